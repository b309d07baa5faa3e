/*
 * Collects OAuth and HTTP string constants: parameter names such as grant_type and scope, values
 * for them such as authorization_code and client_credentials, and header names such as
 * Authorization and Set-Cookie.
 */
package com.renvivel.passport.lib.adapters.configuration.properties.constants

object Properties {
  const val SUB_DOMAIN = "subdomain"
  const val CLIENT_ID = "client_id"
  const val CLIENT_SECRET = "client_secret"
  const val GRANT_TYPE = "grant_type"
  const val AUTHORIZATION_CODE = "authorization_code"
  const val ACCESS_TOKEN = "access_token"
  const val SCOPE = "scope"
  const val REDIRECT_URI = "redirect_uri"
  const val CODE = "code"
  const val REFRESH_TOKEN = "refresh_token"
  /**
   * Header names keep their HTTP capitalization, unlike the lower-case parameter names around
   * them; BEARER is the value that pairs with this header.
   */
  const val AUTHORIZATION = "Authorization"
  const val SESSION_VIA_API = "session_via_api"
  const val CLIENT_CREDENTIALS = "client_credentials"
  const val AUTHENTICATE = "authenticate"
  const val OIDC_PROVIDER_TOKEN = "oidc_provider_token"
  const val OIDC_PROVIDER_AZ_CODE = "oidc_provider_AZ_code"
  const val SAML_AUTHENTICATE = "saml_authenticate"
  const val CONTENT_TYPE = "Content-Type"
  const val BEARER = "Bearer"
  const val REFRESH_SESSION = "refresh_session"
  const val CODE_VERIFIER = "code_verifier"
  const val COOKIE = "Cookie"
  const val REDIRECTION = "redirection"
  const val ENROLLED_FACTORS = "enrolled_factors"
  const val AUTHENTICATION_GRANT_TYPE = "authentication_grant_type"
  const val AUTHENTICATION_SCOPE = "authentication_scope"
  const val JWKS = "jwks"
  const val CODE_CHALLENGE = "code_challenge"
  const val CODE_CHALLENGE_METHOD = "code_challenge_method"
  /**
   * A value rather than a key: the method paired with CODE_CHALLENGE_METHOD alongside a
   * CODE_CHALLENGE.
   */
  const val S256_METHOD = "S256"
  const val RESPONSE_TYPE = "response_type"
  const val SET_COOKIE = "Set-Cookie"
}
