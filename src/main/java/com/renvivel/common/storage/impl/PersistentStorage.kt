package com.renvivel.common.storage.impl

import android.content.SharedPreferences
import arrow.core.Either
import arrow.core.flatMap
import arrow.fx.IO
import arrow.fx.extensions.fx
import arrow.fx.extensions.toIO
import com.renvivel.common.extensions.ToEither
import com.renvivel.common.extensions.decodeBase64
import com.renvivel.common.extensions.encodeBase64
import com.renvivel.common.extensions.toEither

/**
 * Helper orchestrator that substitute to the Android Shared Preferences layer a simplified functional layer
 */
class PersistentStorage(private val preferences: SharedPreferences) {

    /**
     * Use @see Getter.get() for Read data from memory
     */
    fun getter(key: String) = PersistentBytesGetter(Getter(preferences, key))
    /**
     * Use @see Setter.set() for Write data into memory
     */
    fun setter(key: String) = PersistentBytesSetter(Setter(preferences, key))
    /**
     * @see Resetter.reset() for Remove data from memory
     */
    fun resetter(key: String) = PersistentBytesResetter(Resetter(preferences, key))

    /**
     * Shorthand for having a storage object (that it means, a getter + setter for the same storage)
     */
    fun storage(key: String): PersistentBytesStorage = PersistentBytesStorage(Storage(preferences, key))

    /**
     * The getter implementation. Values are stored base64 encoded; a missing key reads as null.
     */
    private class Getter(private val preferences: SharedPreferences, val key: String) :
            com.renvivel.common.storage.Getter<ByteArray> {
        override fun get(): IO<ByteArray?> {
            // The read is deferred until the IO runs, so each run sees the current value.
            return IO.fx {
                preferences.getString(key, null)
            }.map { s ->
                s?.toByteArray()?.decodeBase64()
            }.map {
                // A missing key gives null here; wrapping it as a right value makes the read
                // succeed with null instead of failing.
                it ?: Either.right(null)
            }.flatMap { it.toIO() }
        }
    }

    /**
     * The setter implementation. Values are stored base64 encoded.
     */
    private class Setter(private val preferences: SharedPreferences, val key: String) :
            com.renvivel.common.storage.Setter<ByteArray> {
        override fun set(value: ByteArray?): IO<Unit> {
            // Encoding runs first, and the editor is only touched when it succeeds, so a failed
            // encode leaves the stored value unchanged.
            return value.toEither { it.encodeBase64() }
                    .flatMap { text ->
                        ToEither {
                            val editor = preferences.edit()
                            // A null text stores null, which SharedPreferences treats as removing
                            // the key, so a later get reads null.
                            editor.putString(key, text?.let { String(it) })
                            // apply() updates memory at once but writes to disk in the background,
                            // so the IO may complete before the value is persisted.
                            editor.apply()
                        }
                    }.toIO()
        }
    }

    /**
     * The resetter implementation
     */
    private class Resetter(private val preferences: SharedPreferences, val key: String) :
            com.renvivel.common.storage.Resetter {
        override fun reset(): IO<Unit> {
            return ToEither {
                val editor = preferences.edit()
                editor.remove(key)
                editor.apply()
            }.toIO()
        }
    }

    /**
     * The storage implementation
     */
    private class Storage(preferences: SharedPreferences, key: String) :
            com.renvivel.common.storage.Storage<ByteArray> {

        /**
         * Both use the same preferences and key, so a set followed by a get reads back the same
         * bytes.
         */
        private val getter: Getter = Getter(preferences, key)
        private val setter: Setter = Setter(preferences, key)

        override fun get(): IO<ByteArray?> = getter.get()

        override fun set(value: ByteArray?): IO<Unit> = setter.set(value)

    }
}
