/*
 * Authenticates a credential for one application through the OneLogin client API, as an IO program
 * that runs only when executed. It first gets an API access token, then asks for a SAML response.
 * If that response demands multi-factor verification, an extra MFA request yields the session
 * token; otherwise the token is taken directly. The performLog callback is called before each
 * stage so callers can follow progress, and any failed request stops the chain at its bind.
 */
package com.renvivel.passport.lib.adapters.session

import arrow.fx.IO
import arrow.fx.extensions.fx
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationAPIProperties
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationOIDCProperties
import com.renvivel.passport.lib.adapters.session.data.AuthenticationResponse
import com.renvivel.passport.lib.adapters.session.vendor.OneLoginClientAPI
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.ApplicationId
import com.renvivel.passport.lib.domains.session.data.AuthenticatedApplication
import com.renvivel.passport.lib.domains.session.data.AuthenticationStage
import com.renvivel.passport.lib.domains.session.ports.ApplicationAuthenticationRepository
import kotlinx.coroutines.Dispatchers

class NetworkApplicationAuthenticationRepository private constructor(
    private val apiProperties: AuthenticationAPIProperties,
    private val oidcProperties: AuthenticationOIDCProperties,
    private val performLog: (AuthenticationStage) -> Unit
) : ApplicationAuthenticationRepository {

    override fun authenticate(
        credential: Credential,
        application: ApplicationId
    ): IO<AuthenticatedApplication> = IO.fx {

        // network calls run on the IO dispatcher
        continueOn(Dispatchers.IO)
        // A new client is built on every call, so no client instance is reused between
        // authentications.
        val api = OneLoginClientAPI(apiProperties, oidcProperties)

        performLog(AuthenticationStage.InitiateAuthentication)
        val token = api.requestAPIAccessToken().bind()

        performLog(AuthenticationStage.RequestSAMLResponse)
        val response = api.requestSAMLResponse(token, credential, application).bind()

        // The when covers both response kinds, so sessionToken always holds a string before the
        // final stage is logged.
        val sessionToken: String = when (response) {
            is AuthenticationResponse.SessionTokenResponse -> {
                performLog(AuthenticationStage.NoMultiFactorRequired)
                response.accessToken
            }
            is AuthenticationResponse.MFAVerification -> {
                performLog(AuthenticationStage.MultiFactorRequired)
                api.requestMFA(response).bind()
            }
        }

        performLog(AuthenticationStage.RetrieveSAMLResponse)
        AuthenticatedApplication(sessionToken)
    }

    companion object {
        /**
         * The constructor is private, so this factory is the only way to construct the repository.
         */
        fun create(
            apiProperties: AuthenticationAPIProperties,
            oidcProperties: AuthenticationOIDCProperties,
            performLog: (AuthenticationStage) -> Unit
        ) =
            NetworkApplicationAuthenticationRepository(apiProperties, oidcProperties, performLog)
    }
}
