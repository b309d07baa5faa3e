/*
 * Joins reading and writing of the same element type into one interface.
 */
package com.renvivel.common.storage

interface Storage<E> : Setter<E>, Getter<E>
