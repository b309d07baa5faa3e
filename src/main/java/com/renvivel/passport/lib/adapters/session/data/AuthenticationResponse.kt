/*
 * Result of an authentication attempt, either a ready session access token or the tokens, ids and
 * callback needed to continue with multi-factor verification; callers branch on the sealed
 * subtypes.
 */
package com.renvivel.passport.lib.adapters.session.data

import com.renvivel.passport.lib.domains.session.AccessToken
import com.renvivel.passport.lib.domains.session.ApplicationId

sealed class AuthenticationResponse {
    data class SessionTokenResponse(val accessToken: String) : AuthenticationResponse()
    data class MFAVerification(val apiAccessToken: AccessToken,
                               val applicationId: ApplicationId?,
                               val callbackUrl: String,
                               val userId: String,
                               val stateToken: String) : AuthenticationResponse()
}
