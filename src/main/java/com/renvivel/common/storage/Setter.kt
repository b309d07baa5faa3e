/*
 * A deferred sink for a possibly null value, which can be adapted to accept other types.
 */
package com.renvivel.common.storage

import arrow.fx.IO

interface Setter<A> {
    fun set(value: A?): IO<Unit>
    fun <E> contraMapIO(f: (E?) -> IO<A?>): Setter<E> {
        class ContraMapSetter(val setter: Setter<A>) : Setter<E> {
            override fun set(value: E?): IO<Unit> {
                // Converts first and then stores, so a failure in f stops the wrapped set from
                // running.
                return f(value).flatMap(setter::set)
            }
        }
        return ContraMapSetter(this)
    }
    fun <E> contraMap(f: (E?) -> A?): Setter<E> = contraMapIO { IO { f(it) } }
}
