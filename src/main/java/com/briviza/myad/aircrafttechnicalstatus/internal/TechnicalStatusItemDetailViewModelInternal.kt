/*
 * Loads the technical status data for one aircraft and turns the section chosen by screenType into
 * rows for a detail screen. onLoadData reads from the repository, and on each emission
 * setViewModelData fills the three raw item fields, clears and refills the row lists, and sets the
 * bar visibility. Significant items are sorted by order and split into open and closed lists. CLB
 * and TLB items are sorted by date into the single detail list. Back and profile clicks go through
 * PublishSubjects, and their streams call navigation only while subscribed.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import android.view.View
import androidx.databinding.ObservableArrayList
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusItemDetailViewModel
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusNavigation
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.observable.trigger
import com.briviza.myad.core.utils.stringOrDash
import com.briviza.myad.core.utils.toDate
import com.briviza.myad.core.utils.toShortDate
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.CLBItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TLBItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class TechnicalStatusItemDetailViewModelInternal(
    override val aircraftId: String,
    override val screenType: ScreenType,
    private val technicalStatusRepository: TechnicalStatusRepository,
    private val navigationCommon: TechnicalStatusNavigation
) : TechnicalStatusItemDetailViewModel(aircraftId, screenType) {

    /**
     * Main rows: for SIGNIFICANT only the items that are not closed, for CLB and TLB every item.
     * Both lists are cleared on each load.
     */
    override val listOfItemsDetail = ObservableArrayList<Any>()
    /**
     * Only closed significant items land here.
     */
    override val listOfSIClosed = ObservableArrayList<Any>()

    override val items = ViewModelField<List<SignificantItem>>(emptyList())
    override val clbItems = ViewModelField<List<CLBItem>>(emptyList())
    override val tlbItems = ViewModelField<List<TLBItem>>(emptyList())

    /**
     * The closed list starts hidden and the open list and bar start visible; this class only ever
     * changes the bar.
     */
    override val visibilitySIClosed = ViewModelField<Int>(View.INVISIBLE)
    override val visibilitySIOpen = ViewModelField<Int>(View.VISIBLE)
    override val visibilitySIBar = ViewModelField<Int>(View.VISIBLE)

    /**
     * A PublishSubject keeps no past clicks, so a click made while nothing subscribes to
     * onBackButtonClick is lost.
     */
    private val backButtonClick: PublishSubject<Unit> = PublishSubject.create()
    override fun backButtonClick() = trigger(backButtonClick)
    private val userProfileButtonClick: PublishSubject<Unit> = PublishSubject.create()
    override fun userProfileButtonClick() = trigger(userProfileButtonClick)
    override val heading = ViewModelField<String>("")

    /**
     * Nothing loads until the result is subscribed. Each repository emission rebuilds the screen,
     * and the map to Unit tells callers only that a load finished.
     */
    override fun onLoadData(): Observable<Unit> {
        return technicalStatusRepository.getTechnicalStatusData(aircraftId)
            .doOnNext { setViewModelData(it) }
            .map { }
    }

    /**
     * Navigation runs as a side effect of each click, for as long as this stream is subscribed.
     */
    override fun onBackButtonClick(): Observable<Unit> {
        return backButtonClick
            .doOnNext { navigationCommon.goBackFromSignificantItemsDetail() }
            .map { }
    }

    override fun onUserProfileButtonClick(): Observable<Unit> {
        return userProfileButtonClick
            .doOnNext { navigationCommon.goToUserProfileFromSignificantItemsDetail() }
            .map { }
    }

    /**
     * Clearing first makes a repeated emission replace the rows instead of appending to them.
     */
    private fun setViewModelData(technicalStatusData: TechnicalStatusData) {
        listOfItemsDetail.clear()
        listOfSIClosed.clear()
        // A missing section gives an empty list, so the other sections still show.
        items.value = technicalStatusData.significantItems?.items ?: emptyList()
        clbItems.value = technicalStatusData.clb?.items ?: emptyList()
        tlbItems.value = technicalStatusData.tlb?.items ?: emptyList()

        // The three item fields always hold every section, but only the section for screenType
        // becomes rows.
        when (screenType) {
            ScreenType.SIGNIFICANT -> {

                val list = items.value.map {
                    // Prefer the HTML description, fall back to the plain one
                    val description = if (!it.descriptionHTML.isNullOrBlank() && it.descriptionHTML!!.isNotEmpty()) {
                        it.descriptionHTML
                    } else {
                        it.description.stringOrDash()
                    }
                    // A missing order becomes 0, so orders [3, null, 1] sort to [0, 1, 3].
                    // sortedBy is stable, so equal orders keep their source order.
                    SignificantDetailsItem(
                        order = it.order ?: 0,
                        headline = it.headline.stringOrDash(),
                        description = description,
                        risk = Risk.getFromString(it.risk!!),
                        actionOwner = it.actionOwner.stringOrDash(),
                        lastUpdatedDate = it.lastUpdatedDate?.toDate(),
                        dueDate = it.dueDate?.toShortDate(),
                        impactedMilestone = it.impactedMilestone.stringOrDash(),
                        status = it.status
                    )
                }
                // Sorting before the split keeps both the open and the closed lists in ascending
                // order.
                sortSignificantItems(list.sortedBy { item -> item.order })
                visibilitySIBar.value = View.VISIBLE
            }
            ScreenType.CLB -> {
                val list = clbItems.value
                    .sortedWith(compareByDescending<CLBItem> { it.lastUpdatedDate }.thenBy { it.itemRef })
                    .map {
                        CLBDetailsItem(
                            itemRef = it.itemRef,
                            description = it.description.stringOrDash(),
                            location = it.location.stringOrDash(),
                            classification = it.classification.stringOrDash(),
                            area = it.area.stringOrDash(),
                            lastUpdatedDate = it.lastUpdatedDate?.toDate(),
                            creationDate = it.creationDate?.toDate(),
                            rawStatus = it.status, status = CLBStatus.getEnum(it.status)
                        )
                    }
                listOfItemsDetail.addAll(list)
                // GONE also frees the bar's layout space, unlike INVISIBLE.
                visibilitySIBar.value = View.GONE
            }
            ScreenType.TLB -> {
                val list = tlbItems.value
                    .sortedWith(compareByDescending<TLBItem> { it.lastUpdatedDate }.thenBy { it.itemRef })
                    .map {
                        TLBDetailsItem(
                            itemRef = it.itemRef,
                            description = (it.description).stringOrDash(),
                            rawStatus = it.status,
                            status = TLBStatus.getEnum(it.status),
                            lastUpdatedDate = it.lastUpdatedDate?.toDate(),
                            category = it.category.stringOrDash()
                        )
                    }
                listOfItemsDetail.addAll(list)
                visibilitySIBar.value = View.GONE
            }
        }
    }

    /**
     * Appends without clearing, so the lists must be emptied beforehand, as setViewModelData does.
     * Any status that is not equal to the CLOSED value, null included, goes to the main list.
     */
    override fun sortSignificantItems(significantItems: List<SignificantDetailsItem>) {
        significantItems.forEach {
            if (it.status == SIStatus.CLOSED.value) {
                listOfSIClosed.add(it)
            } else {
                listOfItemsDetail.add(it)
            }
        }
    }
}
