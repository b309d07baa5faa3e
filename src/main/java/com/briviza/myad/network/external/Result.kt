/*
 * Models an operation's state as a loading flag, a data value or an error, in a sealed hierarchy
 * that consumers can match exhaustively.
 */
package com.briviza.myad.network.external

sealed class Result<out T> {
    companion object {
        fun <T> loading(isLoading: Boolean): Result<T> = Progress<T>(isLoading)
        fun <T> success(data: T): Result<T> = Success(data)
        fun <T> failure(e: Throwable): Result<T> = Failure(e)
    }

    data class Progress<T>(var loading: Boolean) : Result<T>()
    data class Success<T>(var data: T) : Result<T>()
    data class Failure<out T>(val e: Throwable) : Result<T>()
}
