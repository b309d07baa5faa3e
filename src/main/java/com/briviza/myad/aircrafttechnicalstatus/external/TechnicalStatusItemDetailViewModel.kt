/*
 * Declares the contract for the detail screen of one aircraft's technical status items, fixed by
 * an aircraft id and a screen type. It exposes bindable lists, a heading, visibility values and
 * typed item lists. Back and user profile clicks each have a trigger method and a matching method
 * that returns an Observable.
 */
package com.briviza.myad.aircrafttechnicalstatus.external

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.briviza.myad.aircrafttechnicalstatus.internal.SignificantDetailsItem
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.CLBItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TLBItem
import io.reactivex.rxjava3.core.Observable

/**
 * aircraftId is protected and open, so only subclasses read it and may override it; screenType is
 * public.
 */
abstract class TechnicalStatusItemDetailViewModel(protected open val aircraftId: String, open val screenType: ScreenType) : ViewModel() {

    abstract fun sortSignificantItems(significantItems: List<SignificantDetailsItem>)
    abstract fun onLoadData(): Observable<Unit>
    abstract fun onBackButtonClick(): Observable<Unit>
    abstract fun onUserProfileButtonClick(): Observable<Unit>
    abstract fun backButtonClick()
    abstract fun userProfileButtonClick()

    /**
     * Typed as Any, so one list can hold rows of different kinds.
     */
    abstract val listOfItemsDetail: ObservableArrayList<Any>
    abstract val listOfSIClosed: ObservableArrayList<Any>
    abstract val heading: ViewModelField<String>

    /**
     * Visibility is exposed as Int values for the open, closed and bar parts of the significant
     * items view.
     */
    abstract val visibilitySIOpen: ViewModelField<Int>
    abstract val visibilitySIClosed: ViewModelField<Int>
    abstract val visibilitySIBar: ViewModelField<Int>


    /**
     * Kept apart from the display lists above, one typed list for each of significant, CLB and TLB
     * items.
     */
    abstract val items: ViewModelField<List<SignificantItem>>
    abstract val clbItems: ViewModelField<List<CLBItem>>
    abstract val tlbItems: ViewModelField<List<TLBItem>>
}
