/*
 * Exercises the technical-status view models against one in-memory data set, which a stubbed DAO
 * serves through a real TechnicalStatusRepository. The summary view model is loaded and asked for
 * its item details. Its three section cards are then checked for headings, totals, counters and
 * the navigation that a card's button triggers. Detail view models are built per ScreenType by
 * detail(), which subscribes to onLoadData before any list is read. Navigation calls are recorded
 * as strings in a list, so each test can assert which screens were requested and in what order.
 */
package com.briviza.myad.aircrafttechnicalstatus

import android.view.View
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusNavigation
import com.briviza.myad.aircrafttechnicalstatus.internal.CLBDetailsItem
import com.briviza.myad.aircrafttechnicalstatus.internal.CLBStatus
import com.briviza.myad.aircrafttechnicalstatus.internal.GridCounterItem
import com.briviza.myad.aircrafttechnicalstatus.internal.Risk
import com.briviza.myad.aircrafttechnicalstatus.internal.SignificantDetailsItem
import com.briviza.myad.aircrafttechnicalstatus.internal.TLBDetailsItem
import com.briviza.myad.aircrafttechnicalstatus.internal.TLBStatus
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusItemDetailViewModelInternal
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusRepository
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusViewModelInternal
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.CLBItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.Clb
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItems
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TLBItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.Tlb
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class TechnicalStatusLogicTest {

    /**
     * Holds one string per navigation call. JUnit 4 creates a new test class instance for each
     * test, so the list starts empty every time.
     */
    private val navigation = mutableListOf<String>()

    /**
     * Fixture shared by the tests. It is a var so that a test can swap in a copy, and the DAO stub
     * reads its current value on each call. Significant items are listed out of order and with
     * mixed-case risks, two CLB rows share a lastUpdatedDate, and several counters are null so
     * that the dash fallback can be checked.
     */
    private var data = TechnicalStatusData(
        id = "a1", apiCallUpdateDate = "x",
        significantItems = SignificantItems(
            numberOfRiskHigh = 2, numberOfRiskMedium = null, numberOfRiskLow = 1, numberOfNoRisk = 0, total = 3,
            items = listOf(
                SignificantItem(order = 2, headline = "Paint", risk = "low", status = "open", description = "plain", descriptionHTML = "<b>rich</b>"),
                SignificantItem(order = 1, headline = "Seats", risk = "HIGH", status = "closed", dueDate = "2021-07-01T00:00:00.000Z"),
                SignificantItem(order = 0, headline = "Galley", risk = "Medium", status = "open"),
            )
        ),
        clb = Clb(
            total = 4, numberOfCustomerAwaited = 3, numberOfInProgress = null,
            items = listOf(
                CLBItem(itemRef = "C2", status = "Customer Awaited", lastUpdatedDate = "2021-06-01T00:00:00.000Z"),
                CLBItem(itemRef = "C1", status = "RFR Awaited", lastUpdatedDate = "2021-06-01T00:00:00.000Z"),
                CLBItem(itemRef = "C3", status = "In Progress", lastUpdatedDate = "2021-06-10T00:00:00.000Z"),
            )
        ),
        tlb = Tlb(total = null, items = listOf(TLBItem(itemRef = "T1", status = "Open", category = "Cabin")))
    )

    /**
     * Uses the real repository over an anonymous DAO. Reads return the current data field, and
     * upsert and delete complete at once with zero values.
     */
    private val repository = TechnicalStatusRepository(object : AircraftTechnicalStatusDao() {
        override fun getTechnicalStatusDataById(id: String) = Observable.just(data)
        override fun upsert(entity: TechnicalStatusData) = Single.just(0L)
        override fun deleteOldTechnicalStatusData(apiDate: String) = Single.just(0)
    })

    /**
     * goToSignificantItemsDetail records the aircraft id and the screen type joined by a space, so
     * a CLB card click is stored as "a1 CLB".
     */
    private val technicalStatusNavigation = object : TechnicalStatusNavigation {
        override fun goToSignificantItemsDetail(aircraftId: String, screenType: ScreenType) {
            navigation.add("$aircraftId $screenType")
        }
        override fun goBackFromSignificantItemsDetail() { navigation.add("back") }
        override fun goToUserProfileFromSignificantItemsDetail() { navigation.add("profile") }
    }

    @Test
    fun sectionsShowTheirTotalsAndCountersWithADashForMissingValues() {
        val viewModel = TechnicalStatusViewModelInternal("a1", technicalStatusNavigation, repository)
        // Both streams are subscribed in this order before listOftechstatusItemsDetail is read.
        // The sections destructure in significant, CLB, TLB order.
        viewModel.loadData().subscribe()
        viewModel.onTechnicalStatusItemDetailClick().subscribe()

        val (significant, clb, tlb) = viewModel.listOftechstatusItemsDetail
        assertEquals(listOf(R.string.title_significant_item, R.string.title_clb, R.string.title_tlb),
            listOf(significant.heading, clb.heading, tlb.heading))
        // Totals come from the fixture: significant 3, CLB 4, and the null TLB total shown as a
        // dash.
        assertEquals(listOf("3", "4", "-"), listOf(significant.total, clb.total, tlb.total))
        // Counters keep a fixed high, medium, low, no-risk order. numberOfRiskMedium is null and
        // reads "-", while numberOfNoRisk 0 still reads "0", so only null becomes a dash.
        assertEquals(listOf(
            GridCounterItem("2", R.string.significant_item_high, R.color.colorTechnicalStatusIndicator1),
            GridCounterItem("-", R.string.significant_item_mid, R.color.colorTechnicalStatusIndicator2),
            GridCounterItem("1", R.string.significant_item_low, R.color.colorTechnicalStatusIndicator3),
            GridCounterItem("0", R.string.significant_item_no_risk, R.color.colorTechnicalStatusIndicator4),
        ), significant.listPair)
        assertEquals(listOf(
            GridCounterItem("3", R.string.clb_customer_awaited, R.color.clb4),
            GridCounterItem("-", R.string.in_progress, R.color.clb8),
        ), clb.listPair)
        // The TLB card has no counters in its grid.
        assertEquals(emptyList<GridCounterItem>(), tlb.listPair)
        // With this data, only the significant card hides its open label.
        assertEquals(listOf(false, true, true), listOf(significant.openLabelVisibility, clb.openLabelVisibility, tlb.openLabelVisibility))
        assertEquals(listOf(true, true, true), listOf(significant.visibility, clb.visibility, tlb.visibility))

        // The CLB card's button navigates to the detail with aircraft id a1 and ScreenType.CLB.
        clb.onButtonClick()
        assertEquals(listOf("a1 CLB"), navigation)
    }

    /**
     * Builds a detail view model for one section and subscribes to onLoadData at once, so its
     * lists are filled by the time the helper returns.
     */
    private fun detail(screenType: ScreenType) =
        TechnicalStatusItemDetailViewModelInternal("a1", screenType, repository, technicalStatusNavigation).also {
            it.onLoadData().subscribe()
        }

    @Test
    fun significantItemsAreSplitIntoOpenAndClosedByOrder() {
        val viewModel = detail(ScreenType.SIGNIFICANT)

        // Open items come back sorted by order, so Galley (0) comes before Paint (2). Seats (order
        // 1) is closed and goes to listOfSIClosed instead.
        val open = viewModel.listOfItemsDetail.map { it as SignificantDetailsItem }
        assertEquals(listOf("Galley", "Paint"), open.map { it.headline })
        // Risk strings of any case map to Risk values: "Medium" becomes MEDIUM and "low" becomes
        // LOW.
        assertEquals(listOf(Risk.MEDIUM, Risk.LOW), open.map { it.risk })
        // Galley has no description, so it shows "-". Paint has both a plain and an HTML
        // description, and the HTML one is expected.
        assertEquals(listOf("-", "<b>rich</b>"), open.map { it.description })
        val closed = viewModel.listOfSIClosed.map { it as SignificantDetailsItem }
        assertEquals(listOf("Seats"), closed.map { it.headline })
        // The closed item's ISO due date is expected in day.month.year form with dots.
        assertEquals("01.07.2021", closed[0].dueDate)
        // The significant screen expects visibilitySIBar to be VISIBLE, while the CLB screen below
        // expects GONE.
        assertEquals(View.VISIBLE, viewModel.visibilitySIBar.value)
    }

    @Test
    fun logBookRowsAreNewestFirstWithTheirStatus() {
        val clb = detail(ScreenType.CLB)
        val clbRows = clb.listOfItemsDetail.map { it as CLBDetailsItem }
        // C3 has the latest lastUpdatedDate, so it leads. C1 and C2 share a date and are expected
        // as C1 then C2, the reverse of their input order.
        assertEquals(listOf("C3", "C1", "C2"), clbRows.map { it.itemRef })
        // Known statuses map to CLBStatus values. "RFR Awaited" matches none of them and becomes
        // NONE, while rawStatus keeps the original text.
        assertEquals(listOf(CLBStatus.IN_PROGRESS, CLBStatus.NONE, CLBStatus.CLB_CUSTOMER_AWAITED), clbRows.map { it.status })
        assertEquals("RFR Awaited", clbRows[1].rawStatus)
        // The CLB date is shown as day, short month name and year.
        assertEquals("10 Jun 2021", clbRows[0].lastUpdatedDate)
        assertEquals(View.GONE, clb.visibilitySIBar.value)

        val tlbRows = detail(ScreenType.TLB).listOfItemsDetail.map { it as TLBDetailsItem }
        // The whole row is compared by equality, including a dash and a null for values the
        // TLBItem does not set, and TLBStatus.NONE for the "Open" status.
        assertEquals(listOf(TLBDetailsItem("T1", "-", "Cabin", null, "Open", TLBStatus.NONE)), tlbRows)
    }

    @Test
    fun aDetailShowsItsItemsWhenAnotherSectionIsMissingAndReadsRisksInAnyLocale() {
        // Removes the TLB section. The copy replaces the field the DAO stub reads, so the detail
        // built next sees the data without TLB.
        data = data.copy(tlb = null)
        val locale = Locale.getDefault()
        // Under the Turkish locale, default-locale case conversion turns "i" into a dotted capital
        // I. This checks that risks such as "high" and "Medium" still resolve.
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val open = detail(ScreenType.SIGNIFICANT).listOfItemsDetail.map { it as SignificantDetailsItem }
            assertEquals(listOf(Risk.MEDIUM, Risk.LOW), open.map { it.risk })
            assertEquals(Risk.HIGH, Risk.getFromString("high"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
