/*
 * Turns a DialogContent value into a Material alert dialog and shows it at once. The Fragment and
 * Activity entry points both branch on the three DialogContent cases and hand each case to its own
 * private builder. The Fragment versions take the context from requireContext, so the fragment
 * must be attached when they are called. Both error builders prefer the literal message text over
 * the content value when both are present.
 */
package com.briviza.myad.core.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.briviza.myad.core.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * requireContext throws IllegalStateException if the fragment is not attached to a host at call
 * time.
 */
fun <T : Fragment> T.showDialog(dialogContent: DialogContent) {
    when (dialogContent) {
        is DialogContent.Error -> showErrorDialog(dialogContent, requireContext())
        is DialogContent.Default -> showDefaultDialog(dialogContent, requireContext())
        is DialogContent.ErrorDismissAction -> showErrorDialogDismiss(dialogContent, requireContext())
    }
}

/**
 * The same, with the fragment passed in.
 */
@JvmName("showFragmentDialog")
fun showDialog(fragment: Fragment, dialogContent: DialogContent) = fragment.showDialog(dialogContent)

/**
 * The Activity receiver is not used to build the dialog; the passed context is used instead, so
 * the caller chooses which context the dialog is themed and attached by.
 */
fun Activity.showDialog(dialogContent: DialogContent, context: Context) {
    when (dialogContent) {
        is DialogContent.Error -> showErrorDialog(dialogContent, context)
        is DialogContent.Default -> showDefaultDialog(dialogContent, context)
        is DialogContent.ErrorDismissAction -> showErrorDialogDismiss(dialogContent, context)
    }
}

/**
 * Built with setCancelable(false), so back presses and outside taps do not close it; only the
 * positive button does.
 */
private fun showErrorDialog(errorDialog: DialogContent.Error, context: Context) {
    val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(errorDialog.title)
            .setPositiveButton(
                    errorDialog.positiveButtonText ?: R.string.ok,
                    errorDialog.onPositiveButtonClick?.let { onClick ->
                        DialogInterface.OnClickListener { dialogInterface, which -> onClick.invoke(dialogInterface, which) }
                    })
            .setCancelable(false)

    // A non-null stringContent wins; content is used only when stringContent is null.
    if (errorDialog.stringContent != null) {
        dialog.setMessage(errorDialog.stringContent)
    } else {
        dialog.setMessage(errorDialog.content)
    }
    dialog.show()
}

/**
 * Unlike the plain error dialog, this one stays cancelable, so the dismiss listener runs whether
 * the user taps OK, presses back or taps outside.
 */
private fun showErrorDialogDismiss(errorDialog: DialogContent.ErrorDismissAction, context: Context) {
    val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(errorDialog.title)
            .setPositiveButton(R.string.ok) { _, _ -> /* do nothing */ }
            .setOnDismissListener(errorDialog.onDismissAction?.let { onDismiss ->
                DialogInterface.OnDismissListener { dialogInterface -> onDismiss.invoke(dialogInterface) }
            })
    if (errorDialog.stringContent != null) {
        dialog.setMessage(errorDialog.stringContent)
    } else {
        dialog.setMessage(errorDialog.content)
    }
    dialog.show()
}

/**
 * The defaults are R.string.yes and R.string.no. Either button closes the dialog even when its
 * click handler is null.
 */
private fun showDefaultDialog(dialogContent: DialogContent.Default, context: Context) {
    MaterialAlertDialogBuilder(context)
            .setTitle(dialogContent.title)
            .setMessage(dialogContent.content)
            .setPositiveButton(
                    dialogContent.positiveButtonText ?: R.string.yes,
                    dialogContent.onPositiveButtonClick?.let { onClick ->
                        DialogInterface.OnClickListener { dialogInterface, which -> onClick.invoke(dialogInterface, which) }
                    })
            .setNegativeButton(
                    dialogContent.negativeButtonText ?: R.string.no,
                    dialogContent.onNegativeButtonClick?.let { onClick ->
                        DialogInterface.OnClickListener { dialogInterface, which -> onClick.invoke(dialogInterface, which) }
                    })
            .show()
}
