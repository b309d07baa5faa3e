/*
 * Keeps a nullable NavController that bind sets and unbind clears, so subclasses see null outside
 * those calls.
 */
package com.briviza.myad.core.navigation

import androidx.navigation.NavController

abstract class BaseNavigator {

    protected var navController: NavController? = null

    fun bind(navController: NavController) {
        this.navController = navController
    }

    fun unbind() {
        this.navController = null
    }

}
