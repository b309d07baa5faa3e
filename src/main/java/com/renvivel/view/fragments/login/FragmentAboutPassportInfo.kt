/*
 * Shows the about screen. When its next-step button is pressed, it replaces the about activity
 * container's content with the get-started screen, passing on the same finish callback and
 * application context so the login flow can continue.
 */
package com.renvivel.view.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.renvivel.passport.application.activities.R
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.view.extensions.ApplicationContext
import com.renvivel.view.fragments.extensions.switchToFragment

class FragmentAboutPassportInfo(
    private val finish: (AuthenticatedSession) -> Unit,
    private val applicationContext: ApplicationContext
) : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is valid here because onViewCreated runs after onCreateView has returned the
        // inflated layout.
        requireView().findViewById<Button>(R.id.btnNextStep).setOnClickListener {
            switchToFragment(
                R.id.about_activity_fragment,
                FragmentGetStarted(finish, applicationContext)
            )
        }
    }
}
