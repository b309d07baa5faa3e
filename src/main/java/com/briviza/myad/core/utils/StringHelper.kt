/*
 * Returns a dash for null or empty strings and the string itself otherwise.
 */
package com.briviza.myad.core.utils

fun String?.stringOrDash() = if (isNullOrEmpty()) "-" else this
