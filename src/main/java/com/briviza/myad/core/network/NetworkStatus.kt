/*
 * Exposes a mutable connection flag and an observable view of it.
 */
package com.briviza.myad.core.network

import io.reactivex.rxjava3.core.Observable

interface NetworkStatus {

    var isConnected: Boolean

    val isConnectedObservable: Observable<Boolean>

}
