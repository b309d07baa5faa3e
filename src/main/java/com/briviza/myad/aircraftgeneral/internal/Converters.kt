/*
 * Data binding adapters that set a TextView's text and visibility from layout attributes;
 * attributes left out of a layout arrive as null or false.
 */
package com.briviza.myad.aircraftgeneral.internal

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["foldLabel", "unfoldLabel", "emptyLabel", "isCollapsed", "hideIfCollapsed", "hideIfEmpty"], requireAll = false)
fun TextView.setGeneralHeaderFields(foldLabel: String?, unfoldLabel: String?, emptyLabel: String?, isCollapsed: Boolean = false, hideIfCollapsed: Boolean = false, hideIfEmpty: Boolean = false) {
    val displayedText = if (isCollapsed) { foldLabel } else { unfoldLabel }
    // A null or empty chosen label falls back to emptyLabel, then to an empty string, but
    // hideIfEmpty still tests the chosen label, not the fallback.
    text = if (displayedText?.isNotEmpty() == true) { displayedText } else { emptyLabel ?: "" }
    visibility = if (
        (hideIfCollapsed && isCollapsed)
        || (hideIfEmpty && displayedText.isNullOrEmpty())
    ) { View.GONE } else { View.VISIBLE }
}

@BindingAdapter(value = ["android:visibility", "invisibleInsteadOfGone", "isInverted"], requireAll = false)
fun TextView.setVisibility(isVisible: Boolean?, invisibleInsteadOfGone: Boolean = false, isInverted: Boolean = false) {
    visibility = when {
        (isVisible == true && !isInverted) || (isVisible == false && isInverted) -> View.VISIBLE
        invisibleInsteadOfGone -> View.INVISIBLE
        else -> View.GONE
    }
}
