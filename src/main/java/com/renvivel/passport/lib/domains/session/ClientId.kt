/*
 * Typed wrapper that holds a client identifier as a string value.
 */
package com.renvivel.passport.lib.domains.session

data class ClientId(val value: String)
