/*
 * Application subclass whose onCreate only calls the superclass and adds no setup.
 */
package com.briviza.myad.core.utils

import android.app.Application

class ApplicationOverride : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
