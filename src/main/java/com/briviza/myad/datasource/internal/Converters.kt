/*
 * Turns lists of planning events, delivery team members, general planning events, significant
 * items, CLB items and TLB items, plus a single Comment, into JSON text and back so Room can store
 * each in one text column. Every type has a from-JSON and a to-JSON method, and Room picks the one
 * whose parameter and return types match a field. No state is shared, because each method builds
 * its own Json instance.
 */
package com.briviza.myad.datasource.internal

import androidx.room.TypeConverter
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember
import com.briviza.myad.datasource.external.entities.aircraftgeneral.PlanningEventGeneral
import com.briviza.myad.datasource.external.entities.aircraftplanning.Comment
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningEvent
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.CLBItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TLBItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The class has no fields, so its methods can be called in any order and from any thread.
 */
class Converters {

    /* PLANNING */
    // From Json To Entity
    @TypeConverter
    fun listPlanningFromJson(jsonString: String): List<PlanningEvent>{
        // With ignoreUnknownKeys set, stored JSON that holds a key PlanningEvent lacks still
        // decodes instead of throwing.
        val json = Json { ignoreUnknownKeys = true }
        // Malformed text or a missing required field throws a SerializationException, while the
        // text "[]" decodes to an empty list.
        return  json.decodeFromString<List<PlanningEvent>>(jsonString)
    }

    // From Entity To Json
    @TypeConverter
    fun listPlanningToJson(entities: List<PlanningEvent>): String{
        val json = Json { ignoreUnknownKeys = true }
        // ignoreUnknownKeys has no effect when encoding, and an empty list is written as "[]".
        return json.encodeToString(entities)
    }

    /* DELIVERY TEAM */
    // From Json To Entity
    @TypeConverter
    fun listDeliveryTeamFromJson(jsonString: String): List<DeliveryTeamMember>{
        val json = Json { ignoreUnknownKeys = true }
        return  json.decodeFromString<List<DeliveryTeamMember>>(jsonString)
    }

    // From Entity To Json
    @TypeConverter
    fun listDeliveryTeamToJson(entities: List<DeliveryTeamMember>): String{
        val json = Json { ignoreUnknownKeys = true }
        return json.encodeToString(entities)
    }

    /* GENERAL PLANNING */
    // From Json To Entity
    @TypeConverter
    fun listPlanningGeneralFromJson(jsonString: String): List<PlanningEventGeneral>{
        val json = Json { ignoreUnknownKeys = true }
        return  json.decodeFromString<List<PlanningEventGeneral>>(jsonString)
    }

    // From Entity To Json
    @TypeConverter
    fun listPlanningGeneralToJson(entities: List<PlanningEventGeneral>): String{
        val json = Json { ignoreUnknownKeys = true }
        return json.encodeToString(entities)
    }

    /* COMMENTS */
    @TypeConverter
    fun commentFromJson(jsonString: String): Comment{
        val json = Json { ignoreUnknownKeys = true }
        // This decodes a single JSON object rather than an array, so a stored "[...]" value fails
        // here.
        return  json.decodeFromString<Comment>(jsonString)
    }

    // From Entity To Json
    @TypeConverter
    fun commentToJson(comment: Comment): String{
        val json = Json { ignoreUnknownKeys = true }
        return json.encodeToString(comment)
    }

    /* TECHNICAL STATUS */

    @TypeConverter
    fun listSignificantItemFromJson(jsonString: String): List<SignificantItem> {
        val json = Json { ignoreUnknownKeys = true }
        return json.decodeFromString<List<SignificantItem>>(jsonString)
    }

    /**
     * Unlike the blocks above, the technical status converters are grouped by direction, so each
     * FromJson here must keep its matching ToJson below for stored text to round-trip.
     */
    @TypeConverter
    fun listCLBItemFromJson(jsonString: String): List<CLBItem> {
        val json = Json { ignoreUnknownKeys = true }
        return json.decodeFromString<List<CLBItem>>(jsonString)
    }

    @TypeConverter
    fun listTLBItemFromJson(jsonString: String): List<TLBItem> {
        val json = Json { ignoreUnknownKeys = true }
        return json.decodeFromString<List<TLBItem>>(jsonString)
    }

    @TypeConverter
    fun listSignificantItemToJson(entities: List<SignificantItem>): String {
        val json = Json { ignoreUnknownKeys = true }
        return json.encodeToString(entities)
    }

    @TypeConverter
    fun listTLBItemToJson(entities: List<TLBItem>): String {
        val json = Json { ignoreUnknownKeys = true }
        return json.encodeToString(entities)
    }

    @TypeConverter
    fun listCLBItemToJson(entities: List<CLBItem>): String {
        val json = Json { ignoreUnknownKeys = true }
        // The text returned here is the input that listCLBItemFromJson expects.
        return json.encodeToString(entities)
    }


}
