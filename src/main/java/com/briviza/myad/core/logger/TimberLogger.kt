/*
 * Implements Logger by passing each level, whether given a format message with arguments or a
 * throwable, straight to the matching Timber call.
 */
package com.briviza.myad.core.logger

import timber.log.Timber

/**
 * The app's Logger: every call goes to Timber and its planted trees.
 */
class TimberLogger : Logger {
    /**
     * The spread operator passes the varargs on as separate format arguments rather than as one
     * array.
     */
    override fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
    override fun d(throwable: Throwable) = Timber.d(throwable)

    override fun w(message: String, vararg args: Any?) = Timber.w(message, *args)
    override fun w(throwable: Throwable) = Timber.w(throwable)

    override fun e(message: String, vararg args: Any?) = Timber.e(message, *args)
    override fun e(throwable: Throwable) = Timber.e(throwable)

    override fun i(message: String, vararg args: Any?) = Timber.i(message, *args)
    override fun i(throwable: Throwable) = Timber.i(throwable)
}
