/*
 * Pushes each error dialog into a PublishSubject, so only observers subscribed at that moment
 * receive it and nothing is replayed.
 */
package com.briviza.myad.core.alertmanager

import com.briviza.myad.core.utils.DialogContent
import io.reactivex.rxjava3.subjects.PublishSubject

class AlertManagerInternal: AlertManager {
    override val alertEmitter = PublishSubject.create<DialogContent>()

    override fun emitErrorDialog(dialogContent: DialogContent) {
        alertEmitter.onNext(dialogContent)
    }
}
