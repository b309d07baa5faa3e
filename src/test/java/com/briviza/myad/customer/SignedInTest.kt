package com.briviza.myad.customer

import android.view.View
import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.GdprSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.start.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J5 sign in, J6 privacy notice, J14 user profile. */
class SignedInTest : RunningApp() {

    @Test
    fun signInStoresTheUserThenTheAcceptedNoticeLeadsToTheAircraft() {
        signIn()
        val preferences = koin<AuthenticationSharedPreferences>()
        // The signed-in name comes from the session token and is stored before the notice is
        // shown.
        assertEquals("Jane Doe", preferences.getUserName())
        assertTrue(preferences.isUserTokenValid())
        assertFalse(koin<UserProfileSharedPreferences>().isFirstLogin())
        // Until the notice is accepted, it stands with its version between sign-in and the
        // aircraft list.
        assertShows("Privacy notice", "1.1.0", "Accept", "Refuse")

        accept()
        assertEquals("aircraftListingFragment", app.destination())
        // Only an accepted notice stores its version locally.
        assertEquals("1.1.0", koin<GdprSharedPreferences>().getVersion())
        assertShows("502", "503", "HAL / LSA")
    }

    @Test
    fun aSignedInUserIsTakenStraightToTheAircraftOnTheNextLaunch() {
        signIn()
        accept()
        // relaunch destroys MainActivity and builds a new one in the same process, so the stored
        // preferences survive.
        app.relaunch()
        // no passport this time: the stored session is authorised again
        app.waitUntil("the aircraft list") { "501" in app.texts() }
        assertEquals("aircraftListingFragment", app.destination())
    }

    @Test
    fun aRefusedNoticeVersionShowsItsErrorAndRefusingAsksBeforeLeaving() {
        signIn()
        app.backend.noticeVersion = "2.0.0"
        app.tap("accept_button")
        app.waitUntil("the refusal") { "Not allowed" in app.texts() }
        app.tap("OK")
        assertEquals("gdprFragment", app.destination())
        // A refused validation stores no version, so the notice stays pending.
        assertNull(koin<GdprSharedPreferences>().getVersion())

        app.tap("refuse_button")
        assertShows("Refuse the privacy notice?")
        // No keeps the notice on screen; Yes after a second refusal ends the app with status 0.
        app.tap("No")
        assertEquals("gdprFragment", app.destination())
        app.tap("refuse_button")
        assertEquals(0, exitStatusOf { app.tap("Yes") })
    }

    @Test
    fun theProfileShowsTheUserAndLogsOut() {
        signIn()
        accept()
        app.tap("profile_button")
        assertEquals("userProfileFragment", app.destination())
        assertShows("Jane Doe", "1.2.8", "Log out")
        // view4 is gone for a signed-in user and visible in demo mode (see the last test).
        assertEquals(View.GONE, app.activity.findViewById<View>(com.briviza.myad.userprofile.R.id.view4).visibility)

        app.tap("private_notice_tv")
        assertEquals("gdprFragment", app.destination())
        // Opened from the profile, the notice is read-only, with neither Accept nor Refuse.
        assertHides("Accept", "Refuse")
        app.tap("back_button")
        app.tap("general_information_tv")
        assertEquals("publicPagesViewFragment", app.destination())
        // Public pages opened from the profile have a backButton that returns to it.
        app.tap("backButton")
        assertEquals("userProfileFragment", app.destination())

        app.tap("account_logout_tv")
        // Cancel in the logout dialog keeps the session and the profile screen.
        app.tap("Cancel")
        assertEquals("userProfileFragment", app.destination())
        app.tap("account_logout_tv")
        app.tap("Log out")
        assertEquals("publicPagesViewFragment", app.destination())
        assertShows("Log in")
        // Logging out leaves the stored token and name as empty strings, and Authentification no
        // longer reports a session.
        assertEquals("", koin<AuthenticationSharedPreferences>().getUserToken())
        assertEquals("", koin<AuthenticationSharedPreferences>().getUserName())
        assertFalse(koin<Authentification>().isAuthenticated())
    }

    @Test
    fun theDemoProfileLeavesTheDemo() {
        app.start()
        app.tap("Skip")
        app.tap("login")
        // Demo mode reaches the profile without any sign-in.
        app.tap("demo_button")
        app.tap("profile_button")
        assertShows("Demo user", "Leave demo mode")
        assertEquals(View.VISIBLE, app.activity.findViewById<View>(com.briviza.myad.userprofile.R.id.view4).visibility)
        // In demo mode the same item leaves the demo at once, with no confirmation step, and
        // clears the demo flag.
        app.tap("account_logout_tv")
        assertEquals("publicPagesViewFragment", app.destination())
        assertFalse(koin<UserProfileSharedPreferences>().isDemoMode())
    }
}
