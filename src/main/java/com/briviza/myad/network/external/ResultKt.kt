/*
 * Extension helpers that wrap values in Result and push them through RxJava emitters: Observable
 * emitters send loading, success and failure as successive onNext items.
 */
@file:JvmName("ResultKt")

package com.briviza.myad.network.external

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.SingleEmitter

//region Helper functions
fun <T> ObservableEmitter<Result<T>>.startLoading() = onNext(Result.loading(true))
fun <T> ObservableEmitter<Result<T>>.stopLoading() = onNext(Result.loading(false))
fun <T> ObservableEmitter<Result<T>>.success(t: T) = onNext(Result.success(t))
fun <T> SingleEmitter<Result<T>>.success(t: T) = onSuccess(Result.success(t))
fun <T> ObservableEmitter<Result<T>>.failed(e: Throwable) = onNext(Result.failure(e))
/**
 * A Single delivers failure as its one success value and never calls onError.
 */
fun <T> SingleEmitter<Result<T>>.failed(e: Throwable) = onSuccess(Result.failure(e))
//endregion
