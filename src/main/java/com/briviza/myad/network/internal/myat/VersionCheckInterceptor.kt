/*
 * Tags each request with a mobile version header and inspects the response to prompt for updates.
 * On a 200 response whose "recommanded-mobile-version" header names a higher version than the
 * current one, it offers an optional store update once per interceptor instance. A missing header
 * defaults to 0.0.0, which never triggers that prompt. On 505 it shows a dialog whose only action
 * opens the store listing and then exits the process. isVersionASmallerThanB decides the
 * comparison by checking the version parts one by one as integers.
 */
package com.briviza.myad.network.internal.myat

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.briviza.myad.core.alertmanager.AlertManager
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.network.R
import io.ktor.http.HttpStatusCode
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import kotlin.system.exitProcess

class VersionCheckInterceptor(
    private val context: Context,
    private val alertManager: AlertManager
) : Interceptor {
    /**
     * Set only when the recommended-version dialog is actually emitted, so 200 responses that show
     * no dialog leave it false and keep being checked.
     */
    private var hasAlreadySeenRecommendedVersionPopup: Boolean = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request().newBuilder()
            .addHeader("mobile_version", "1.2.8")
            .build()

        val originalResponse: Response = chain.proceed(request)
        val statusCode = originalResponse.code

        if (statusCode == HttpStatusCode.OK.value) {
            if (!hasAlreadySeenRecommendedVersionPopup) {
                val recommendedMobileVersion = originalResponse.headers["recommanded-mobile-version"] ?: "0.0.0"
                val currentVersion = "1.2.8"
                if (isVersionASmallerThanB(currentVersion, recommendedMobileVersion)) {
                    // Set before emitting, so any later 200 response skips the header lookup and
                    // comparison entirely.
                    hasAlreadySeenRecommendedVersionPopup = true
                    alertManager.emitErrorDialog(
                        dialogContent =
                        DialogContent.Default(
                            title = R.string.version_check_title,
                            content = R.string.version_check_new_version_available_content,
                            positiveButtonText = R.string.version_check_update_button,
                            negativeButtonText = R.string.version_check_skip_button,
                            onPositiveButtonClick = { _, _ ->
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse("market://details?id=com.briviza.myad.customer"))
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            },
                            onNegativeButtonClick = { _, _ ->
                                // user tap on skip meaning that we should continue using this version even if a new one is recommended
                            }
                        )
                    )
                }
            }
        } else if (statusCode == HttpStatusCode.VersionNotSupported.value) {
            // No flag limits this dialog, so every 505 response emits a new one.
            alertManager.emitErrorDialog(
                dialogContent = DialogContent.Error(
                    title = R.string.version_check_title,
                    content = R.string.version_check_inadequate_version_content,
                    positiveButtonText = R.string.version_check_update_button,
                    onPositiveButtonClick = { _, _ ->
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("market://details?id=com.briviza.myad.customer"))
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        exitProcess(0)
                    }
                )
            )
        }
        return originalResponse
    }

    /**
     * Splits both versions on dots and compares the parts at the same index as integers; the first
     * part that differs decides the result. Example: 1.2.8 against 1.3.0 has an equal first part,
     * then 2 < 3 returns true. 1.2.8 against 1.2.8 runs through every part and returns false.
     */
    fun isVersionASmallerThanB(aVersion: String, bVersion: String): Boolean {
        val aVersionDigits: List<String> = aVersion.split('.')
        val bVersionDigits: List<String> = bVersion.split('.')
        // Only a's parts are iterated, so extra trailing parts in b are ignored: 1.2 against 1.2.1
        // returns false.
        for (i in 0 until aVersionDigits.size) {
            // Comparing as integers makes 1.10.0 greater than 1.9.0, which a plain string
            // comparison would get wrong.
            if (aVersionDigits[i].toInt() > bVersionDigits[i].toInt()) {
                return false
            }
            if (aVersionDigits[i].toInt() < bVersionDigits[i].toInt()) {
                return true
            }
        }
        // same version
        return false
    }
}
