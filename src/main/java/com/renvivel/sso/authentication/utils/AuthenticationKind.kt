package com.renvivel.sso.authentication.utils

import com.renvivel.passport.lib.domains.environnement.Environment

/**
 * Which passport an app signs in to: the environment whose settings the passport library reads, and
 * whether the login screen asks for the email and password itself (the API tactic) or leaves the
 * sign-in to the identity provider's page.
 */
enum class AuthenticationKind(val environment: Environment, val apiTactic: Boolean) {
    PRODUCTION(Environment.PRODUCTION, apiTactic = true)
}
