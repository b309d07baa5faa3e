/*
 * Selects which row layout a detail list uses.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal.adaptors

enum class ScreenType {
    SIGNIFICANT,
    TLB,
    CLB
}
