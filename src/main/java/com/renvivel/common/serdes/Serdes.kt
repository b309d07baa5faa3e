/*
 * Converts values to and from bytes, with failures returned as Either's left side.
 */
package com.renvivel.common.serdes

import arrow.core.Either

interface Serdes<A> {
    fun deserialize(source: ByteArray): Either<Throwable, A>
    fun serialize(source: A): Either<Throwable, ByteArray>
}
