/*
 * Turns the validation result stream into UI side effects: loader visibility, navigation on
 * success, and an error dialog on failure; refusal instead emits a confirmation dialog whose first
 * action navigates away. The caller passes in the subjects and loader field, so this class keeps
 * no UI state of its own. Both methods return Observable<Unit>, so a view model can flatMap click
 * streams straight into them.
 */
package com.briviza.myad.gdpr.internal

import androidx.annotation.StringRes
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.gdpr.R
import com.briviza.myad.gdpr.external.GdprNavigation
import com.briviza.myad.network.external.Result
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class GdprLogic(
    private val navigation: GdprNavigation,
    private val gdprRepository: GdprRepository
) {

    fun validateGdpr(displayError: PublishSubject<DialogContent.Error>, loaderVisibility: ViewModelField<Boolean?>) : Observable<Unit> {
        // Switching to the main thread before doOnNext means the loader field and the error
        // subject are updated from the main thread.
        return gdprRepository.validateGdpr().observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                when (it) {
                    is Result.Progress -> {
                        loaderVisibility.value = true
                    }
                    is Result.Success -> {
                        navigation.gdprAccepted()
                        // Success leaves the loader visible; only a Failure sets it back to false.
                        loaderVisibility.value = true
                    }
                    is Result.Failure -> {
                        loaderVisibility.value = false
                        // The exception message is read as an HTTP status code. A message of "403"
                        // picks the 403 title and message, while a null message becomes "" and
                        // falls back to the generic strings.
                        displayError.onNext(
                            DialogContent.Error(
                                httpErrorTitle(it.e.message ?: ""),
                                httpErrorMessage(it.e.message ?: ""),
                                null,
                                { _, _ -> }
                            )
                        )
                    }
                }
            }
            .map {}
    }

    fun refuseGdpr(displayDialog: PublishSubject<DialogContent.Default>) : Observable<Unit> {
        // Emits once per subscription, so each refuse click that is flatMapped here pushes exactly
        // one dialog.
        return Observable.just(Unit)
            .doOnNext {
                // Only the first click handler calls gdprRefused; the second does nothing.
                displayDialog.onNext(
                    DialogContent.Default(
                        R.string.refuse_gdpr_title,
                        R.string.refuse_gdpr_content,
                        null,
                        null,
                        { _, _ -> navigation.gdprRefused()
                        },
                        { _, _ -> }
                    )
                )
            }
    }

    // Http error management

    @StringRes
    private fun httpErrorMessage(errorCode: String?) : Int {
        // toIntOrNull returns null for non-numeric text such as "Forbidden", which lands in the
        // else branch.
        return when (errorCode?.toIntOrNull()) {
            403 -> R.string.validation_error_403_message
            else -> R.string.validation_error_message
        }
    }

    @StringRes
    private fun httpErrorTitle(errorCode: String?) : Int {
        return when (errorCode?.toIntOrNull()) {
            403 -> R.string.validation_error_403_title
            else -> R.string.validation_error_title
        }
    }
}
