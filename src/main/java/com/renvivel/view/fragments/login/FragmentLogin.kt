/*
 * Shows the login screen, tints it by environment, pre-fills and checks the email from a shared
 * preferences file, and hands the actual sign-in to a FragmentAuthentication added on top of it.
 * onCreateView builds the factory, and onViewCreated then reads preferences, wires the email
 * watcher and login button, and asks for the current session. When the required tactic is
 * UseSecuredData or the context doesn't use the API tactic, that session callback schedules a
 * renewal attempt on the UI thread. Pressing login switches the tactic to DoNotUseSecuredData,
 * saves the trimmed email, and turns the tactic into an AppliedLoginTactic, with a credential from
 * the fields or without one.
 */
package com.renvivel.view.fragments.login

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.renvivel.Constants
import com.renvivel.passport.application.activities.R
import com.renvivel.passport.lib.components.Factory
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.environnement.Environment
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.view.extensions.ApplicationContext
import com.renvivel.view.extensions.ApplicationContext.Companion.getEnvironment
import com.renvivel.view.fragments.extensions.addFragment
import com.renvivel.view.fragments.login.tatics.AppliedLoginTactic
import com.renvivel.view.fragments.login.tatics.RequiredLoginTactic
import com.google.android.material.textfield.TextInputEditText

/**
 * Fragment which shows the login page
 */

class FragmentLogin(
    private val finish: (AuthenticatedSession) -> Unit,
    private val context: ApplicationContext,
    private var tactic: RequiredLoginTactic,
) : Fragment() {

    /**
     * Set in onCreateView; onViewCreated uses it for the session query, so that query can't run
     * before the view is created.
     */
    lateinit var factory: Factory
    /**
     * Assigned in onViewCreated before useSavedEmailIfAny and authenticate read or write it.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Captured once in onViewCreated; an email saved later by authenticate doesn't change it for
     * this instance.
     */
    private var alreadySavedEmail = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Built from the fragment's Android context and the environment reported by the
        // application context.
        factory = Factory.get(requireContext(), context.getEnvironment())
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Set the background's color depending on the environment provided
        when (context.environment) {
            Environment.PRODUCTION -> requireView().findViewById<LinearLayout>(R.id.viewLogin)
                .setBackgroundColor(resources.getColor(R.color.productionLogin, null))
            Environment.VALIDATION -> requireView().findViewById<LinearLayout>(R.id.viewLogin)
                .setBackgroundColor(resources.getColor(R.color.validation, null))
            else -> {}
        }

        // Same preferences file FragmentGetStarted writes its first-use flag to.
        this.preferences = this.requireActivity().getSharedPreferences(Constants.PREFS_FILENAME, MODE_PRIVATE)

        this.alreadySavedEmail = this.preferences.contains(Constants.SAVED_EMAIL)

        // Runs before the text watcher is attached, so setting the saved text doesn't fire the
        // watcher; useSavedEmailIfAny therefore runs the check itself.
        this.useSavedEmailIfAny()

        this.emailTextChangeListenerAndVerification()

        val button = requireView().findViewById<Button>(R.id.btnLogin)
        button.setOnClickListener {
            this.authenticate()
        }

        // Is the email and password text fields shown?
        if (this.context.useApiTactic()) {
            // INVISIBLE rather than GONE, so the zone keeps its space in the layout when hidden.
            requireView().findViewById<ConstraintLayout>(R.id.emailPasswordZone).visibility = VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.emailPasswordZone).visibility = INVISIBLE
        }

        // The callback body doesn't look at the session value; it only checks the tactic and the
        // context.
        this.factory.authenticationContext()
            .currentSession(null).unsafeRunAsync {
                // The tactic is read when the callback runs, so if login was pressed first,
                // authenticate has already set DoNotUseSecuredData and only the non-API case can
                // still start a renewal.
                if (tactic == RequiredLoginTactic.UseSecuredData || !context.useApiTactic()) {
                    // Tries to renew the authentication
                    activity?.runOnUiThread {
                        tryToReNewAuthentication()
                    }
                }
            }
    }

    private fun tryToReNewAuthentication() {
        val fragment = FragmentAuthentication(this.finish, this.context, AppliedLoginTactic.AskForSecuredData)
        // performAuthentication is called from the completion block, so it runs only after the
        // fragment has been added.
        addFragment(R.id.about_activity_fragment, fragment, this.parentFragmentManager) {
            fragment.performAuthentication()
        }
    }

    private fun activateButtons() {
        val button = requireView().findViewById<Button>(R.id.btnLogin)
        button.isClickable = true
    }

    private fun deActivateButtons() {
        val button = requireView().findViewById<Button>(R.id.btnLogin)
        button.isClickable = false
    }


    /**
     * If an email was saved in the shared preferences, puts it into the email field and verifies it.
     */
    private fun useSavedEmailIfAny() {
        if (this.alreadySavedEmail) {
            val savedEmail = this.preferences.getString(Constants.SAVED_EMAIL, "")
            requireView().findViewById<TextInputEditText>(R.id.inputEmail).setText(savedEmail)
            // Checked directly because the watcher wasn't attached when setText ran.
            verifyEmailAndSetVisibility(savedEmail)
        }
    }

    /**
     * TextWatcher added to the Email Text Input.
     *
     * When the email changes, it performs a verification
     */
    private fun emailTextChangeListenerAndVerification() {
        requireView().findViewById<TextInputEditText>(R.id.inputEmail)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every change, so the warning always reflects the current field text.
                    verifyEmailAndSetVisibility(s)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
    }


    /**
     * Change the visibility of the textView used to give feedback to the user when the email is not valid.
     */
    private fun verifyEmailAndSetVisibility(s: CharSequence?) {
        if (isEmailValid(s.toString())) {
            requireView().findViewById<TextView>(R.id.txtWarning).visibility = INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.txtWarning).visibility = VISIBLE
        }
    }


    /**
     * Checks if the email address is a valid one
     */
    private fun isEmailValid(email: String): Boolean {
        // Empty input counts as valid, so a blank field shows no warning; "abc" has no @ and
        // doesn't match the pattern, so the warning appears.
        return email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /**
     * Makes the keyboard disappear, saves the entered email to the shared preferences
     * and starts the authentication.
     */
    private fun authenticate() {
        this.activity?.let { activity ->
            hideKeyboard(activity)
        }


        // Clearing focus after hiding the keyboard keeps the email field from holding the cursor
        // while authentication runs.
        this.view?.clearFocus()


        // Forced before tactic() is called, so a button press never maps to AskForSecuredData,
        // whatever tactic the fragment was created with.
        this.tactic = RequiredLoginTactic.DoNotUseSecuredData

        val editor = this.preferences.edit()
        val email = requireView().findViewById<TextInputEditText>(R.id.inputEmail).text.toString()
        // Saved trimmed, but tactic() builds the credential from the field text as typed.
        editor.putString(Constants.SAVED_EMAIL, email.trim())
        editor.apply()

        // Attempts to authenticate
        val fragment = FragmentAuthentication(this.finish, this.context, this.tactic())
        // The new fragment starts authenticating only once it has been added over this one.
        addFragment(R.id.about_activity_fragment, fragment, this.parentFragmentManager) {
            fragment.performAuthentication()
        }
    }


    /**
     * Makes the keyboard disappear
     */
    private fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.view?.windowToken, 0)
    }

    /**
     * Defines the tactic to follow regarding the Authentication steps.
     * The login ones.
     */
    private fun tactic(): AppliedLoginTactic {
        // UseSecuredData maps to AskForSecuredData. DoNotUseSecuredData maps to
        // AuthenticateWithCredential when the API tactic is used, and to
        // AuthenticateWithoutCredential otherwise.
        return when (this.tactic) {
            RequiredLoginTactic.UseSecuredData -> AppliedLoginTactic.AskForSecuredData
            RequiredLoginTactic.DoNotUseSecuredData ->
                if (this.context.useApiTactic()) {
                    val email = requireView().findViewById<TextInputEditText>(R.id.inputEmail).text.toString()
                    val password = requireView().findViewById<TextInputEditText>(R.id.inputPassword).text.toString()
                    // The email warning doesn't block this; whatever is in both fields goes into
                    // the credential.
                    val credential = Credential.create(Credential.user(email, password))
                    AppliedLoginTactic.AuthenticateWithCredential(credential)
                } else {
                    AppliedLoginTactic.AuthenticateWithoutCredential
                }
        }
    }


}
