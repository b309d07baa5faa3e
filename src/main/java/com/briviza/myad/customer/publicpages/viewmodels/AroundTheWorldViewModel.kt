/*
 * Supplies the around-the-world rows through a ViewModel whose observable list is filled with five
 * fixed entries of resource ids when addListData is called.
 */
package com.briviza.myad.customer.publicpages.viewmodels

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.briviza.myad.customer.R

class AroundTheWorldViewModel : ViewModel() {

    /**
     * Stays empty until addListData runs, and as an ObservableArrayList it notifies its listeners
     * about each change.
     */
    val aroundTheWorldItems = ObservableArrayList<AroundTheWorldItemViewModel>()

    fun addListData() {
        val list = listOf(
            AroundTheWorldItemViewModel(
                R.string.toulouse,
                R.string.france,
                R.string.all_aircraft_types,
                R.drawable.tab2_1
            ),
            AroundTheWorldItemViewModel(
                R.string.hamburg,
                R.string.germany,
                R.string.ham_family,
                R.drawable.tab2_2
            ),
            AroundTheWorldItemViewModel(
                R.string.mirabel,
                R.string.canada,
                R.string.mir_family,
                R.drawable.tab2_3
            ),
            AroundTheWorldItemViewModel(
                R.string.mobile,
                R.string.alabama,
                R.string.mob_family,
                R.drawable.tab2_4
            ),
            AroundTheWorldItemViewModel(
                R.string.tianjin,
                R.string.china,
                R.string.tjn_family,
                R.drawable.tab2_5
            )
        )
        // addAll appends rather than replaces, so calling addListData twice leaves ten rows with
        // each of the five entries present twice.
        aroundTheWorldItems.addAll(list)
    }
}
