package com.renvivel.common.extensions

import arrow.core.Either

/**
 * Create an Either from a nullable structure, using a right null value as a fallback
 * in the case that object is null
 */
fun <A, B> A?.toEither(f: (A) -> Either<Throwable, B>): Either<Throwable, B?> =
    this?.let(f) ?: Either.right<B?>(null)
