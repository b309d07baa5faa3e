package com.briviza.myad.customer

import com.briviza.myad.start.RunningApp
import com.briviza.myad.stubs.BackendStandIn.Maintenance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J15: the back end's maintenance and version answers, shown by MainActivity. */
class ServerAlertsTest : RunningApp() {

    /**
     * The dialog appears only after the refreshed answer arrives, hence the wait on its text
     * rather than a fixed pause.
     */
    private fun pullAndWaitFor(text: String) {
        app.pull("swiperefresh")
        app.waitUntil(text) { text in app.texts() }
    }

    @Test
    fun maintenanceAndVersionAnswersBecomeDialogs() {
        app.backend.recommendedVersion = "1.3.0"
        signIn()
        // the first answer with a newer recommended version offers the update, once
        app.tap("accept_button")
        app.waitUntil("the update offer") { "A new version of the app is available. Update now?" in app.texts() }
        app.tap("Skip")
        app.waitUntil("the aircraft list") { "501" in app.texts() }

        app.backend.maintenance = Maintenance.NOTICE
        pullAndWaitFor(app.backend.maintenanceMessage)
        assertShows("Maintenance")
        app.tap("OK")
        assertShows("501")

        app.backend.maintenance = Maintenance.CLOSED
        pullAndWaitFor(app.backend.maintenanceMessage)
        // A closed back end gives a dialog that cannot be cancelled, and its OK ends the app with
        // status 0.
        assertEquals(false, org.robolectric.Shadows.shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        assertEquals(0, exitStatusOf { app.tap("OK") })
        ShadowDialog.getLatestDialog().dismiss()

        app.backend.maintenance = Maintenance.NONE
        // With maintenance off, a minimum version above the app's own (1.2.8 on the profile
        // screen) brings the forced-update dialog, whose Update button also ends the app.
        app.backend.minimumVersion = "2.0.0"
        pullAndWaitFor("This version of the app is no longer supported. Please update it to continue.")
        assertEquals(0, exitStatusOf { app.tap("Update") })
    }
}
