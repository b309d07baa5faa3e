/*
 * Re-exports the storage Getter, Setter, Resetter and Storage types under this package's names.
 */
package com.renvivel.common.storage.impl

typealias Getter<T> = com.renvivel.common.storage.Getter<T>
typealias Setter<T> = com.renvivel.common.storage.Setter<T>
typealias Resetter = com.renvivel.common.storage.Resetter
typealias Storage<T> = com.renvivel.common.storage.Storage<T>
