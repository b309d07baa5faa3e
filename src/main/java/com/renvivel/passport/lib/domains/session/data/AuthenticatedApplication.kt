/*
 * Immutable holder for a single SAML request string.
 */
package com.renvivel.passport.lib.domains.session.data

data class AuthenticatedApplication(val samlRequest: String) { }
