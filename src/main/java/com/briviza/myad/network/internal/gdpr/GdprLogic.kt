/*
 * Wraps the GDPR validation POST in an Observable that first signals loading, then relays the
 * single Result from the data source and completes. Only a Success stores the version in
 * GdprSharedPreferences before emitting success.
 */
package com.briviza.myad.network.internal.gdpr

import com.briviza.myad.datasource.external.sharedpreferences.GdprSharedPreferences
import com.briviza.myad.network.external.Result
import com.briviza.myad.network.external.failed
import com.briviza.myad.network.external.startLoading
import com.briviza.myad.network.external.stopLoading
import com.briviza.myad.network.external.success
import io.reactivex.rxjava3.core.Observable

internal class GdprLogic(
    private val sharedPreferences: GdprSharedPreferences,
    private val dataSource: GdprNetworkDataSource
) {

    fun validateGdprAndSaveVersion(version: String): Observable<Result<Unit>> =
        Observable.create { emitter ->

            emitter.startLoading()

            // Each subscription to the outer Observable subscribes here and so sends its own POST.
            dataSource.postValidateGdpr(version)
                .doOnSuccess { result ->

                    when (result) {
                        is Result.Success<*> -> {
                            // The version is saved before success is emitted, so observers
                            // reacting to success can read it.
                            sharedPreferences.setVersion(version)
                            emitter.success(Unit)
                            emitter.onComplete()
                        }
                        is Result.Progress -> {
                            if (result.loading) {
                                emitter.startLoading()
                            } else {
                                emitter.stopLoading()
                            }
                            // A Progress result also ends the stream, so at most one loading
                            // change follows the initial start.
                            emitter.onComplete()
                        }
                        is Result.Failure -> {
                            emitter.failed(result.e)
                            emitter.onComplete()
                        }
                    }
                }
                .doOnError { exception ->
                    emitter.failed(exception)
                    // Errors reach subscribers as a failed Result followed by completion, not
                    // through onError.
                    emitter.onComplete()
                }
                .subscribe()
        }
}
