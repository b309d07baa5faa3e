/*
 * Logging contract with debug, warning, error and info levels, each taking either a message with
 * format arguments or a throwable.
 */
package com.briviza.myad.core.logger

interface Logger {
    // Debug
    fun d(message: String, vararg args: Any?)
    fun d(throwable: Throwable)

    // Warning
    fun w(message: String, vararg args: Any?)
    fun w(throwable: Throwable)

    // Error
    fun e(message: String, vararg args: Any?)
    fun e(throwable: Throwable)

    // Info
    fun i(message: String, vararg args: Any?)
    fun i(throwable: Throwable)
}
