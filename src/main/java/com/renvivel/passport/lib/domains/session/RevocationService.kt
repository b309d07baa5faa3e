/*
 * Declares revoking as one IO call that takes no arguments. The factory pairs the implementation
 * with an authentication context and a RevocationRepository.
 */
package com.renvivel.passport.lib.domains.session

import arrow.fx.IO
import com.renvivel.passport.lib.domains.session.ports.RevocationRepository
import com.renvivel.passport.lib.domains.session.services.RevocationServiceImpl

interface RevocationService {

    companion object {
        fun create(
            context: AuthenticationContext,
            repository: RevocationRepository
        ): RevocationServiceImpl = RevocationServiceImpl(context, repository)
    }

    /**
     * With no arguments, the only session state the implementation receives is the context passed
     * to create.
     */
    fun revoke(): IO<Unit>
}
