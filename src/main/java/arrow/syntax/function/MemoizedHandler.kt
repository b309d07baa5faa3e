/*
 * Caches each key's result of being invoked with f in a concurrent map, returning the stored
 * result for repeated keys.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPE_PARAMETER_BOUND")

package arrow.syntax.function

import arrow.syntax.internal.Platform

internal class MemoizedHandler<F, in K : MemoizedCall<F, R>, R : Any?>(val f: F) {

    private val m: Platform.ConcurrentMap<K, R> = Platform.newConcurrentMap()

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(k: K): R = m[k] ?: m.putSafely(k, k(f))
}
