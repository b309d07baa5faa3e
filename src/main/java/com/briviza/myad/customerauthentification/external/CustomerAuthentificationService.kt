/*
 * Base type joining the SSO authorisation and authentication listeners with
 * AuthentificationService, so one object receives SSO events and reports them through the given
 * callbacks.
 */
package com.briviza.myad.customerauthentification.external

import com.briviza.myad.authentification.external.AuthentificationService
import com.briviza.myad.authentification.external.Callbacks
import com.renvivel.sso.authentication.listener.AuthenticationListener
import com.renvivel.sso.authentication.listener.AuthorizationListener

abstract class CustomerAuthentificationService(
    override val callbacks: Callbacks
) : AuthorizationListener, AuthenticationListener, AuthentificationService
