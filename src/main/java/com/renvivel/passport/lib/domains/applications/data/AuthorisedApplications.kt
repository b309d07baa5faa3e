/*
 * Groups entries with a creation timestamp that defaults to construction time.
 */
package com.renvivel.passport.lib.domains.applications.data

import arrow.core.extensions.list.foldable.exists

data class AuthorisedApplications(
    val applications: List<AuthorisedApplication>,
    val creationDate: Long = System.currentTimeMillis()
) {

    /**
     * An empty list accepts nothing.
     */
    fun accept(name: String) = applications.exists { it.accept(name) }

}
