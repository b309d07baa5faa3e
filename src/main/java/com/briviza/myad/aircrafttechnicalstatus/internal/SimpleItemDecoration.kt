/*
 * Adds a divider gap under each RecyclerView row except the one at the last adapter position, and
 * paints the drawable into that gap. getItemOffsets reserves the drawable's intrinsic height below
 * the row. onDraw then paints the drawable across the list's padded width, starting at the row's
 * bottom edge.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable, at its own height, below every item but the last.
 */
class SimpleItemDecoration(@DrawableRes drawableRes: Int, context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, drawableRes)!!

    /**
     * With five items the row at position 4 is last and gets neither gap nor divider.
     */
    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State) =
        parent.getChildAdapterPosition(view) == state.itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent, state)) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
