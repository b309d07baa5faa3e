/*
 * Holds one shared connection flag that starts false. Each read of isConnectedObservable builds a
 * single-value observable of the flag at that moment.
 */
package com.briviza.myad.core.network

import io.reactivex.rxjava3.core.Observable

internal object NetworkStatusInternal : NetworkStatus {

    override var isConnected = false

    override val isConnectedObservable: Observable<Boolean>
        get() = Observable.just(isConnected)

}
