/*
 * Shows the message as a long toast on the activity's UI thread, so it can be called from any
 * thread.
 */
package com.renvivel.view.fragments.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.toastMessage(message: String?){
    requireActivity().runOnUiThread {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
