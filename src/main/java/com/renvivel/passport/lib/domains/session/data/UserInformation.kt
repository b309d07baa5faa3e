/*
 * Holds a user's profile claims; only corpId is nullable, and IdToken.create passes the last four
 * fields by name because their order here differs from its call.
 */
package com.renvivel.passport.lib.domains.session.data

data class UserInformation(val given_name: String,
                           val family_name: String,
                           val email: String,
                           val preferred_username: String,
                           val corpId: String?,
                           val universal_login: String,
                           val pir_key: String,
                           val company: String,
                           val department : String
)
