/*
 * Draws a row of page chips from a total page count and a current index. Every setter rebuilds the
 * full selected/unselected list from both fields and hands it to the adapter, which rebinds every
 * chip. Because each rebuild reads both values, the setters can be called in either order.
 */
package com.briviza.myad.core.ui.pagecontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briviza.myad.core.databinding.ViewPageControllerBinding

class PageController : ConstraintLayout {

    private val pageListAdapter: PageControllerListingAdapter

    private var totalPages: Int = 0
    private var currentPageIndex: Int = 0

    private val binding: ViewPageControllerBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewPageControllerBinding.inflate(LayoutInflater.from(context), this)
        // At construction totalPages is 0, so the adapter starts empty.
        pageListAdapter = PageControllerListingAdapter(getPageList())
        binding.recyclerViewPageList.adapter = pageListAdapter
    }

    /**
     * The index is not clamped, so if it falls outside 0 until totalPages no chip is selected.
     */
    fun setTotalPages(totalPages: Int) {
        this.totalPages = totalPages
        pageListAdapter.setPageListItems(getPageList())
        invalidate()
        requestLayout()
    }

    fun setCurrentPageIndex(currentPageIndex: Int) {
        this.currentPageIndex = currentPageIndex
        pageListAdapter.setPageListItems(getPageList())
        invalidate()
        requestLayout()
    }

    /**
     * For example, 4 pages with index 1 gives false, true, false, false. A count of zero or less
     * yields an empty list.
     */
    private fun getPageList(): List<PageControllerItem> {
        val list = mutableListOf<PageControllerItem>()
        for (i in 0 until totalPages) {
            if (i == currentPageIndex) list.add(PageControllerItem(true))
            else list.add(PageControllerItem(false))
        }
        return list
    }

}
