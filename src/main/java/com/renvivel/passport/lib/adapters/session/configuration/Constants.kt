/*
 * Compile-time string keys for credential and endpoints entries.
 */
package com.renvivel.passport.lib.adapters.session.configuration

object Constants {
    const val CREDENTIAL = "credential"
    const val ENDPOINTS = "endpoints"
}
