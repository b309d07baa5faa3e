/*
 * Runs the splash start-up as one Rx chain: it checks connectivity, signs in unless returning from
 * GDPR, and requires the accepted GDPR version. It then makes sure MSNs are stored, fetching them
 * when the database has none, and navigates on. Authentication callbacks arrive asynchronously and
 * are bridged in through authenticationResult, which processAuthentication replaces before each
 * sign-in. Problems meant for the user are pushed as dialogs into the caller's error subject,
 * while hard failures end the returned stream with an exception.
 */
package com.briviza.myad.splashscreen.external

import android.util.Base64
import android.util.Log

import androidx.annotation.StringRes

import com.briviza.myad.authentification.external.AuthentificationService
import com.briviza.myad.authentification.external.Callbacks
import com.briviza.myad.core.R
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.network.NetworkStatus
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.GdprSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.network.external.MsnsApi
import com.briviza.myad.network.external.Result

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.ReplaySubject

import kotlin.text.Charsets

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The two preference stores are not private because the processAuthentication extension, declared
 * outside the class, writes to them.
 */
internal open class SplashscreenLogic(
    private val networkStatus: NetworkStatus,
    private val navigation: SplashscreenNavigation,
    private val logger: Logger,
    private val gdprSharedPreferences: GdprSharedPreferences,
    val authenticationSharedPreferences: AuthenticationSharedPreferences,
    val userProfileSharedPreferences: UserProfileSharedPreferences,
    private val msnsDao: MsnsDao,
    private val msnsApi: MsnsApi
) : KoinComponent {

    sealed class AuthResult {
        data class Failed(val errorDialog: DialogContent.Error) : AuthResult()
        data class Success(val token: String) : AuthResult()
    }

    /**
     * Size 1 replays only the latest outcome, so a subscriber that arrives after a callback has
     * fired still receives it. Each sign-in starts a new one, so no sign-in gets an earlier one's.
     */
    var authenticationResult: ReplaySubject<AuthResult> = ReplaySubject.createWithSize(1)
    /**
     * The service is created lazily on first use. Its callbacks read authenticationResult each
     * time they fire, so they push into whichever subject is current, not the one that existed at
     * creation.
     */
    val authenticationService: AuthentificationService by inject {
        parametersOf(
            Callbacks(
                onAuthenticationRequired = {},
                onAuthenticationSuccess = {},
                onAuthenticationCanceled = {
                    authenticationResult.onNext(
                        AuthResult.Failed(
                            generateErrorDialog(
                                R.string.canceled_authentication_title,
                                R.string.canceled_authentication_content
                            )
                        )
                    )
                },
                onAuthenticationError = {
                    Log.d("error myad: ", it.toString())
                    authenticationResult.onNext(
                        AuthResult.Failed(
                            generateErrorDialog(
                                R.string.error_authentication_title,
                                R.string.error_app_not_installed_content
                            )
                        )
                    )
                },
                onAuthorizationSuccess = {
                    authenticationResult.onNext(
                        AuthResult.Success(it ?: "")
                    )
                },
                onAuthorizationError = {
                    authenticationResult.onNext(
                        AuthResult.Failed(
                            generateErrorDialog(
                                R.string.error_authorization_title,
                                R.string.error_authorization_content
                            )
                        )
                    )
                }
            )
        )
    }

    /**
     * The connectivity at the time of the call decides: without it, a no-internet dialog is posted
     * and the chain stops there.
     */
    open fun login(isBackFromGdpr: Boolean, error: PublishSubject<DialogContent.Error>): Observable<Boolean> =
        networkStatus.isConnectedObservable
            .filter { isInternetConnexionAvailable ->
                checkInternetConnexionAvailability(isInternetConnexionAvailable, error)
            }
            //Call and wait for authentication
            .flatMap {
                // Each connectivity value that passes the filter starts its own sign-in. When
                // returning from GDPR, sign-in is skipped and true goes straight on.
                if (isBackFromGdpr.not())
                    this.processAuthentication(error)
                else Observable.just(true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .filter { authenticationSuccess ->
                if (!authenticationSuccess) throw GenericAirbusPassportAuthException(
                )
                // Example: a cancelled sign-in posts its dialog and yields false, which throws
                // here and ends the stream with an error instead of just dropping the item.
                authenticationSuccess
            }
            //Process check gdpr
            .filter { processGDPRCheck() }
            //Then check msns, fetching them when none are stored
            .flatMapSingle {
                processMSNCheck(error)
            }

    /**
     * A false value posts the no-internet dialog and returns false, so login drops that value.
     */
    fun checkInternetConnexionAvailability(
        isInternetConnexionAvailable: Boolean,
        error: PublishSubject<DialogContent.Error>
    ): Boolean = if (isInternetConnexionAvailable) {
        true
    } else {
        error.onNext(
            generateErrorDialog(
                R.string.no_internet_title,
                R.string.no_internet_content
            )
        )
        false
    }

    /**
     * If the stored GDPR version does not match, this starts navigation to GDPR and returns false,
     * so login emits nothing for that value. On a match it clears the first-launch flag and
     * returns true.
     */
    fun processGDPRCheck(): Boolean {
        return if (isLastGdprDocumentValidatedByUser().not()) {
            //Navigate to gdpr
            navigation.navigateToGDPR()
            false
        } else {
            isFirstLaunchingProcess()
            true
        }
    }

    fun isFirstLaunchingProcess() {
        if (userProfileSharedPreferences.isFirstLaunch()) {
            userProfileSharedPreferences.setFirstLaunch(false)
        }
    }

    /**
     * first means MSNs are available. second means they were just fetched, and it is passed on as
     * dataHasBeenFetched.
     */
    fun processMSNCheck(error: PublishSubject<DialogContent.Error>) = (when {
        areMSNsInDatabase() -> {
            Single.just(Pair(true, false))
        }
        else -> {
            // singleOrError fails unless exactly one non-progress result arrives. fetchMSNs has
            // already turned a failure result into GenericDataLoadingException.
            fetchMSNs(error)
                .filter { it !is Result.Progress }
                .map { Pair(it is Result.Success, true) }
                .singleOrError()
        }
    })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess {
            // Navigation runs on the main thread and only when MSNs exist. It passes whether they
            // were just downloaded.
            if (it.first) {
                navigation.navigateToMsnSelection(dataHasBeenFetched = it.second)
            }
        }
        .map {
            it.first
        }

    /**
     * The API call runs on a new thread. Progress and success results pass through unchanged, and
     * a failure result becomes an exception.
     */
    private fun fetchMSNs(
        displayError: PublishSubject<DialogContent.Error>
    ): Observable<Result<Unit>> {
        return msnsApi
            .fetchMsnsAndSaveInDatabase()
            .subscribeOn(Schedulers.newThread())
            .map {
                if (it is Result.Failure) {
                    throw GenericDataLoadingException()
                }
                it
            }
    }

    /**
     * Any stored version other than this exact string counts as not validated.
     */
    private fun isLastGdprDocumentValidatedByUser(): Boolean =
        (gdprSharedPreferences.getVersion() == "1.1.0")

    private fun areMSNsInDatabase(): Boolean = msnsDao.countMsns() > 0

    internal fun generateErrorDialog(@StringRes title: Int, @StringRes content: Int) =
        DialogContent.Error(
            title = title,
            content = content,
            onPositiveButtonClick = { _, _ -> }
        )

    /**
     * Takes the second dot-separated segment, decodes it as URL-safe Base64 into UTF-8 JSON and
     * joins given_name and family_name with a space; for example, X and Y give "X Y". It throws if
     * the segment is missing, is not valid Base64 or JSON, or lacks either field.
     */
    fun getUserName(accessToken: String): String {
        var userNamePayload = accessToken.split(".")[1]
        val decode = String(Base64.decode(userNamePayload, Base64.URL_SAFE), Charsets.UTF_8)
        val firstName = Json.parseToJsonElement(decode).jsonObject["given_name"]!!.jsonPrimitive.content
        val lastName = Json.parseToJsonElement(decode).jsonObject["family_name"]!!.jsonPrimitive.content

        return "$firstName $lastName"
    }
}

/**
 * Starts one sign-in and maps its outcome to a Boolean for login. The subject is replaced before
 * performLogin, so a callback fired during performLogin itself still lands in the new subject and
 * is replayed to the map below.
 */
internal fun SplashscreenLogic.processAuthentication(error: PublishSubject<DialogContent.Error>): Observable<Boolean> =
    authenticationService.run {
        authenticationResult = ReplaySubject.createWithSize(1)
        performLogin()
        authenticationResult.map {
            when (it) {
                is SplashscreenLogic.AuthResult.Failed -> {
                    // This emits false, which login then turns into
                    // GenericAirbusPassportAuthException.
                    error.onNext(it.errorDialog)
                    false
                }
                is SplashscreenLogic.AuthResult.Success -> {
                    try {
                        val token = it.token
                        // The first-login flag is cleared before parsing, so it stays cleared even
                        // if parsing fails.
                        userProfileSharedPreferences.setFirstLogin(false)
                        authenticationSharedPreferences.setUserToken(token)
                        authenticationSharedPreferences.setUserName(getUserName(token))
                    } catch (e: Throwable) {
                        // If getUserName throws, both values are reset, including the token saved
                        // just above. A null token arrives as an empty string with no dot, so it
                        // always ends here, yet the result is still true.
                        authenticationSharedPreferences.setUserToken("")
                        authenticationSharedPreferences.setUserName("")
                    }
                    true
                }
            }
        }
    }
