/*
 * Typed wrapper that holds an authorization scope as a string value.
 */
package com.renvivel.passport.lib.domains.session

data class Scope(val value: String)
