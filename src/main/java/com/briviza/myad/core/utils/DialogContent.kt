/*
 * Sealed hierarchy that describes dialog contents as string resource IDs for the title, body and
 * buttons, plus callbacks, so callers can branch over all three variants exhaustively. The two
 * error variants also accept a literal message. Their secondary constructors store -1 as content
 * and keep the text in stringContent.
 */
package com.briviza.myad.core.utils

import android.content.DialogInterface

import androidx.annotation.StringRes

sealed class DialogContent {
    data class Default(
        @StringRes val title: Int,
        @StringRes val content: Int,
        @StringRes val positiveButtonText: Int? = null,
        @StringRes val negativeButtonText: Int? = null,
        val onPositiveButtonClick: (DialogInterface, Int) -> Unit,
        val onNegativeButtonClick: (DialogInterface, Int) -> Unit
    ) : DialogContent()

    data class Error(
        @StringRes val title: Int,
        @StringRes val content: Int,
        @StringRes val positiveButtonText: Int? = null,
        val onPositiveButtonClick: (DialogInterface, Int) -> Unit
    ) : DialogContent() {
        /**
         * Because it is declared in the body, it takes no part in equals, hashCode, toString or
         * copy, and copy() does not carry it over.
         */
        var stringContent: String? = null

        constructor(
            @StringRes title: Int,
            stringContent: String,
            @StringRes positiveButtonText: Int? = null,
            onPositiveButtonClick: (DialogInterface, Int) -> Unit
        ) : this(title, -1, positiveButtonText, onPositiveButtonClick) {
            this.stringContent = stringContent
        }
    }

    data class ErrorDismissAction(
        @StringRes val title: Int,
        @StringRes val content: Int,
        val onDismissAction: (DialogInterface) -> Unit
    ) : DialogContent() {
        /**
         * As in Error, this body property falls outside the data class's generated members.
         */
        var stringContent: String? = null

        constructor(
            @StringRes title: Int,
            stringContent: String,
            onDismissAction: (DialogInterface) -> Unit
        ) : this(title, -1, onDismissAction) {
            this.stringContent = stringContent
        }
    }
}
