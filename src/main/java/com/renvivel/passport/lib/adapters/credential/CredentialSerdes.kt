/*
 * Converts a Credential to and from UTF-8 JSON bytes holding an optional user part (name,
 * password) and an optional refresh part (token, cookie list); null fields are dropped on write
 * and missing ones are tolerated on read.
 */
package com.renvivel.passport.lib.adapters.credential

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.computations.either
import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.arrayAt
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.extensions.JSON.toStringList
import com.renvivel.common.extensions.ToEither
import com.renvivel.common.serdes.Serdes
import com.renvivel.passport.lib.domains.credential.data.Credential
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

object CredentialSerdes : Serdes<Credential> {

  private const val NAME = "name"
  private const val PASSWORD = "password"
  private const val TOKEN = "token"
  private const val COOKIE = "cookie"

  override fun deserialize(source: ByteArray): Either<Throwable, Credential> = either.eager {

    val json = JSON.objectFrom(String(source, Charsets.UTF_8)).bind()
    // A missing or unconvertible cookie array falls back to an empty list instead of failing the
    // whole read.
    val allCookie =
      json.arrayAt(COOKIE).flatMap { arr ->
        arr.toStringList()
      }.fold({ emptyList() }, { it })

    // A name without a password gives no user part; both strings must be present.
    val user = json.stringAt(NAME).fold({ null }, { it })
                 ?.let { name -> json.stringAt(PASSWORD).fold({ null }, { password -> Credential.user(name, password) }) }

    val refresh = json.stringAt(TOKEN).fold({ null }, { it })
                    ?.let { token -> Credential.Refresh(token, allCookie) }

    when {
      // Both parts win over one; with neither, for example an empty object {}, an IOException is
      // thrown.
      user != null && refresh != null -> Credential.create(user, refresh)
      user != null -> Credential.create(user)
      refresh != null -> Credential.create(refresh)
      else -> throw IOException("Invalid credential")
    }
  }

  override fun serialize(source: Credential): Either<Throwable, ByteArray> = ToEither {
    // org.json drops a key when its value is null, so an absent part leaves no keys behind.
    JSONObject()
      .put(NAME, source.user?.name)
      .put(PASSWORD, source.user?.password)
      .put(TOKEN, source.refresh?.token)
      .put(COOKIE, source.refresh?.cookie?.let { JSONArray(it) })
      .toString(0).toByteArray(Charsets.UTF_8)
  }
}
