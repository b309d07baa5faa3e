/*
 * Typed wrapper that holds an application identifier as a string value.
 */
package com.renvivel.passport.lib.domains.session

data class ApplicationId(val value: String)
