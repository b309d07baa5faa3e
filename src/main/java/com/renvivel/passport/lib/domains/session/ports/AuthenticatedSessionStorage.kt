/*
 * Storage port through which the authentication context reads, replaces and clears the
 * authenticated session.
 */
package com.renvivel.passport.lib.domains.session.ports

import com.renvivel.common.storage.Storage
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession

interface AuthenticatedSessionStorage : Storage<AuthenticatedSession>
