/*
 * Sets spacing around each RecyclerView item from its adapter position, and bottom is always
 * spaceSize. With withOuterOffset, the first spanCount items get a leading offset, every position
 * that is a multiple of spanCount gets a cross-axis offset, and right is always spaceSize. Without
 * withOuterOffset, right drops to 0 on the trailing column or line.
 */
package com.briviza.myad.core.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val spaceSize: Int,
    private val spanCount: Int = 1,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val withOuterOffset: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if (orientation == RecyclerView.VERTICAL) {
            if (withOuterOffset && parent.getChildAdapterPosition(view) < spanCount)
                outRect.top = spaceSize
            if (withOuterOffset && parent.getChildAdapterPosition(view) % spanCount == 0)
                outRect.left = spaceSize
        } else {
            if (withOuterOffset && parent.getChildAdapterPosition(view) < spanCount)
                outRect.left = spaceSize
            if (withOuterOffset && parent.getChildAdapterPosition(view) % spanCount == 0)
                outRect.top = spaceSize
        }

        if (orientation == RecyclerView.VERTICAL) {
            outRect.right = when {
                withOuterOffset -> spaceSize
                // For example, with spanCount 3, position 5 gives 5 % 3 = 2, the last column, so
                // right is 0.
                parent.getChildAdapterPosition(view) % spanCount != spanCount - 1 -> spaceSize
                else -> 0
            }
        } else {
            outRect.right = when {
                withOuterOffset -> spaceSize
                // The last spanCount positions get 0, so with 10 items and spanCount 2, positions
                // 8 and 9 have no right offset.
                parent.getChildAdapterPosition(view) < state.itemCount - spanCount -> spaceSize
                else -> 0
            }
        }

        outRect.bottom = spaceSize

    }

}
