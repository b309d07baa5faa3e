/*
 * Three Fragment extensions each run one fragment transaction (replace, add, or remove this
 * fragment) on the activity's UI thread. They use the given FragmentManager, or fall back to
 * parentFragmentManager. Each passes runOnCommit to the transaction so it runs once the commit
 * executes.
 */
package com.renvivel.view.fragments.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.switchToFragment(
    location: Int,
    fragment: Fragment,
    fragmentManager: FragmentManager ?= null,
    runOnCommit: () -> Unit = {}
) {
    requireActivity().runOnUiThread {
        val fm = fragmentManager ?: parentFragmentManager
        fm.beginTransaction()
            .replace(location, fragment, fragment::class.simpleName)
            .runOnCommit { runOnCommit() }
            .commit()
    }
}

fun Fragment.addFragment(
    location: Int,
    fragment: Fragment,
    fragmentManager: FragmentManager ?= null,
    runOnCommit: () -> Unit = {}
) {
    requireActivity().runOnUiThread {
        val fm = fragmentManager ?: parentFragmentManager
        fm.beginTransaction()
            .add(location, fragment, fragment::class.simpleName)
            .runOnCommit { runOnCommit() }
            .commit()
    }
}

fun Fragment.popFragment(
    fragmentManager: FragmentManager ?= null,
    runOnCommit: () -> Unit = {}
){
    requireActivity().runOnUiThread {
        val fm = fragmentManager ?: parentFragmentManager
        fm.beginTransaction()
            .remove(this)
            .runOnCommit { runOnCommit() }
            .commit()
    }
}
