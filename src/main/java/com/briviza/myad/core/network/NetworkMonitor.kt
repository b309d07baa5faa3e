package com.briviza.myad.core.network

import android.app.Application
import android.net.ConnectivityManager

/**
 * Seeds the current connectivity, then lets NetworkStatusCallback follow its changes.
 */
fun registerNetworkMonitor(application: Application) {
    val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
    NetworkStatusInternal.isConnected = connectivityManager.activeNetwork != null
    connectivityManager.registerDefaultNetworkCallback(NetworkStatusCallback)
}
