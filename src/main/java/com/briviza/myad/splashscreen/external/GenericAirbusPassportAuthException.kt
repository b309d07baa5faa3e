/*
 * Thrown by SplashscreenLogic.login when sign-in reports failure, ending that stream.
 */
package com.briviza.myad.splashscreen.external

class GenericAirbusPassportAuthException(message: String? = null) : Exception(message)
