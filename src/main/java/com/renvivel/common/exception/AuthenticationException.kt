package com.renvivel.common.exception

/**
 * An authentication failure with its own message (unsupported key type, signature that cannot be
 * verified, failed API call); an AuthenticationError, so callers catch it with the others.
 */
class AuthenticationException(message: String) : AuthenticationError(message)
