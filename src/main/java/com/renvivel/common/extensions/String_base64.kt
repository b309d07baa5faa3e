/*
 * Base64 encoding and decoding for byte arrays and strings, run through ToEither so any thrown
 * exception comes back as a Left.
 */
package com.renvivel.common.extensions

import android.util.Base64

import arrow.core.Either

fun ByteArray.encodeBase64(): Either<Throwable, ByteArray> = ToEither { Base64.encode(this, Base64.NO_PADDING) }

fun String.encodeBase64(): Either<Throwable, String> = ToEither { Base64.encode(toByteArray(), Base64.NO_PADDING).toString(Charsets.UTF_8) }

fun ByteArray.decodeBase64(): Either<Throwable, ByteArray> = ToEither { Base64.decode(this, Base64.NO_PADDING) }

fun String.decodeBase64(): Either<Throwable, String> =
    urlDecode().toByteArray()
        .decodeBase64()
        .map { String(it, Charsets.UTF_8) }

/**
 * Turns URL-safe "a-b_" into standard "a+b/", so String.decodeBase64 accepts either alphabet.
 */
fun String.urlDecode(): String = replace('_', '/').replace('-', '+')
