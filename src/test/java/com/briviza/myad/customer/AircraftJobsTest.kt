/*
 * Runs the customer app end to end through the RunningApp harness, tapping views found by text or
 * id and waiting for demo data to load. demoList goes through the start screens into the demo
 * login, and demoAircraft continues into one aircraft, so each test starts from one of these two
 * paths. The tests cover list search and refresh, and the aircraft view tabs. They also cover the
 * general header, the delivery team, the planning screen and the technical status screens.
 * Destinations are checked by navigation fragment name, along with the texts on screen.
 */
package com.briviza.myad.customer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.briviza.myad.core.network.NetworkStatus
import com.briviza.myad.start.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

/** J7 aircraft list, J8 aircraft view, J9 general, J10 delivery team, J11 planning, J12 technical status, J13 detail. */
class AircraftJobsTest : RunningApp() {

    /** The demo fleet's list, as the customer login's demo button opens it. */
    private fun demoList() {
        // Start, skip, open login and choose demo, then wait until a demo MSN is listed.
        app.start()
        app.tap("Skip")
        app.tap("login")
        app.tap("demo_button")
        app.waitUntil("the demo aircraft") { "12345" in app.texts() }
    }

    private fun demoAircraft() {
        demoList()
        // Opens an aircraft and waits for texts from its general tab.
        app.tap("1111")
        app.waitUntil("the aircraft") { app.texts().containsAll(listOf("Toulouse delivery centre", "BSL")) }
    }

    /**
     * Index of the aircraft view's current tab page.
     */
    private fun pagerItem() = (app.find("viewPager") as ViewPager2).currentItem

    @Test
    fun theListSearchesByMsnPrefixOrSeriesAndSaysWhenNothingMatches() {
        demoList()
        val noMsn = app.activity.findViewById<View>(R.id.tvNoMSNText)
        // While rows match, the no-MSN message is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, noMsn.visibility)
        // Each query gets 1500 ms to settle. "12" keeps the MSNs starting with 12, "xr-3" matches
        // a series regardless of case, and "999" matches nothing.
        app.type("etSearchConstraint", "12")
        app.settle(1500)
        assertShows("12345", "12120")
        assertHides("1111")
        app.type("etSearchConstraint", "xr-3")
        app.settle(1500)
        assertShows("12345")
        assertHides("12120", "1111")
        app.type("etSearchConstraint", "999")
        app.settle(1500)
        assertEquals(View.VISIBLE, noMsn.visibility)
        assertHides("12345", "12120", "1111")
        // Clearing the query restores every row and hides the message again.
        app.type("etSearchConstraint", "")
        app.settle(1500)
        assertShows("1111", "12120", "12345")
        assertEquals(View.INVISIBLE, noMsn.visibility)
    }

    @Test
    fun pullToRefreshShowsItsStatusAndWarnsWithoutInternet() {
        demoList()
        val status = app.activity.findViewById<TextView>(R.id.tv_message)
        // The status shows loading as soon as the pull starts, then turns to up to date.
        app.pull("swiperefresh")
        assertEquals("Loading…", status.text.toString())
        app.waitUntil("the refresh") { status.text.toString() == "Up to date" }

        // Turns the injected NetworkStatus flag off. The next pull then warns, and the list is
        // still shown after OK.
        koin<NetworkStatus>().isConnected = false
        app.pull("swiperefresh")
        app.waitUntil("the warning") { "No internet connection" in app.texts() }
        app.tap("OK")
        assertShows("1111")
    }

    @Test
    fun theAircraftViewShowsItsTitleTabsAndGoesBack() {
        demoAircraft()
        assertEquals("aircraftViewFragment", app.destination())
        assertShows("1111 - XR-900", "General", "Planning", "Technical status")
        app.tap("Technical status")
        // The technical status tab is page index 2.
        assertEquals(2, pagerItem())
        app.tap("back_button")
        assertEquals("aircraftListingFragment", app.destination())
        // the tabs come back when the aircraft is opened again
        app.tap("12345")
        // The second aircraft's title shows that the view was rebuilt with that aircraft's data.
        app.waitUntil("the aircraft") { "12345 - XR-300" in app.texts() }
        app.tap("Planning")
        app.waitUntil("its planning") { "Transfer of title" in app.texts() }
    }

    @Test
    fun theGeneralTabUnfoldsItsHeaderAndLeadsToPlanningAndTheTeam() {
        demoAircraft()
        assertShows("BSL", "NRA", "Cabin tests on track; engine runs planned next week.", "Claire Martin", "Jonas Weber")
        assertHides("Paul Durand")
        // The same expand icon opens and folds the header.
        app.tap("ivExpandLess")
        assertShows("Paul Durand", "Marie Leroy", "Station 40, final assembly line")
        app.tap("ivExpandLess")
        assertHides("Paul Durand")

        // View planning switches the pager to the planning tab, index 1.
        app.tap("View planning")
        assertEquals(1, pagerItem())
        app.tap("General")
        app.tap("See all")
        assertEquals("deliveryTeamFragment", app.destination())
        // Filtering the screen texts by these labels keeps their on-screen order, so the main
        // contacts heading and names must come before the other contacts.
        assertEquals(
            listOf("Main contacts", "Claire Martin", "Jonas Weber", "Other contacts", "Tom Becker", "Ana Souza"),
            app.texts().filter { it in listOf("Main contacts", "Other contacts", "Claire Martin", "Jonas Weber", "Tom Becker", "Ana Souza") }
        )
        app.tap("backButton")
        assertEquals("aircraftViewFragment", app.destination())
    }

    @Test
    fun thePlanningShowsItsMilestonesAndUnfoldsAComment() {
        demoAircraft()
        app.tap("Planning")
        app.waitUntil("the milestones") { "Cabin installation" in app.texts() }
        // the list opens on the current milestone
        assertShows("Ground tests", "First flight",
            "Later milestones will be shown once the first flight is planned.", "No TOT milestone planned")
        // A milestone's comment stays hidden until its row is tapped, and a second tap folds it
        // again.
        assertHides("Seats being installed.")
        app.tap("Cabin installation")
        assertShows("Seats being installed.")
        app.tap("Cabin installation")
        assertHides("Seats being installed.")
    }

    @Test
    fun theTechnicalStatusCountsItemsAndOpensTheirDetail() {
        demoAircraft()
        app.tap("Technical status")
        app.waitUntil("the sections") { "Significant items" in app.texts() }
        assertShows("4", "High", "Medium", "Low", "No risk")
        // Walks up the parents from the heading to the enclosing RecyclerView, so later sections
        // can be scrolled into view.
        val sections = generateSequence(app.find("Significant items")) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        sections.scrollToPosition(1)
        app.settle()
        assertShows("CLB", "9", "Customer awaited", "In progress")
        sections.scrollToPosition(0)
        app.settle()

        // See details on the first section opens the significant items detail. Closed items appear
        // only on the Closed tab.
        app.tap("See details")
        assertEquals("technicalStatusItemsDetailFragment", app.destination())
        assertShows("Galley water leak", "Seat rail fitting")
        assertHides("Placard missing")
        app.tap("Closed")
        assertShows("Placard missing")
        app.tap("profile_button")
        assertEquals("userProfileFragment", app.destination())
        // The first back returns from the profile to the detail, and the second returns to the
        // aircraft view.
        app.tap("back_button")
        app.tap("back_button")
        assertEquals("aircraftViewFragment", app.destination())
    }

    @Test
    fun theListStillSearchesAfterThePhoneReturnsToItAndChangesItsRowsOnTheMainThread() {
        demoList()
        val status = app.activity.findViewById<TextView>(R.id.tv_message)
        // Pausing and stopping, then restarting and resuming, stands for leaving the app and
        // returning to it.
        app.controller.pause().stop()
        app.controller.restart().resume()
        app.settle()
        // coming back refreshes the list, with its status
        assertEquals("Loading…", status.text.toString())
        app.waitUntil("the refresh") { status.text.toString() == "Up to date" }
        val rows = (app.find("recycler_view_aircraft_list") as RecyclerView).adapter!!
        // the filtered rows reach the list only through the main thread, which is held here
        (app.find("etSearchConstraint") as EditText).setText("12")
        Thread.sleep(1500)
        // Still three rows: the filtered result has not reached the adapter while the main thread
        // is held.
        assertEquals(3, rows.itemCount)
        // Once the looper runs, only the matching rows remain.
        app.settle(1500)
        assertShows("12345", "12120")
        assertHides("1111")
    }
}
