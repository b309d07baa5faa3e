/*
 * Models one authorised-application entry that matches an id either exactly or as a prefix; the
 * companion's of parses the text form.
 */
package com.renvivel.passport.lib.domains.applications.data

sealed class AuthorisedApplication {

    data class Strict(val value: String) : AuthorisedApplication() {
        override fun accept(applicationId: String) = applicationId == value

        override fun toString() = value
    }

    data class Filtered(val value: String) : AuthorisedApplication() {
        /**
         * An empty prefix, parsed from the input "*", accepts every id.
         */
        override fun accept(applicationId: String) = applicationId.startsWith(value)

        /**
         * For entries built by of, restoring the asterisk lets of(toString()) rebuild an equal
         * entry.
         */
        override fun toString() = "$value*"
    }

    abstract fun accept(applicationId: String): Boolean

    companion object {

        // A trailing "*" turns the value into a prefix filter
        fun of(value: String) =
            if (value.endsWith("*")) Filtered(value.substring(0, value.length - 1)) else Strict(
                value
            )

    }

}
