/*
 * Drives the customer app from a fresh start through its signed-out screens, checking the
 * navigation destination, the texts on screen and the preferences each step leaves behind. Each
 * test starts the app, taps views by id name or shown text, and reads back the destination name,
 * so renaming an id or a string breaks these tests. Preferences written before app.start() decide
 * where the splash routes. The Back test relies on about two seconds of real time passing between
 * presses.
 */
package com.briviza.myad.customer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.briviza.myad.core.network.NetworkStatus
import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.start.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J1 start, J2 onboarding, J3 public pages, J4 customer login, J16 leaving with Back. */
class PublicSideTest : RunningApp() {

    @Test
    fun firstLaunchStartsOnTheOnboarding() {
        app.start()
        // A first launch with no stored preferences lands on the onboarding destination.
        assertEquals("onBoarding", app.destination())
        assertShows("Follow your aircraft", "Skip", "Next")
        // the network monitor runs: the splash can reach the network
        assertTrue(koin<NetworkStatus>().isConnected)
    }

    @Test
    fun onboardingPagesThroughThenOpensThePublicPages() {
        app.start()
        // Each nextButton tap moves to the next onboarding page; the third tap, on the last page,
        // leaves the onboarding.
        app.tap("nextButton")
        assertShows("Know where it stands", "Skip")
        app.tap("nextButton")
        assertShows("Reach your team", "Get started")
        // On the last page Skip stays in the layout but is invisible, so it is read by resource id
        // from the root view of a shown text rather than found as a shown view.
        assertEquals(View.INVISIBLE, app.find("Get started").rootView.findViewById<View>(R.id.Skip).visibility)
        app.tap("nextButton")
        assertEquals("publicPagesViewFragment", app.destination())
        // Finishing the onboarding clears the first-launch flag, which is what lets a later start
        // skip it (see the login test below).
        assertFalse(koin<UserProfileSharedPreferences>().isFirstLaunch())
    }

    @Test
    fun publicPagesFollowTheBottomNavigation() {
        app.start()
        // Skip leaves the onboarding straight from its first page.
        app.tap("Skip")
        assertEquals("publicPagesViewFragment", app.destination())
        assertShows("Log in", "Delivering customer")
        // The public pages reached from the onboarding show no Back control, unlike when they are
        // opened from the profile in SignedInTest.
        assertHides("Back")

        app.tap("Around the world")
        // Bottom navigation items map to ViewPager2 pages: Around the world is index 1 and the
        // contacts page index 2.
        assertEquals(1, (app.find("viewPager") as ViewPager2).currentItem)
        assertShows("Toulouse", "France", "All aircraft types", "Hamburg")
        // Walks every view below scrollView3 level by level: generateSequence starts from the root
        // alone, each step maps a level to all children of its ViewGroups and stops on an empty
        // level, and flatten joins the levels; exactly one RecyclerView must turn up, and its
        // adapter must hold 5 items.
        assertEquals(5, (app.find("atwTv").rootView.findViewById<View>(R.id.scrollView3)
            .let { generateSequence(listOf(it)) { views -> views.flatMap { v -> (0 until ((v as? android.view.ViewGroup)?.childCount ?: 0)).map { (v as android.view.ViewGroup).getChildAt(it) } }.ifEmpty { null } }.flatten() }
            .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single().adapter!!.itemCount))
        // The contacts item is tapped by its id name, the earlier item by its text.
        app.tap("contacts_page")
        assertShows("Contacts")
        assertEquals(2, (app.find("viewPager") as ViewPager2).currentItem)
    }

    @Test
    fun customerLoginOffersSignInDemoAndBack() {
        app.start()
        app.tap("Skip")
        // On this first-launch path, login opens the in-app customer login; compare the
        // next-but-one test, where it starts the passport instead.
        app.tap("login")
        assertEquals("customLoginFragment", app.destination())
        // back_button returns to the public pages, so the same login tap works again below.
        app.tap("back_button")
        assertEquals("publicPagesViewFragment", app.destination())

        app.tap("login")
        // Demo mode needs no sign-in: it opens the aircraft list and sets the demo flag.
        app.tap("demo_button")
        assertEquals("aircraftListingFragment", app.destination())
        assertTrue(koin<UserProfileSharedPreferences>().isDemoMode())
        // The demo list fills in asynchronously, so the test waits for one of its serial numbers
        // before checking the rest.
        app.waitUntil("the demo aircraft") { "12345" in app.texts() }
        assertShows("1111", "12120", "XR-300", "BSL / NRA", "FAK / FAK")
        // The demo load stores three MSN rows, one for each serial number shown above.
        assertEquals(3, koin<MsnsDao>().countMsns())
    }

    @Test
    fun loginFromThePublicPagesOpensTheSignInOnceTheFirstLoginIsDone() {
        // Both flags are written before app.start() so the splash reads them on its first routing
        // decision.
        koin<UserProfileSharedPreferences>().setFirstLaunch(false)
        koin<UserProfileSharedPreferences>().setFirstLogin(false)
        app.start()
        // neither first launch nor signed in: the splash routes to the public pages
        assertEquals("publicPagesViewFragment", app.destination())
        // Once the first login is done, login skips the in-app login screen and starts
        // PassportActivity, and the destination then names that activity instead of a fragment.
        app.tap("login")
        assertEquals("PassportActivity", app.destination())
    }

    @Test
    fun backTwiceWithinTwoSecondsLeavesTheApp() {
        app.start()
        // The first Back press only warns with a toast and stays on the onboarding.
        app.back()
        assertEquals("Press back again to leave the app", ShadowToast.getTextOfLatestToast())
        assertEquals("onBoarding", app.destination())
        // after two seconds the first press is forgotten
        app.settle(2100)
        // After the pause the next press counts as a first press again and gives no exit status;
        // the press right after it, within the window, ends the app with status 0.
        assertNull(exitStatusOf { app.back() })
        assertEquals(0, exitStatusOf { app.back() })
    }
}
