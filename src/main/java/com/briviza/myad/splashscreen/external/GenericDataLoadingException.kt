/*
 * Thrown when the MSN fetch returns a failure result, ending the stream.
 */
package com.briviza.myad.splashscreen.external

class GenericDataLoadingException(message: String? = null) : Exception(message)
