/*
 * Holds one status section's data: an Int heading, optional total text, grid counter items, a
 * click callback and two visibility flags.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

/**
 * Unless given, the click callback does nothing and both visibility flags start false.
 */
data class TechnicalStatusSectionItem(
    val heading: Int,
    val total: String?,
    val listPair: List<GridCounterItem>,
    val onButtonClick: () -> Unit = {},
    val visibility: Boolean = false,
    val openLabelVisibility: Boolean = false,
)
