/*
 * An AuthenticationError subtype carrying the fixed message "Authentication Cancelled".
 */
package com.renvivel.common.exception

class AuthenticationCancelledException : AuthenticationError("Authentication Cancelled")
