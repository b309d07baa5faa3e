package com.renvivel.passport.lib.adapters.configuration.properties.constants

/**
 * Shared string constants used for building HTTP requests and headers.
 */
object HTTP {
  const val HTTP_SCHEMA = "http"
  const val APPLICATION_JSON = "application/json"
  // placeholder for the user_id in URLs
  const val USER_ID_TEMPLATE = "<user_id>"
}
