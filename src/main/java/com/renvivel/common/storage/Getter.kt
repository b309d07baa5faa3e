/*
 * A lazy source of a possibly null value, which can be changed into other types.
 */
package com.renvivel.common.storage

import arrow.fx.IO

interface Getter<A> {
    fun get(): IO<A?>

    fun <E> mapIO(f: (A?) -> IO<E?>): Getter<E> {
        class MapGetter(val getter: Getter<A>) : Getter<E> {
            override fun get(): IO<E?> {
                // Runs f only after the wrapped get yields a value. A null value is passed to f
                // too.
                return getter.get().flatMap(f)
            }
        }
        return MapGetter(this)
    }
    fun <E> map(f: (A?) -> E?): Getter<E> = mapIO { IO { f(it) } }
}
