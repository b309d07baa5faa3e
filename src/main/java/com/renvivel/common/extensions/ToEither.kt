/*
 * Runs a block, returning its value as Right or anything it throws as Left.
 */
package com.renvivel.common.extensions

import arrow.core.Either

object ToEither {

    operator fun <A> invoke(block: () -> A): Either<Throwable, A> =
        try {
            Either.right(block())
        } catch (t: Throwable) {
            Either.left(t)
        }

}
