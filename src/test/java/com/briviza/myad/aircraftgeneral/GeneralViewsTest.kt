/*
 * Drives the aircraft general screens under Robolectric with the real Koin feature modules. setUp
 * starts Koin with in-memory DAOs, a Timber logger and no-op navigation, then builds an
 * AppCompatActivity; tearDown stops Koin so the next test can start it again. General data flows
 * from the stored BehaviorSubject through the DAO into GeneralFragment and DeliveryTeamFragment.
 * The last test inspects that subject to see whether the fragment let go of it.
 */
package com.briviza.myad.aircraftgeneral

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.briviza.myad.aircraftgeneral.external.AircraftGeneralNavigation
import com.briviza.myad.aircraftgeneral.external.GeneralFragment
import com.briviza.myad.aircraftgeneral.external.GeneralViewModel
import com.briviza.myad.aircraftgeneral.external.aircraftGeneralKoinModule
import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamFragment
import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamNavigation
import com.briviza.myad.aircraftgeneral.internal.setVisibility
import com.briviza.myad.aircraftplanning.external.aircraftPlanningKoinModule
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.logger.TimberLogger
import com.briviza.myad.datasource.external.daos.AircraftGeneralDao
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * JUnit creates a new instance per test, so each test gets fresh data and a fresh subject.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralViewsTest {

    /**
     * The team lists Second before First, with orders 2 and 1, and adds a non-main member. The
     * header test expects First then Second, so the contacts must follow the order values rather
     * than list position, and Other must not be among the two.
     */
    private val data = AircraftGeneralData(
        id = "a1", apiCallUpdateDate = "x",
        deliveryCenter = "Toulouse", owner = "Lessor", icaoOwner = "LSR", fcm = "Jane",
        deliveryTeam = listOf(
            DeliveryTeamMember(name = "Other", main = false, order = 0),
            DeliveryTeamMember(name = "Second", role = "CAM", main = true, order = 2),
            DeliveryTeamMember(name = "First", role = "FCM", main = true, order = 1),
        )
    )

    /**
     * createDefault replays data to each new subscriber, and hasObservers lets the last test see
     * whether any subscription remains.
     */
    private val stored = BehaviorSubject.createDefault(data)
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(aircraftGeneralKoinModule, aircraftPlanningKoinModule, module {
                single<Logger> { TimberLogger() }
                single<AircraftGeneralDao> {
                    object : AircraftGeneralDao() {
                        /**
                         * Every id gets the same subject, so any subscriber shows up in
                         * stored.hasObservers().
                         */
                        override fun getAircraftGeneralDataById(id: String) = stored
                        override fun upsert(entity: AircraftGeneralData) = Single.just(0L)
                        override fun deleteOldAircraftGeneralData(apiDate: String) = Single.just(0)
                    }
                }
                single<AircraftPlanningDao> {
                    object : AircraftPlanningDao() {
                        /**
                         * Planning never emits, which keeps the planning part of the screen
                         * without data.
                         */
                        override fun getPlanningDataById(id: String) = Observable.never<PlanningData>()
                        override fun upsert(entity: PlanningData) = Single.just(0L)
                        override fun deleteOldPlanningData(apiDate: String) = Single.just(0)
                    }
                }
                single<AircraftGeneralNavigation> {
                    object : AircraftGeneralNavigation {
                        override fun goToPlanning() {}
                    }
                }
                single<DeliveryTeamNavigation> {
                    object : DeliveryTeamNavigation {
                        override fun goToDeliveryTeamDetails(id: String) {}
                        override fun goBackFromDeliveryTeam() {}
                    }
                }
            })
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, so the fragments inflate with the app's
        // theme.
        controller.get().setTheme(com.briviza.myad.customer.R.style.Theme_MyAD)
        activity = controller.setup().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun generalTabShowsTheHeaderAndTheTwoFirstMainContacts() {
        val fragment = GeneralFragment.withArgs("a1", "CUSTOMER_APP")
        // commitNow attaches the fragment synchronously; idling the main looper then runs the work
        // it posted, such as the data from stored reaching the views.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()

        // Collapsed, the owner row shows the ICAO code LSR; clicking ivExpandLess switches it to
        // the full owner name.
        assertEquals("Toulouse", view.text(R.id.deliveryCenterValue))
        assertEquals("LSR", view.text(R.id.ownerValue))
        view.findViewById<View>(R.id.ivExpandLess).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Lessor", view.text(R.id.ownerValue))
        assertEquals("Jane", view.text(R.id.fcmValue))

        val first = view.findViewById<View>(R.id.firstContact)
        val second = view.findViewById<View>(R.id.secondContact)
        assertEquals("First" to "FCM", first.text(R.id.fullname) to first.text(R.id.role))
        assertEquals("Second" to "CAM", second.text(R.id.fullname) to second.text(R.id.role))
    }

    @Test
    fun aContactOffersThePhoneAndEmailItHasAndAnInvertedFlagHidesOnTrue() {
        // The view model is resolved from Koin with the same parameters as the fragment's
        // arguments.
        val viewModel = GlobalContext.get().get<GeneralViewModel> { parametersOf("a1", "CUSTOMER_APP") }
        val reachable = DeliveryTeamMember(phone = "+33 5 00 00 00 00", email = "jane@example.com")
        assertEquals(listOf(true, true), listOf(viewModel.hasPhoneNumber(reachable), viewModel.hasEmailAddress(reachable)))
        // A default member, with no phone and no email, gives false for both.
        assertEquals(listOf(false, false), listOf(viewModel.hasPhoneNumber(DeliveryTeamMember()), viewModel.hasEmailAddress(DeliveryTeamMember())))

        val label = TextView(activity)
        // With the third argument true, a true first argument hides the label as GONE and a false
        // one shows it; the second argument is false in both calls.
        label.setVisibility(true, false, true)
        assertEquals(View.GONE, label.visibility)
        label.setVisibility(false, false, true)
        assertEquals(View.VISIBLE, label.visibility)
    }

    @Test
    fun theDeliveryTeamStopsListeningOnceItIsClosed() {
        val fragment = DeliveryTeamFragment().apply { arguments = DeliveryTeamFragment.args("a1", "CUSTOMER_APP") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Removing with commitNow runs the fragment's teardown at once; no observer left on stored
        // means the team subscription was disposed with it.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(stored.hasObservers())
    }
}
