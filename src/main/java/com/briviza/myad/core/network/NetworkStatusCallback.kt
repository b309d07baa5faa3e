/*
 * Writes connectivity changes into the injected NetworkStatus: onAvailable sets isConnected to
 * true and onLost sets it to false. The object receives these events only once it is registered
 * with a ConnectivityManager. The NetworkStatus is resolved lazily from Koin on first use.
 */
package com.briviza.myad.core.network

import android.net.ConnectivityManager
import android.net.Network
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Callback class to detect changes in the network state.
 */
internal object NetworkStatusCallback : ConnectivityManager.NetworkCallback(), KoinComponent {

    private val networkStatus: NetworkStatus by inject()

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        networkStatus.isConnected = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        networkStatus.isConnected = false
    }

}
