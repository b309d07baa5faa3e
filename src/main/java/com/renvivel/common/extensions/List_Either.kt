package com.renvivel.common.extensions

import arrow.core.Either
import arrow.core.extensions.either.applicative.applicative
import arrow.core.extensions.list.traverse.traverse
import arrow.core.fix

/**
 * traverse the Either by finding a failure in the list or moving all sucesses into a list
 */
fun <L, R> List<Either<L, R>>.collectRight(): Either<L, List<R>> =
    this
        .traverse(Either.applicative<L>()) { it }
        .fix().map { it.fix() }
