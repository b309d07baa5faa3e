/*
 * Builds an Observable that emits the single value Result.loading(true), then completes.
 */
package com.briviza.myad.network.internal

import com.briviza.myad.network.external.Result

import io.reactivex.rxjava3.core.Observable

inline fun startLoading(): Observable<Result<Unit>> = Observable.just(
    Result.loading(true)
)
