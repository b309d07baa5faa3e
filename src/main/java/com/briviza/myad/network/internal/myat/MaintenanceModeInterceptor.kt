/*
 * Passes each response through unchanged and, depending on its status code, shows a maintenance
 * dialog. The dialog text is the URL-decoded "text-message" header, or a default string when that
 * header is absent. Status 209 is the non-blocking case: its dismissible dialog appears at most
 * once per interceptor instance, tracked by a flag. Status 503 shows a dialog on every such
 * response, and its positive button ends the process.
 */
package com.briviza.myad.network.internal.myat

import android.content.Context
import com.briviza.myad.core.alertmanager.AlertManager
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.network.R
import io.ktor.http.HttpStatusCode
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URLDecoder
import kotlin.system.exitProcess

class MaintenanceModeInterceptor(private val context: Context, private val alertManager: AlertManager) : Interceptor {
    /**
     * Set before the dialog is emitted and only ever changes from false to true, so later 209
     * responses show nothing.
     */
    private var hasAlreadySeenMaintenanceModePopup: Boolean = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(
            chain.request()
        )
        val statusCode = originalResponse.code
        if (statusCode == NOT_BLOCKING_MAINTENANCE_HTTP_CODE) {
            if (!hasAlreadySeenMaintenanceModePopup) {
                hasAlreadySeenMaintenanceModePopup = true
                val alertContentJson: String =
                    originalResponse.headers["text-message"] ?: context.getString(R.string.maintenance_mode_default_content)
                // The header may be absent, in which case the default string goes through the same
                // decoding.
                val alertContent = transformEncoded(alertContentJson)
                alertManager.emitErrorDialog(dialogContent = DialogContent.ErrorDismissAction(title = R.string.maintenance_mode_title, stringContent = alertContent, onDismissAction = { _ -> }))
            }
        } else if (statusCode == HttpStatusCode.ServiceUnavailable.value) {
            val alertContentJson: String =
                originalResponse.headers["text-message"] ?: context.getString(R.string.maintenance_mode_default_content)
            val alertContent = transformEncoded(alertContentJson)
            alertManager.emitErrorDialog(
                dialogContent = DialogContent.Error(
                    title = R.string.maintenance_mode_title,
                    stringContent = alertContent,
                    onPositiveButtonClick = { _, _ -> exitProcess(0) }
                )
            )
        }
        // The response is returned whatever its status, so callers still receive the 209 or 503
        // response after the dialog is queued.
        return originalResponse
    }

    companion object {
        private const val NOT_BLOCKING_MAINTENANCE_HTTP_CODE = 209

        // Decodes the URL-encoded header value before showing it in the dialog
        fun transformEncoded(alertContent: String): String {
            // URLDecoder.decode without a charset uses the platform default encoding; for example
            // "Back%20soon" becomes "Back soon", and a plus sign also becomes a space.
            val content = URLDecoder.decode(alertContent)
            return content.replace(Regex(""), "").replace(Regex(""), "")
        }
    }
}
