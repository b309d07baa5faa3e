/*
 * Lists the two SI statuses, each with its lowercase text value.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

enum class SIStatus(val value: String) {
    OPEN("open"),
    CLOSED("closed")
}
