/*
 * Declares a stream of dialog content and a method that pushes error dialogs onto it.
 */
package com.briviza.myad.core.alertmanager

import com.briviza.myad.core.utils.DialogContent
import io.reactivex.rxjava3.core.Observable

interface AlertManager {
    val alertEmitter: Observable<DialogContent>
    fun emitErrorDialog(dialogContent: DialogContent)
}
