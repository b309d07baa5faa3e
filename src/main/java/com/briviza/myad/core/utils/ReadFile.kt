/*
 * Reads a text file from the app's assets and decodes it as JSON into T, using a lenient parser
 * that skips unknown keys.
 */
package com.briviza.myad.core.utils

import android.content.Context
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

inline fun <reified T> decodeFromFile(
    fileName: String,
    context: Context
): T {
    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }
    // use closes the reader even when readText throws.
    val jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
    return json.decodeFromString(json.serializersModule.serializer<T>(), jsonString)
}
