/*
 * Holds the environment and API-tactic flag that screens run with.
 */
package com.renvivel.view.extensions

import com.renvivel.passport.lib.domains.environnement.Environment

data class ApplicationContext(
    val environment: Environment,
    val apiTactic: Boolean) {

    fun useApiTactic(): Boolean = apiTactic

    companion object {
        val DEFAULT = Environment.PRODUCTION

        /**
         * A null receiver yields DEFAULT, so callers need no null check.
         */
        fun ApplicationContext?.getEnvironment(): Environment =
            this?.environment ?: DEFAULT
    }
}
