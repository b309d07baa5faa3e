/*
 * Runs a login through a web view and, on success, may store the credential it produced before
 * handing the session to the finish callback. performAuthentication picks a path from the applied
 * tactic: a given credential, no credential, or one read from secured storage, which may instead
 * switch to the login screen. The authenticate extension reports progress text, new credentials
 * and the outcome back to this fragment as its AuthenticationListener. The factory is set in
 * onCreateView, so authentication and the security service lookup must run only after the view
 * exists.
 */
package com.renvivel.view.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.renvivel.common.security.SecurityCapable
import com.renvivel.common.security.SecurityService
import com.renvivel.passport.application.activities.R
import com.renvivel.passport.lib.components.Factory
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.environnement.Environment
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.AuthenticationStage
import com.renvivel.view.extensions.ApplicationContext
import com.renvivel.view.extensions.ApplicationContext.Companion.getEnvironment
import com.renvivel.view.fragments.extensions.authenticate
import com.renvivel.view.fragments.extensions.addFragment
import com.renvivel.view.fragments.extensions.popFragment
import com.renvivel.view.fragments.extensions.switchToFragment
import com.renvivel.view.fragments.extensions.toastMessage
import com.renvivel.view.fragments.extensions.saveCredential
import com.renvivel.view.fragments.extensions.retrieveCredential
import com.renvivel.view.fragments.listener.AuthenticationListener
import com.renvivel.view.fragments.login.tatics.AppliedLoginTactic
import com.renvivel.view.fragments.login.tatics.RequiredLoginTactic
import com.renvivel.view.fragments.password.FragmentCreatePassword

class FragmentAuthentication(
    internal val finish: (AuthenticatedSession) -> Unit,
    internal val applicationContext: ApplicationContext,
    private val tactic: AppliedLoginTactic
) : Fragment(), AuthenticationListener {
    /**
     * Built in onCreateView for the context's environment; because it is lateinit, reading it
     * before then throws.
     */
    lateinit var factory: Factory
    /**
     * Credential to save once authentication succeeds; it stays null when nothing new needs
     * storing.
     */
    private var newCredential: Credential? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        factory = Factory.get(
            requireContext(),
            applicationContext.getEnvironment())
        return inflater.inflate(R.layout.fragment_authentication, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Production and validation get distinct login backgrounds; other environments keep the
        // layout's default.
        when(applicationContext.environment) {
            Environment.PRODUCTION ->
                requireView()
                    .findViewById<ConstraintLayout>(R.id.viewAuthentication)
                    .setBackgroundColor(resources.getColor(R.color.productionLogin, null))
            Environment.VALIDATION ->
                requireView()
                    .findViewById<ConstraintLayout>(R.id.viewAuthentication)
                    .setBackgroundColor(resources.getColor(R.color.validationLogin, null))
            else -> { }
        }
    }

    /**
     * With a pending credential, the session is delivered only after that credential is saved
     * through the chosen security service; otherwise finish runs at once.
     */
    override fun onAuthenticationSuccess(session: AuthenticatedSession) =
        newCredential
            ?.let { newCredential ->
                retrieveSecurityService { service ->
                    saveCredential(
                        applicationContext.environment,
                        service,
                        newCredential)
                    { finish(session); }
                }
            }
            ?: finish(session)

    /**
     * Returns a handler that keeps the failing stage so finishAuthentication can decide how to
     * recover.
     */
    override fun onAuthenticationError(lastStage: AuthenticationStage): (Throwable) -> Unit
        = { finishAuthentication(lastStage, it) }

    fun performAuthentication() =
        when(tactic) {
            is AppliedLoginTactic.AuthenticateWithCredential ->
                authenticate(tactic.credential)
            AppliedLoginTactic.AuthenticateWithoutCredential ->
                authenticate(null)
            AppliedLoginTactic.AskForSecuredData -> {
                // Read once here so the nested callbacks use this manager instead of reading the
                // fragment property when they run.
                val parentFragmentManager = this.parentFragmentManager
                retrieveSecurityService { service ->
                    retrieveCredential(
                        applicationContext.environment,
                        service) { credential ->
                        if (credential == null && applicationContext.useApiTactic()) {
                            switchToFragment(
                                R.id.about_activity_fragment,
                                FragmentLogin(finish, applicationContext, RequiredLoginTactic.DoNotUseSecuredData),
                                parentFragmentManager)
                        } else {
                            authenticate(credential)
                        }
                    }
                }
            }
        }


    // A credential given by the tactic is always kept; otherwise only a changed one is.
    private fun notifyNewCredential(previousCredential: Credential?, newCredential: Credential?) {
        when(tactic) {
            is AppliedLoginTactic.AuthenticateWithCredential -> {
                this.newCredential = newCredential
            }
            else -> {
                // For example, if the web flow reports the same credential it started with,
                // nothing is set and success skips saving.
                if(previousCredential != newCredential) this.newCredential = newCredential
            }
        }
    }

    /**
     * The new-credential callback compares against the credential this call started with. Status
     * text is posted to the UI thread because views must be updated there.
     */
    internal fun authenticate(credential: Credential?) =
            authenticate(
                factory,
                credential,
                this,
                requireView().findViewById(R.id.webView),
                { nc -> notifyNewCredential(credential, nc); },
                { requireActivity().runOnUiThread { requireView().findViewById<TextView>(R.id.txtAuthentication).text = it } })

    /**
     * The continuation gets a biometric service, or null when biometrics are not enrolled, or a
     * password service only after the user creates a password in the added fragment.
     */
    private fun retrieveSecurityService(continuation: (SecurityService?) -> Unit) =
        when(factory.securityCapability(this).capable()) {
            SecurityCapable.BIOMETRIC_ENROLLED ->
                continuation(factory.biometricService(this))
            SecurityCapable.BIOMETRIC_NOT_ENROLLED ->
                continuation(null)
            SecurityCapable.PASSWORD_ONLY ->
                addFragment(
                    R.id.about_activity_fragment,
                    FragmentCreatePassword { password -> continuation(factory.passwordService(password)) })
        }

    /**
     * Shows the error message. If the failure happened while retrieving the code, the web view is
     * made visible; any other stage removes this fragment.
     */
    private fun finishAuthentication(lastStage: AuthenticationStage, throwable: Throwable) {
        toastMessage(throwable.message)
        when (lastStage) {
            AuthenticationStage.RetrieveCode ->
                requireView().findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
            else ->
                popFragment()
        }
    }

}
