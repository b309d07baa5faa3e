/*
 * Closed set of authorization outcomes, so a when over it covers every case. Only Success carries
 * a token, and Failure's exception may be null.
 */
package com.briviza.myad.authentification.external

sealed class AuthorizationStatus {
    object None : AuthorizationStatus()
    object Required : AuthorizationStatus()
    data class Success(val accessToken: String) : AuthorizationStatus()
    data class Failure(val exception: Throwable?) : AuthorizationStatus()

}
