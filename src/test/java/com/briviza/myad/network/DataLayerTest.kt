package com.briviza.myad.network

import android.app.Application
import com.briviza.myad.authentification.external.AuthorizationStatus
import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.core.alertmanager.AlertManager
import com.briviza.myad.core.coreKoinModule
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.logger.TimberLogger
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.datasource.external.daos.AircraftGeneralDao
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao
import com.briviza.myad.datasource.external.daos.AircraftViewDao
import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData
import com.briviza.myad.datasource.external.dataSourceKoinModule
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.GdprSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.network.external.AircraftApi
import com.briviza.myad.network.external.AuthenticationNavigation
import com.briviza.myad.network.external.GdprApi
import com.briviza.myad.network.external.MsnsApi
import com.briviza.myad.network.external.Result
import com.briviza.myad.network.external.networkDatasourceModule
import com.briviza.myad.network.external.networkModule
import com.briviza.myad.network.internal.aircraft.AircraftLogic
import com.briviza.myad.network.internal.aircraft.AircraftNetworkDataSource
import com.briviza.myad.network.internal.aircraft.model.Aircraft
import com.briviza.myad.network.internal.msns.MsnsApiInternal
import com.briviza.myad.network.internal.msns.MsnsNetworkDataSource
import com.briviza.myad.network.internal.msns.model.DeliverySite
import com.briviza.myad.network.internal.msns.model.Msn
import com.briviza.myad.network.internal.msns.model.MsnsProgramsSites
import com.briviza.myad.network.internal.msns.model.Program
import com.briviza.myad.stubs.AndroidKeyStoreStandIn
import com.briviza.myad.stubs.BackendStandIn
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** A signed-in user as the app sees one: authorize() brings a fresh token, as the sign-in does. */
class SignedInUser(private val preferences: () -> AuthenticationSharedPreferences) : Authentification {
    /**
     * Counts authorize() calls so a test can check that an expired token led to exactly one
     * renewal.
     */
    var authorizations = 0

    /**
     * Each call stores a fresh token valid for an hour and returns the stored value, as a sign-in
     * would; the preferences are read through the lambda only at call time, after Koin has
     * started.
     */
    override fun authorize(): AuthorizationStatus {
        authorizations++
        preferences().setUserToken(jwt(3600))
        return AuthorizationStatus.Success(preferences().getUserToken())
    }

    /**
     * Always reports a session, and reset does nothing, so the user cannot be signed out in these
     * tests.
     */
    override fun isAuthenticated() = true

    override fun reset() = Unit

    companion object {
        /**
         * Builds an unsigned JWT: a header, a payload whose exp is now plus secondsLeft, and a
         * placeholder signature, each URL-safe Base64 without padding, joined by dots; a negative
         * secondsLeft gives an already expired token, e.g. jwt(-60) expired a minute ago.
         */
        fun jwt(secondsLeft: Long): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            // exp is in seconds since the epoch, hence the division of the milliseconds by 1000.
            val exp = System.currentTimeMillis() / 1000 + secondsLeft
            return listOf("""{"alg":"none"}""", """{"exp":$exp,"given_name":"Ana","family_name":"Lee"}""", "sig")
                .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    /**
     * The back end starts when the test instance is built, before startApp, and each test instance
     * gets its own.
     */
    private val backend = BackendStandIn().start()
    private lateinit var user: SignedInUser

    @Before
    fun startApp() {
        AndroidKeyStoreStandIn.install()
        // The lambda reads Koin only when it is called, which is after startKoin below.
        user = SignedInUser { get(AuthenticationSharedPreferences::class.java) }
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            properties(mapOf(
                "msns_base_url" to backend.baseUrl,
                "aircraft_base_url" to backend.baseUrl,
                "gdpr_base_url" to backend.baseUrl
            ))
            // The test module supplies the logger, the fake user and a navigation that does
            // nothing.
            modules(dataSourceKoinModule, networkModule, networkDatasourceModule, coreKoinModule, module {
                single<Logger> { TimberLogger() }
                single<Authentification> { user }
                single<AuthenticationNavigation> { object : AuthenticationNavigation {
                    override fun goToSplashscreenToAuthenticate() = Unit
                } }
            })
        }
        // A token valid for an hour is stored up front, so calls need no renewal unless a test
        // replaces it.
        get<AuthenticationSharedPreferences>(AuthenticationSharedPreferences::class.java).setUserToken(SignedInUser.jwt(3600))
    }

    @After
    fun stopApp() {
        stopKoin()
        backend.stop()
    }

    /**
     * Looks up a Koin instance by reified type through the same Java API that startApp uses.
     */
    private inline fun <reified T : Any> koin(): T = get(T::class.java)

    /**
     * Blocks for the first value of a stream, failing with a timeout after 10 seconds instead of
     * hanging.
     */
    private fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.first(): T = timeout(10, TimeUnit.SECONDS).blockingFirst()

    /**
     * Collects every Result until the stream completes, failing after 20 seconds; an error in the
     * stream is thrown here instead.
     */
    private fun <T> run(results: io.reactivex.rxjava3.core.Observable<Result<T>>): List<Result<T>> =
        results.timeout(20, TimeUnit.SECONDS).toList().blockingGet()

    @Test
    fun msnsAreFetchedAndSavedWithTheirProgramAndSite() {
        val results = run(koin<MsnsApi>().fetchMsnsAndSaveInDatabase())
        // A successful sync emits Progress(true), then Progress(false), then Success, and nothing
        // else.
        assertEquals(listOf(Result.Progress<Unit>(true), Result.Progress(false), Result.Success(Unit)), results)

        // Rows are sorted by serial number, so the DAO's own order does not matter.
        val msns = koin<MsnsDao>().getMsnsOnce().blockingGet().sortedBy { it.msn.msn }
        assertEquals(listOf(501, 502, 503), msns.map { it.msn.msn })
        assertEquals("XR-500 family", msns[0].program!!.name)
        // Each MSN is joined with its program and delivery site; two of the three share Tianjin.
        assertEquals(listOf("Mirabel", "Tianjin", "Tianjin"), msns.map { it.deliverySite!!.name })
        assertEquals(3, koin<MsnsDao>().countMsns())

        // a second sync replaces the rows instead of adding to them
        run(koin<MsnsApi>().fetchMsnsAndSaveInDatabase())
        assertEquals(3, koin<MsnsDao>().countMsns())
    }

    @Test
    fun anAircraftIsFetchedIntoItsFourTables() {
        // Only the last Result is checked, since progress values come before it.
        val results = run(koin<AircraftApi>().getAircraft("srv-000501"))
        assertEquals(Result.Success(Unit), results.last())

        val view = koin<AircraftViewDao>().getAircraftViewDataById("srv-000501").first()
        // One fetch fills four tables keyed by the same id: view, general, planning and technical
        // status.
        assertEquals("501" to "XR-500", view.msn to view.serie)
        val general = koin<AircraftGeneralDao>().getAircraftGeneralDataById("srv-000501").first()
        assertEquals("Mirabel delivery centre", general.deliveryCenter)
        assertEquals("Paint finished, cabin next.", general.generalComment!!.comment)
        // The comment date is compared only by length with a full ISO-8601 timestamp, so its
        // format is checked, not its value.
        assertEquals("2026-12-01T00:00:00.000Z".length, general.generalComment!!.date!!.length)
        assertEquals(listOf("Lea Roux", "Ben Ito", "Nina Hof"), general.deliveryTeam.map { it.name })
        val planning = koin<AircraftPlanningDao>().getPlanningDataById("srv-000501").first()
        // Planning events keep the back end's order.
        assertEquals(listOf("PNT", "CAB", "TOT"), planning.planningEvents.map { it.name })
        assertEquals("Cabin installation", planning.planningEvents[1].longName)
        val status = koin<AircraftTechnicalStatusDao>().getTechnicalStatusDataById("srv-000501").first()
        assertEquals("Window seal", status.significantItems!!.items.single().headline)
        assertEquals("Customer Awaited", status.clb!!.items.single().status)
        assertEquals(1, status.tlb!!.total)

        // An id the back end does not know ends in a Failure value rather than an error in the
        // stream.
        val unknown = run(koin<AircraftApi>().getAircraft("srv-999999")).last()
        assertTrue(unknown is Result.Failure)
    }

    @Test
    fun demoModeReadsTheBundledAssets() {
        // With demo mode on and the back end stopped, any success must come from the bundled
        // assets.
        koin<UserProfileSharedPreferences>().setDemoMode(true)
        backend.stop()

        assertEquals(Result.Success(Unit), run(koin<MsnsApi>().fetchMsnsAndSaveInDatabase()).last())
        // The demo MSNs are the same three serial numbers the public-side demo shows.
        assertEquals(listOf(1111, 12120, 12345), koin<MsnsDao>().getMsnsOnce().blockingGet().map { it.msn.msn }.sorted())

        // The file for 12345 holds a TOT planning event.
        assertEquals(Result.Success(Unit), run(koin<AircraftApi>().getAircraft("arft-00012345")).last())
        val planning = koin<AircraftPlanningDao>().getPlanningDataById("arft-00012345").first()
        assertTrue(planning.planningEvents.any { it.name == "TOT" })
        // any other id reads the default file
        assertEquals(Result.Success(Unit), run(koin<AircraftApi>().getAircraft("arft-0000042")).last())
        // The default file stores its aircraft under its own id, arft-00012120, not under the
        // requested one.
        assertEquals("12120", koin<AircraftViewDao>().getAircraftViewDataById("arft-00012120").first().msn)
    }

    @Test
    fun aFailedSaveIsReportedAndKeptFromTheGlobalErrorHandler() {
        // Errors that escape to RxJava's global handler are collected here, so the test can assert
        // that none did.
        val unhandled = CopyOnWriteArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        // The trampoline scheduler runs IO work on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            // Builds MsnsApiInternal over the real DAOs with a data source that answers one site,
            // one program and the given MSN, so any failure comes from processing and saving the
            // answer.
            fun fetch(msn: Msn) = MsnsApiInternal(koin(), object : MsnsNetworkDataSource {
                override fun callMsnsAPI() = Single.just<Result<MsnsProgramsSites>>(Result.Success(MsnsProgramsSites(
                    listOf(DeliverySite("d1", "Mirabel")), listOf(Program("p1", "XR-500 family")), listOf(msn))))
            }).fetchMsnsAndSaveInDatabase()
            // a serial number that is not a number; an MSN of a program the answer lacks
            assertTrue(run(fetch(Msn("m1", "p1", "d1", "A501", "XR-500", "YMX"))).last() is Result.Failure)
            assertTrue(run(fetch(Msn("m1", "p9", "d1", "501", "XR-500", "YMX"))).last() is Result.Failure)

            // A view DAO whose upsert fails with disk full, while its reads never emit and its
            // deletion reports 0 rows.
            val failingDao = object : AircraftViewDao() {
                override fun getAircraftViewDataById(id: String) = Observable.never<AircraftViewData>()
                override fun upsert(entity: AircraftViewData) = Single.error<Long>(IllegalStateException("disk full"))
                override fun deleteOldAircraftViewData(apiDate: String) = Single.just(0)
            }
            // AircraftLogic gets the failing view DAO and the other three DAOs from Koin, and the
            // network answers with a bare Aircraft, so the failure comes from saving.
            val logic = AircraftLogic(failingDao, koin(), koin(), koin(), object : AircraftNetworkDataSource {
                override fun getAircraft(id: String) = Single.just<Result<Aircraft>>(Result.Success(Aircraft(id)))
            })
            assertTrue(run(logic.fetchAircraftAndSave("a1")).last() is Result.Failure)
            // The failure must reach only the Result stream, never the global handler.
            assertEquals(listOf<Throwable>(), unhandled)
        } finally {
            // The reset sits in finally so the handlers do not leak into other tests even when an
            // assertion fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun gdprValidationStoresTheAcceptedVersionAndReports403() {
        // Accepting version 1.1.0 succeeds and stores it.
        assertEquals(Result.Success(Unit), run(koin<GdprApi>().validateGdpr("1.1.0")).last())
        assertEquals("1.1.0", koin<GdprSharedPreferences>().getVersion())

        val refused = run(koin<GdprApi>().validateGdpr("0.9.0")).last() as Result.Failure
        // A refused version fails with the HTTP status as its message and leaves the stored
        // version as it was.
        assertEquals("403", refused.e.message)
        assertEquals("1.1.0", koin<GdprSharedPreferences>().getVersion())

        backend.stop()
        // With the back end down, the failure message is 500, in the same form as the 403 above,
        // even though no answer arrived.
        val unreachable = run(koin<GdprApi>().validateGdpr("1.1.0")).last() as Result.Failure
        assertEquals("500", unreachable.e.message)
    }

    @Test
    fun serverAlertsReachTheAlertManager() {
        // A TestObserver subscribed before any call records each alert the AlertManager emits.
        val alerts = koin<AlertManager>().alertEmitter.test()
        val msnsApi = koin<MsnsApi>()

        backend.recommendedVersion = "1.3.0"
        // The first sync carries the newer recommended version and yields the update offer.
        run(msnsApi.fetchMsnsAndSaveInDatabase())
        backend.maintenance = BackendStandIn.Maintenance.NOTICE
        // A maintenance notice does not stop the sync from succeeding.
        assertEquals(Result.Success(Unit), run(msnsApi.fetchMsnsAndSaveInDatabase()).last())
        // the notice and the update offer are shown once each
        run(msnsApi.fetchMsnsAndSaveInDatabase())
        backend.maintenance = BackendStandIn.Maintenance.CLOSED
        // These calls are subscribed without waiting for their Result; awaitCount blocks until the
        // alert count reaches 3, and later 4.
        msnsApi.fetchMsnsAndSaveInDatabase().subscribe()
        alerts.awaitCount(3)
        backend.maintenance = BackendStandIn.Maintenance.NONE
        backend.minimumVersion = "2.0.0"
        msnsApi.fetchMsnsAndSaveInDatabase().subscribe()
        alerts.awaitCount(4)

        // Destructuring fixes the order: update offer, notice, closing, forced update. The version
        // alerts carry string resource ids, and the maintenance alerts carry the server's message
        // text.
        val (update, notice, closed, forced) = alerts.values()
        assertEquals(R.string.version_check_new_version_available_content, (update as DialogContent.Default).content)
        assertEquals(backend.maintenanceMessage, (notice as DialogContent.ErrorDismissAction).stringContent)
        assertEquals(backend.maintenanceMessage, (closed as DialogContent.Error).stringContent)
        assertEquals(R.string.version_check_inadequate_version_content, (forced as DialogContent.Error).content)
        // Exactly four alerts: the repeated notice and update offer were not emitted again.
        assertEquals(4, alerts.values().size)
    }

    @Test
    fun anExpiredTokenIsRenewedBeforeTheCall() {
        // The stored token expired a minute ago, so the call must renew it first.
        koin<AuthenticationSharedPreferences>().setUserToken(SignedInUser.jwt(-60))
        assertEquals(Result.Success(Unit), run(koin<MsnsApi>().fetchMsnsAndSaveInDatabase()).last())
        // Exactly one authorize() call was made, and the new token it stored is valid.
        assertEquals(1, user.authorizations)
        assertTrue(koin<AuthenticationSharedPreferences>().isUserTokenValid())
    }
}
