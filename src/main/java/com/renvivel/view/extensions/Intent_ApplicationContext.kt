/*
 * Reads and writes an ApplicationContext through an intent's extras, so a launching component can
 * pass it on.
 */
package com.renvivel.view.extensions

import android.content.Intent

/**
 * A missing environment extra gives production with the API tactic off.
 */
internal fun Intent.getInitialApplicationContext() : ApplicationContext =
    this.getEnvironmentAndTactic()?.let {
        ApplicationContext(
            environment = it.first,
            apiTactic = it.second
        )
    } ?:
        ApplicationContext(
            environment = ApplicationContext.DEFAULT,
            apiTactic = false
        )

internal fun Intent.setContext(context: ApplicationContext): Intent =
    this.setEnvironmentAndTactic(context.environment to context.apiTactic)
