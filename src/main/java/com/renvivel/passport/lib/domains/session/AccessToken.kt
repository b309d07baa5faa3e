/*
 * Typed wrapper that holds an access token as a string value.
 */
package com.renvivel.passport.lib.domains.session

data class AccessToken(val value: String)
