/*
 * Declares the contract for the technical status overview of one aircraft: a bindable list of
 * section items, a load stream, and a click path that carries the chosen screen type.
 */
package com.briviza.myad.aircrafttechnicalstatus.external

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusSectionItem
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType
import io.reactivex.rxjava3.core.Observable

abstract class TechnicalStatusViewModel(protected val aircraftId: String) : ViewModel() {

    abstract val listOftechstatusItemsDetail: ObservableArrayList<TechnicalStatusSectionItem>
    abstract fun loadData(): Observable<Unit>
    /**
     * The emitted ScreenType matches the arguments needed to open the detail screen.
     */
    abstract fun onTechnicalStatusItemDetailClick(): Observable<ScreenType>
    abstract fun technicalStatusItemDetailClick(screenType: ScreenType)


}
