/*
 * Saves an environment and API-tactic flag as intent extras and reads them back as a pair.
 */
package com.renvivel.view.extensions

import android.content.Intent
import com.renvivel.passport.lib.domains.environnement.Environment
import java.util.Locale

private const val ENVIRONMENT = "ENVIRONMENT"
private const val API_TACTIC = "API_TACTIC"

/**
 * Null without an environment extra; a missing tactic extra reads as false.
 */
internal fun Intent.getEnvironmentAndTactic(): Pair<Environment, Boolean>? =
    getStringExtra(ENVIRONMENT)?.let {
        // Upper-cased whatever the device's locale before fromExternal looks it up.
        Environment.fromExternal(it.toUpperCase(Locale.ROOT)) to getBooleanExtra(API_TACTIC, false)
    }

/**
 * A null pair leaves the intent unchanged.
 */
internal fun Intent.setEnvironmentAndTactic(environment: Pair<Environment, Boolean>?): Intent {
    environment?.let {
        this.putExtra(ENVIRONMENT, it.first.external)
        this.putExtra(API_TACTIC, it.second)
    }
    return this
}
