/*
 * Reads the authorised applications from a token's claims. It takes the Android object, then its
 * AppID array, and turns that array back into bytes for AuthorisedApplicationsSerdes.deserialize.
 * A Left at any step passes through unchanged.
 */
package com.renvivel.passport.lib.adapters.applications

import arrow.core.Either
import arrow.core.flatMap
import com.renvivel.common.extensions.JSON.arrayAt
import com.renvivel.common.extensions.JSON.objectAt
import com.renvivel.common.jwt.JSonWebToken
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplications

/**
 * Claim keys, looked up in this order: ANDROID, then APPID inside it.
 */
private const val ANDROID     = "Android"
private const val APPID       = "AppID"

// Conversion from JWToken to AuthorisedApplications
fun JSonWebToken.getApplications(): Either<Throwable, AuthorisedApplications> = this.claims.flatMap { node ->
        node.objectAt(ANDROID).flatMap { androidNode ->
            androidNode.arrayAt(APPID).map { appsList ->
                appsList.toString(0).toByteArray()
            }
        }.flatMap(AuthorisedApplicationsSerdes::deserialize)
    }
