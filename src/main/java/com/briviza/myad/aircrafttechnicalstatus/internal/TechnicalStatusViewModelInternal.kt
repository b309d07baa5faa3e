/*
 * Turns the aircraft's technical status data into three display sections and sends section button
 * clicks to detail navigation. loadData listens to the repository stream for this aircraftId and
 * skips a value equal to the one before it. For each new value it rebuilds the bound list and
 * emits Unit, so callers learn only that a refresh happened. A section button pushes its
 * ScreenType into a PublishSubject. Navigation runs only while onTechnicalStatusItemDetailClick is
 * subscribed, because the navigation call sits in that chain. isMFT selects which counters the CLB
 * and TLB sections carry.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import androidx.databinding.ObservableArrayList
import com.briviza.myad.aircrafttechnicalstatus.R
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusNavigation
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusViewModel
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class TechnicalStatusViewModelInternal(
    aircraftId: String,
    private val navigationCommon: TechnicalStatusNavigation,
    private val technicalStatusRepository: TechnicalStatusRepository
) : TechnicalStatusViewModel(aircraftId) {

    /**
     * Bound views receive change notifications from this list, so setViewModelData edits it in
     * place and never replaces it.
     */
    override val listOftechstatusItemsDetail =
        ObservableArrayList<TechnicalStatusSectionItem>()
    /**
     * A PublishSubject keeps no past values, so a click made while nothing subscribes to
     * onTechnicalStatusItemDetailClick is dropped and causes no navigation.
     */
    private val technicalStatusItemDetailInput = PublishSubject.create<ScreenType>()
    // Selects the MFT layout of the CLB and TLB sections
    private var isMFT = false

    /**
     * Does not navigate itself; it only feeds the subject that the click stream reads.
     */
    override fun technicalStatusItemDetailClick(screenType: ScreenType) {
        technicalStatusItemDetailInput.onNext(screenType)
    }

    /**
     * distinctUntilChanged compares values with TechnicalStatusData's equals, so a repeated equal
     * payload does not clear and rebuild the list.
     */
    override fun loadData(): Observable<Unit> =
        technicalStatusRepository.getTechnicalStatusData(aircraftId)
            .distinctUntilChanged()
            .doOnNext {
                setViewModelData(it)
            }
            .map { Unit }

    /**
     * The doOnNext runs once per subscriber for each click, so two subscribers to this stream
     * would navigate twice for a single click.
     */
    override fun onTechnicalStatusItemDetailClick(): Observable<ScreenType> =
        technicalStatusItemDetailInput
            .doOnNext { screenType ->
                navigationCommon.goToSignificantItemsDetail(aircraftId, screenType)
            }

    /**
     * Called on every distinct emission. It builds all sections in a local list first, so the
     * bound list gets one clear and one bulk add.
     */
    private fun setViewModelData(technicalStatusData: TechnicalStatusData) {
        // Clearing first stops sections from a previous emission from staying on screen alongside
        // the new ones.
        listOftechstatusItemsDetail.clear()
        val sections = arrayListOf<TechnicalStatusSectionItem>()
        // Any missing value shows as "-". For example, if significantItems is null, all four
        // counters and the total read "-", while a count of 0 reads "0".
        val significantItemCounters = listOf(
            GridCounterItem(
                technicalStatusData.significantItems?.numberOfRiskHigh?.toString() ?: "-",
                R.string.significant_item_high,
                R.color.colorTechnicalStatusIndicator1
            ),
            GridCounterItem(
                technicalStatusData.significantItems?.numberOfRiskMedium?.toString() ?: "-",
                R.string.significant_item_mid,
                R.color.colorTechnicalStatusIndicator2
            ),
            GridCounterItem(
                technicalStatusData.significantItems?.numberOfRiskLow?.toString() ?: "-",
                R.string.significant_item_low,
                R.color.colorTechnicalStatusIndicator3
            ),
            GridCounterItem(
                technicalStatusData.significantItems?.numberOfNoRisk?.toString() ?: "-",
                R.string.significant_item_no_risk,
                R.color.colorTechnicalStatusIndicator4
            )
        )
        // visibility is true only when items is non-null and non-empty; a null list gives null ==
        // true, which is false.
        sections.add(
            TechnicalStatusSectionItem(
                heading = R.string.title_significant_item,
                total = technicalStatusData.significantItems?.total?.toString() ?: "-",
                listPair = significantItemCounters,
                onButtonClick = { technicalStatusItemDetailClick(ScreenType.SIGNIFICANT) },
                visibility = technicalStatusData.significantItems?.items?.isNotEmpty() == true
            )
        )

        // The MFT layout shows seven awaited-action counters. The other layout shows only customer
        // awaited and in progress. Customer awaited uses colour clb4 in both layouts.
        val clbCounters = if (isMFT) listOf(
            GridCounterItem(
                technicalStatusData.clb?.numberOfFCMActionAwaited?.toString() ?: "-",
                R.string.clb_action_awaited_fcm,
                R.color.clb1
            ),
            GridCounterItem(
                technicalStatusData.clb?.numberOfDTMActionAwaited?.toString() ?: "-",
                R.string.clb_action_awaited_dtm,
                R.color.clb2
            ),
            GridCounterItem(
                technicalStatusData.clb?.numberOfAQCMActionAwaited?.toString() ?: "-",
                R.string.clb_action_awaited_aqcm,
                R.color.clb3
            ),
            GridCounterItem(
                technicalStatusData.clb?.numberOfCustomerAwaited?.toString() ?: "-",
                R.string.clb_customer_awaited,
                R.color.clb4
            ),
            GridCounterItem(
                technicalStatusData.clb?.numberOfRFRAwaited?.toString() ?: "-",
                R.string.clb_rfr_awaited,
                R.color.clb5
            ),
            GridCounterItem(
                technicalStatusData.clb?.numberOfCreatedNotSent?.toString() ?: "-",
                R.string.clb_created_not_sent,
                R.color.clb6
            ),
            GridCounterItem(
                technicalStatusData.clb?.numberOfOthersAwaited?.toString() ?: "-",
                R.string.clb_other_action_awaited,
                R.color.clb7
            )
        ) else listOf(
            GridCounterItem(
                technicalStatusData.clb?.numberOfCustomerAwaited?.toString() ?: "-",
                R.string.clb_customer_awaited,
                R.color.clb4
            ),
            GridCounterItem(
                technicalStatusData.clb?.numberOfInProgress?.toString() ?: "-",
                R.string.in_progress,
                R.color.clb8
            )
        )

        // openLabelVisibility is the inverse of isMFT, so the open label appears only in the
        // non-MFT layout.
        sections.add(
            TechnicalStatusSectionItem(
                heading = R.string.title_clb,
                total = technicalStatusData.clb?.total?.toString() ?: "-",
                listPair = clbCounters,
                openLabelVisibility = !isMFT,
                onButtonClick = { technicalStatusItemDetailClick(ScreenType.CLB) },
                visibility = technicalStatusData.clb?.items?.isNotEmpty() == true
            )
        )

        // TLB breakdown counters exist only in the MFT layout; otherwise the TLB section gets an
        // empty counter list.
        val tlbCounters = if (isMFT) {
            listOf(
                GridCounterItem(
                    technicalStatusData.tlb?.numberOfOpen?.toString() ?: "-",
                    R.string.tlb_open,
                    R.color.colorTechnicalStatusIndicator5
                ),
                GridCounterItem(
                    technicalStatusData.tlb?.numberOfInProgress?.toString() ?: "-",
                    R.string.in_progress,
                    R.color.colorTechnicalStatusIndicator6
                ),
                GridCounterItem(
                    technicalStatusData.tlb?.numberOfCompleted?.toString() ?: "-",
                    R.string.tlb_completed,
                    R.color.colorTechnicalStatusIndicator3
                ),
                GridCounterItem(
                    technicalStatusData.tlb?.numberOfOnHIL?.toString() ?: "-",
                    R.string.tlb_hil,
                    R.color.colorTechnicalStatusIndicator7
                )
            )
        } else {
            emptyList()
        }

        sections.add(
            TechnicalStatusSectionItem(
                heading = R.string.title_tlb,
                total = technicalStatusData.tlb?.total?.toString() ?: "-",
                listPair = tlbCounters,
                openLabelVisibility = !isMFT,
                onButtonClick = { technicalStatusItemDetailClick(ScreenType.TLB) },
                visibility = technicalStatusData.tlb?.items?.isNotEmpty() == true
            )
        )

        // Sections appear in insertion order: significant items, then CLB, then TLB.
        listOftechstatusItemsDetail.addAll(sections)
    }
}
