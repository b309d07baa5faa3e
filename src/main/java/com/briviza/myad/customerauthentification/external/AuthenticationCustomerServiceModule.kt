/*
 * Koin binding of AuthentificationService to the customer implementation.
 */
package com.briviza.myad.customerauthentification.external

import com.briviza.myad.authentification.external.AuthentificationService
import com.briviza.myad.authentification.external.Callbacks
import org.koin.dsl.module

val authenticationCustomerServiceModule = module {
    // Callers pass Callbacks as a parameter, while the get() calls supply the Context and Logger.
    single<AuthentificationService> { (callbacks: Callbacks) ->
        CustomerAuthenticationService(get(), get(), callbacks)
    }
}
