package com.renvivel.common.extensions

import arrow.core.Either

/**
 * Version of [getOrElse] that does not require an `else` lambda
 * but throws the left value instead.
 */
fun <A> Either<Throwable, A>.unsafeRight() =
    when (this) {
        is Either.Right -> b
        is Either.Left -> throw a
    }
