package com.renvivel.view.fragments.login

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.renvivel.Constants
import com.renvivel.passport.application.activities.R
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.view.extensions.ApplicationContext
import com.renvivel.view.fragments.extensions.switchToFragment
import com.renvivel.view.fragments.login.tatics.RequiredLoginTactic

/**
 * Fragment which shows the first time the application is used by the user
 */

class FragmentGetStarted(
    private val finish: (AuthenticatedSession) -> Unit,
    private val context: ApplicationContext,
) : Fragment() {

    var prefs: SharedPreferences? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_get_started, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = requireView().findViewById<Button>(R.id.btnGetStarted)
        button.setOnClickListener {
            // Fetched at click time from the same preferences file FragmentLogin reads the saved
            // email from; only the activity's own app can access it (MODE_PRIVATE).
            this.prefs = this.activity?.getSharedPreferences(Constants.PREFS_FILENAME, MODE_PRIVATE)
            val editor = this.prefs!!.edit()
            // Stores false under the first-use key for this file; nothing else here writes that key.
            editor.putBoolean(Constants.PREF_KEY_NAME, false)
            // apply() writes to disk in the background, so the fragment switch below doesn't wait
            // for the write.
            editor.apply()
            // The login screen opens with DoNotUseSecuredData, so it won't start secured-data
            // renewal on its own.
            switchToFragment(
                R.id.about_activity_fragment,
                FragmentLogin(this.finish, this.context, RequiredLoginTactic.DoNotUseSecuredData)
            )
        }
    }
}
