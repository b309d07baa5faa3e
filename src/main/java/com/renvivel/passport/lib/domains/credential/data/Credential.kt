/*
 * Holds a login credential made of an optional name and password pair and an optional refresh
 * token with its cookies. The private constructor forces creation through the companion factories,
 * and each factory sets at least one of the two parts. update builds a changed copy with a new
 * refresh part.
 */
package com.renvivel.passport.lib.domains.credential.data

class Credential private constructor(
    val user: User?,
    val refresh: Refresh?
) {
    data class User(val name: String, val password: String)
    data class Refresh(val token: String, val cookie: List<String>)

    companion object {
        fun user(name: String, password: String): User {
            return User(name, password)
        }

        fun refresh(token: String, cookie: List<String>): Refresh {
            return Refresh(token, cookie)
        }

        fun create(user: User): Credential {
            return Credential(user, null)
        }

        fun create(token: Refresh): Credential {
            return Credential(null, token)
        }

        fun create(user: User, token: Refresh): Credential {
            return Credential(user, token)
        }
    }

    /**
     * A null refresh returns this same instance. Otherwise a new Credential keeps the user and
     * replaces the refresh part, so this method never clears an existing refresh.
     */
    fun update(refresh: Refresh?): Credential {
        return if (refresh != null) Credential(user, refresh) else this
    }

    /**
     * Uses value equality over both parts, so two separately built credentials with equal user and
     * refresh compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Credential

        if (user != other.user) return false
        if (refresh != other.refresh) return false

        return true
    }

    override fun hashCode(): Int {
        // A null part adds 0, which stays consistent with equals treating two null parts as equal.
        var result = user?.hashCode() ?: 0
        result = 31 * result + (refresh?.hashCode() ?: 0)
        return result
    }
}
