/*
 * Open Exception base whose overridden message returns the constructor argument, which subclasses
 * fix.
 */
package com.renvivel.common.exception

open class AuthenticationError(override val message: String) : java.lang.Exception()
