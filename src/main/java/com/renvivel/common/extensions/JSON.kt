package com.renvivel.common.extensions

import arrow.core.Either
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * Create objects and access values from JSON
 */
object JSON {

    /**
     * Promise a JSON object from a URL if the content is correct
     */
    fun objectFrom(value: URL): Either<Throwable, JSONObject> =
        ToEither { JSONObject(value.readText()) }

    /**
     * Promise a JSON object from a string containing JSON markup
     */
    fun objectFrom(value: String): Either<Throwable, JSONObject> =
        ToEither { JSONObject(value) }

    /**
     * Promise a JSON array from a string containing array markup
     */
    fun arrayFrom(value: String): Either<Throwable, JSONArray> =
        ToEither { JSONArray(value) }

    /**
     * Promise a boolean value at the specified name from within the JSON
     * Will fail if that name is missing or the JSON isn't of a boolean at that position
     * E.g. `jsonObject.booleanAt("name")`
     */
    fun JSONObject.booleanAt(name: String): Either<Throwable, Boolean> =
        ToEither { this.getBoolean(name) }

    /**
     * Promise a double value at the specified name from within the JSON
     * Will fail if that name is missing or the JSON isn't of a double at that position
     * E.g. `jsonObject.doubleAt("name")`
     */
    fun JSONObject.doubleAt(name: String): Either<Throwable, Double> =
        ToEither { this.getDouble(name) }

    /**
     * Promise a long value at the specified name from within the JSON
     * Will fail if that name is missing or the JSON isn't of a long at that position
     * E.g. `jsonObject.longAt("name")`
     */
    fun JSONObject.longAt(name: String): Either<Throwable, Long> =
        ToEither { this.getLong(name) }

    /**
     * Promise a string value at the specified name from within the JSON
     * Will fail if that name is missing or the JSON isn't of a string at that position
     * E.g. `jsonObject.stringAt("name")`
     */
    fun JSONObject.stringAt(name: String): Either<Throwable, String> =
        ToEither { this.getString(name) }

    /**
     * Promise a JSON object value at the specified name from within the JSON
     * Will fail if that name is missing or the JSON isn't of an object at that position
     * E.g. `jsonObject.objectAt("individual")`
     */
    fun JSONObject.objectAt(name: String): Either<Throwable, JSONObject> =
        ToEither { this.getJSONObject(name) }

    /**
     * Promise a JSON array value at the specified name from within the JSON
     * Will fail if that name is missing or the JSON isn't of an array at that position
     * E.g. `jsonObject.arrayAt("individual")`
     */
    fun JSONObject.arrayAt(name: String): Either<Throwable, JSONArray> =
        ToEither { this.getJSONArray(name) }

    /**
     * Promise a string value at the specified array position from within the JSON
     * Will fail if that position is missing or the JSON isn't of a string at that position
     * E.g. `jsonArray.stringAt(1)`
     */
    fun JSONArray.stringAt(i: Int): Either<Throwable, String> =
        ToEither { this.getString(i) }

    /**
     * Promise a JSON object from at specified position from within the JSON Array
     */
    fun JSONArray.objectAt(i: Int): Either<Throwable, JSONObject> =
        ToEither { this.getJSONObject(i) }

    /**
     * Calls f for every index from 0 until length(), in order, and keeps results in that order.
     * The map is eager, so f runs for every index even after an earlier failure. collectRight then
     * returns the first Left, or Right of all values. An empty array gives Right of an empty list.
     * For example, [{"a":1}, "x"] with objectAt yields a Left from index 1.
     */
    fun <A> JSONArray.toList(f: (JSONArray, Int) -> Either<Throwable, A>): Either<Throwable, List<A>> =
        (0 until length()).toList().map { i ->
            f(this, i)
        }.collectRight()

    /**
     * The whole result fails as soon as any element is not a string. Only the index is used; the
     * array passed to the lambda is this same array.
     */
    fun JSONArray.toStringList(): Either<Throwable, List<String>> =
        this.toList { _, i ->
            this.stringAt(i)
        }
}
