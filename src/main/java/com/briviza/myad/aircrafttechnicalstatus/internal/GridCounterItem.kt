/*
 * Holds one counter entry: the count as text, with a severity and color code.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

data class GridCounterItem(
    val count: String,
    val severity: Int,
    val colorCode: Int
)
