/*
 * Loads a JSON resource for an environment and reads typed values from it by path. get finds the
 * classpath resource, parses it with JSON.objectFrom and passes the wrapped object to a builder,
 * returning any failure as Left. Each typed accessor pairs a one-key extractor with
 * getWithExtract, which descends one nested object per Step and applies the extractor at the final
 * Item. Lookup failures become null, while stringListAt also keeps the element conversion result
 * as an Either.
 */
package com.renvivel.common.properties

import arrow.core.Either
import arrow.core.flatMap
import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.arrayAt
import com.renvivel.common.extensions.JSON.booleanAt
import com.renvivel.common.extensions.JSON.doubleAt
import com.renvivel.common.extensions.JSON.longAt
import com.renvivel.common.extensions.JSON.objectAt
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.extensions.JSON.toStringList
import com.renvivel.common.extensions.ToEither
import com.renvivel.passport.lib.domains.environnement.Environment
import java.io.FileNotFoundException
import org.json.JSONArray
import org.json.JSONObject

@Suppress("MemberVisibilityCanBePrivate")
class Properties(private val initialProperties: JSONObject) {

    companion object {

        /**
         * For example, environment prod and filename app.json resolve to /prod/app.json, with the
         * environment rendered by its toString; a missing resource gives
         * Left(FileNotFoundException).
         */
        fun <A> get(environment: Environment, filename: String, builder: (Properties) -> A): Either<Throwable, A> {
            val resource = "/$environment/$filename"
            return ToEither { Properties::class.java.getResource(resource) ?: throw FileNotFoundException(resource) }.flatMap { url ->
                JSON.objectFrom(url).map { Properties(it) }.map { builder(it) }
            }
        }

    }

    /**
     * These extractors each read one key from a given object, so every accessor can share the same
     * path walk in getWithExtract.
     */
    private val booleanAt: ((JSONObject, String) -> Either<Throwable, Boolean>) = { properties, item -> properties.booleanAt(item) }
    private val doubleAt: ((JSONObject, String) -> Either<Throwable, Double>) = { properties, item -> properties.doubleAt(item) }
    private val longAt: ((JSONObject, String) -> Either<Throwable, Long>) = { properties, item -> properties.longAt(item) }
    private val stringAt: ((JSONObject, String) -> Either<Throwable, String>) = { properties, item -> properties.stringAt(item) }
    /**
     * Wraps the nested object so callers can keep reading below it with the same accessors.
     */
    private val propertiesAt: ((JSONObject, String) -> Either<Throwable, Properties>) = { properties, item -> properties.objectAt(item).map { Properties(it) } }
    /**
     * The outer Either reports a missing or non-array key, and the inner one holds what
     * toStringList returns for the array.
     */
    private val stringListAt: ((JSONObject, String) -> Either<Throwable, Either<Throwable, List<String>>>) = { properties, item -> properties.arrayAt(item).map { it.toStringList() } }
    private val objectAt: ((JSONObject, String) -> Either<Throwable, JSONObject>) = { properties, item -> properties.objectAt(item) }
    private val arrayAt: ((JSONObject, String) -> Either<Throwable, JSONArray>) = { properties, item -> properties.arrayAt(item) }

    /**
     * A String key is looked up directly in the top-level object and is never split into steps.
     */
    fun booleanAt(path: String): Boolean? = getWithExtract(booleanAt, Path.Item(path))

    /**
     * For example, booleanAt("a" / "b") reads key a as an object, then key b from it as a Boolean,
     * and gives null if a is absent or not an object.
     */
    fun booleanAt(path: Path): Boolean? = getWithExtract(booleanAt, path)

    fun doubleAt(path: String): Double? = getWithExtract(doubleAt, Path.Item(path))

    fun doubleAt(path: Path): Double? = getWithExtract(doubleAt, path)

    fun longAt(path: String): Long? = getWithExtract(longAt, Path.Item(path))

    fun longAt(path: Path): Long? = getWithExtract(longAt, path)

    fun stringAt(path: String): String? = getWithExtract(stringAt, Path.Item(path))

    fun stringAt(path: Path): String? = getWithExtract(stringAt, path)

    fun propertiesAt(path: String): Properties? = getWithExtract(propertiesAt, Path.Item(path))

    fun propertiesAt(path: Path): Properties? = getWithExtract(propertiesAt, path)

    /**
     * Null means the key is missing or not an array, and a non-null value carries the conversion
     * result for the elements.
     */
    fun stringListAt(path: String): Either<Throwable, List<String>>? = getWithExtract(stringListAt, Path.Item(path))

    fun stringListAt(path: Path): Either<Throwable, List<String>>? = getWithExtract(stringListAt, path)

    fun objectAt(path: String): JSONObject? = getWithExtract(objectAt, Path.Item(path))

    fun objectAt(path: Path): JSONObject? = getWithExtract(objectAt, path)

    fun arrayAt(path: String): JSONArray? = getWithExtract(arrayAt, Path.Item(path))

    fun arrayAt(path: Path): JSONArray? = getWithExtract(arrayAt, path)

    override fun toString() = initialProperties.toString(0)

    // Walks nested objects along the path; any missing step yields null
    private fun <A> getWithExtract(extract: (JSONObject, String) -> Either<Throwable, A>, path: Path, properties: JSONObject = initialProperties): A? =
        when (path) {
            is Path.Item -> extract(properties, path.value).orNull()
            is Path.Step -> objectAt(properties, path.value).fold({ null }, { getWithExtract(extract, path.next, it) })
        }

}
