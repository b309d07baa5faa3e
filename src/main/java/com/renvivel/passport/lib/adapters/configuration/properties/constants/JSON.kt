/*
 * Groups the JSON field names as const vals on one object, so each key string is defined once and
 * every reference compiles to the same literal; changing a value here changes that key for every
 * caller at once.
 */
package com.renvivel.passport.lib.adapters.configuration.properties.constants

object JSON {
  const val DATA = "data"
  const val ID = "id"
  const val APP_ID = "app_id"
  const val DEVICE_ID = "device_id"
  const val CALLBACK_URL = "callback_url"
  const val STATE_TOKEN = "state_token"
  const val USERNAME_OR_EMAIL = "username_or_email"
  const val PASSWORD = "password"
  const val SUBDOMAIN = "subdomain"
  const val DO_NOT_NOTIFY = "do_not_notify"
  const val OTP_DEVICES = "otp_devices"
  const val DEFAULT = "default"
  const val USER = "user"
  const val ENDPOINTS = "endpoints"
  const val CREDENTIAL = "credential"
  const val ADDITIONAL = "additional"
  const val SESSION_TOKEN = "session_token"
}
