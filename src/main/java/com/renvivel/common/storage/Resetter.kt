/*
 * Clears stored state as a deferred IO action.
 */
package com.renvivel.common.storage

import arrow.fx.IO

interface Resetter {
    fun reset(): IO<Unit>
}
