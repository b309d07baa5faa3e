/*
 * Holds one flag per chip, marking the current page.
 */
package com.briviza.myad.core.ui.pagecontrol

data class PageControllerItem(
    val isSelected: Boolean
)
