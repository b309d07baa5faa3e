/*
 * Tests two parts of the aircraft view logic: the toolbar title built from MSN and series, and
 * which dialog checkData emits depending on connectivity and stored data. Each view model is built
 * over a stub DAO that either emits the stored row or never emits. Its API call never emits, so
 * only local data and the connectivity flag decide the outcome. The flag is set on the shared
 * NetworkStatusInternal object before checkData runs and is reset after every test.
 */
package com.briviza.myad.aircraftview

import android.app.Application
import android.content.DialogInterface
import com.briviza.myad.aircraftview.external.AircraftViewNavigation
import com.briviza.myad.aircraftview.internal.AircraftViewLogic
import com.briviza.myad.aircraftview.internal.AircraftViewRepository
import com.briviza.myad.aircraftview.internal.AircraftViewViewModelInternal
import com.briviza.myad.core.network.NetworkStatusInternal
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.datasource.external.daos.AircraftViewDao
import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData
import com.briviza.myad.network.external.AircraftApi
import com.briviza.myad.network.external.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AircraftViewLogicTest {

    /**
     * Records back and profile navigation in call order. It is shared by every view model built
     * within one test.
     */
    private val navigation = mutableListOf<String>()

    @After
    fun tearDown() {
        // NetworkStatusInternal is a single shared object, so its connected flag is put back to
        // false to keep tests independent.
        NetworkStatusInternal.isConnected = false
    }

    @Test
    fun titleIsMsnAndSerieOrMsnAlone() {
        val logic = AircraftViewLogic()
        // The series is appended after " - " only when it is non-empty. An empty or null series
        // leaves the MSN alone.
        assertEquals("1234 - A350", logic.getToolbarTitle(AircraftViewData("a1", "x", "1234", "A350")))
        assertEquals("1234", logic.getToolbarTitle(AircraftViewData("a1", "x", "1234", "")))
        assertEquals("1234", logic.getToolbarTitle(AircraftViewData("a1", "x", "1234", null)))
    }

    private fun viewModel(stored: AircraftViewData?): AircraftViewViewModelInternal {
        val dao = object : AircraftViewDao() {
            // With no stored row the DAO never emits, so the view model behaves as if nothing has
            // loaded.
            override fun getAircraftViewDataById(id: String) =
                if (stored == null) Observable.never() else Observable.just(stored)
            override fun upsert(entity: AircraftViewData) = Single.just(0L)
            override fun deleteOldAircraftViewData(apiDate: String) = Single.just(0)
        }
        val api = object : AircraftApi {
            // The network call never emits, so no response can change what checkData sees.
            override fun getAircraft(id: String) = Observable.never<Result<Unit>>()
        }
        val navigator = object : AircraftViewNavigation {
            override fun goBackFromAircraftView() { navigation.add("back") }
            override fun goToUserProfileFromAircraftView() { navigation.add("profile") }
        }
        // onLoadData is subscribed at once, so any stored row reaches the view model before
        // checkData runs.
        return AircraftViewViewModelInternal("a1", "CUSTOMER_APP", AircraftViewRepository(dao, api), AircraftViewLogic(), navigator, NetworkStatusInternal)
            .also { it.onLoadData().subscribe() }
    }

    /** Runs checkData and returns the dialogs it asked for. */
    private fun AircraftViewViewModelInternal.dialogs(connected: Boolean): List<DialogContent> {
        // Both dialog streams are subscribed before checkData runs, so dialogs it emits during the
        // call are captured in order.
        NetworkStatusInternal.isConnected = connected
        val shown = mutableListOf<DialogContent>()
        displayError().subscribe { shown.add(it) }
        displayErrorDimiss().subscribe { shown.add(it) }
        checkData()
        return shown
    }

    private val dialogInterface = object : DialogInterface {
        override fun cancel() {}
        override fun dismiss() {}
    }

    @Test
    fun checkDataWarnsOfWhatIsMissingAndLeavesWhenNothingCanBeShown() {
        val stored = AircraftViewData("a1", "x", "1234", "A350")

        // Offline with nothing stored: expects a no-internet dialog whose dismissal navigates
        // back.
        val offlineEmpty = viewModel(null).dialogs(connected = false).single() as DialogContent.ErrorDismissAction
        assertEquals(R.string.no_internet_title to R.string.no_internet_content, offlineEmpty.title to offlineEmpty.content)
        offlineEmpty.onDismissAction(dialogInterface)
        assertEquals(listOf("back"), navigation)

        // Offline with stored data: expects a plain no-internet Error dialog, with no dismiss
        // navigation.
        val offlineWithData = viewModel(stored).dialogs(connected = false).single() as DialogContent.Error
        assertEquals(R.string.no_internet_title to R.string.no_internet_content, offlineWithData.title to offlineWithData.content)

        // Online with nothing stored: expects the aircraft error dialog. Dismissing it navigates
        // back again, so the log holds two backs.
        val onlineEmpty = viewModel(null).dialogs(connected = true).single() as DialogContent.ErrorDismissAction
        assertEquals(R.string.aircraft_error_title to R.string.aircraft_error_content, onlineEmpty.title to onlineEmpty.content)
        onlineEmpty.onDismissAction(dialogInterface)
        assertEquals(listOf("back", "back"), navigation)

        // Online with stored data: expects no dialog at all.
        assertEquals(emptyList<DialogContent>(), viewModel(stored).dialogs(connected = true))
    }
}
