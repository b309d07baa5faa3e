package com.renvivel.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvivel.Constants
import com.renvivel.common.exception.AuthenticationCancelledException
import com.renvivel.passport.application.activities.R
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.sso.authentication.result.IdentityResult
import com.renvivel.view.extensions.ApplicationContext
import com.renvivel.view.extensions.getInitialApplicationContext
import com.renvivel.view.fragments.login.FragmentAboutPassportInfo
import com.renvivel.view.fragments.login.FragmentLogin
import com.renvivel.view.fragments.login.tatics.RequiredLoginTactic

class PassportActivity : AppCompatActivity() {

    private lateinit var context: ApplicationContext
    /**
     * Starts as AUTHENTICATING; only complete() moves it to AUTHENTICATED, which tells onDestroy
     * whether a result was already broadcast.
     */
    private var status: Status = Status.AUTHENTICATING

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screens hold this activity's callbacks, which a restore cannot bring back, so the
        // flow starts again below instead of restoring them.
        super.onCreate(null)
        setContentView(R.layout.activity_infos_about)

        context = intent.getInitialApplicationContext()

        // The first use opens on the introduction, whose last step clears the flag.
        val firstTimeUsed = getSharedPreferences(Constants.PREFS_FILENAME, MODE_PRIVATE).getBoolean(Constants.PREF_KEY_NAME, true)
        switchFragmentOnTheActivity(
            if (firstTimeUsed) FragmentAboutPassportInfo(this::complete, context) else
            FragmentLogin(
                finish = this::complete,
                context = context,
                tactic = RequiredLoginTactic.UseSecuredData)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed without a session, so listeners get a cancellation instead of waiting for an
        // event that never comes; a configuration change goes on in the recreated activity.
        if (status == Status.AUTHENTICATING && !isChangingConfigurations) {
            abort()
        }
    }

    private fun abort() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Success and failure share this action; receivers tell them apart by the "status" extra
        // and read the payload from "value".
        val intent = Intent("passport.authentication.event")
        intent.putExtra("status", "failure")
        intent.putExtra("value", AuthenticationCancelledException())
        localBroadcastManager.sendBroadcast(intent)
        finish()
    }

    private fun complete(session: AuthenticatedSession) {

        val result = IdentityResult(session)
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intent = Intent("passport.authentication.event")
        intent.putExtra("status", "success")
        intent.putExtra("value", result)
        localBroadcastManager.sendBroadcast(intent)
        // Set before finish() so the later onDestroy sees AUTHENTICATED and sends no second,
        // failure event.
        this.status = Status.AUTHENTICATED
        finish()
    }

    private fun switchFragmentOnTheActivity(firstFragmentPass: Fragment) {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.about_activity_fragment, firstFragmentPass)
            commit()
        }
    }

    internal enum class Status {
        AUTHENTICATING,
        AUTHENTICATED
    }
}
