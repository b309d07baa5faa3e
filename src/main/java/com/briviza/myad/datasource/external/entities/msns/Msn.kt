/*
 * Room table of aircraft records, each tied by foreign keys to one Program and one DeliverySite;
 * FullMsn reads it with both parents.
 */
package com.briviza.myad.datasource.external.entities.msns

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Constructor for Jetpack Room
 */
@Entity(foreignKeys = [ForeignKey(entity = Program::class, parentColumns = ["id"], childColumns = ["programId"]),
    ForeignKey(entity = DeliverySite::class, parentColumns = ["id"], childColumns = ["deliverySiteId"])], indices =
[Index("serie", "msn")])
/**
 * The index on serie and msn serves lookups by that pair, which is not declared unique.
 */
data class Msn constructor(
    @PrimaryKey
    val id: String,
    val programId: String,
    val apiCallUpdateDate: String,
    val deliverySiteId: String,
    val msn: Int,
    val serie: String,
    val site: String,
    val owner: String?,
    val operator: String?,
    val icaoOwner: String?,
    val icaoOperator: String?
)
