/*
 * Bundles one handler per authentication or authorization outcome. Error handlers receive the
 * Throwable, and the authorization success handler receives the access token string. As a data
 * class it supports copy(), which replaces one handler while keeping the rest.
 */
package com.briviza.myad.authentification.external

data class Callbacks(
        val onAuthenticationRequired: () -> Unit,
        val onAuthenticationSuccess: () -> Unit,
        val onAuthenticationCanceled: () -> Unit,
        val onAuthenticationError: (Throwable) -> Unit,
        val onAuthorizationSuccess: (tokenAccess: String) -> Unit,
        val onAuthorizationError: (Throwable) -> Unit
)
