/*
 * Collects a four-character PIN from an on-screen keypad and hands it to a caller-supplied
 * callback. The password text field holds all in-progress input: digit buttons append to it, erase
 * removes its last character and reset clears it. Pressing create checks the length. If the length
 * is wrong, a toast asks again. Otherwise the text is captured and passed to the continuation
 * inside the block given to popFragment.
 */
package com.renvivel.view.fragments.password

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.renvivel.passport.application.activities.R
import com.renvivel.view.fragments.extensions.popFragment

/**
 * The continuation is only invoked from the create button's handler, with text already checked to
 * be four characters long.
 */
class FragmentCreatePassword(val continuation: (password: String) -> Unit) : Fragment() {

    /**
     * Assigned only just before the continuation runs; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var passCreate : String

    var prefs: SharedPreferences? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_password_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.btnErase).setOnClickListener {
            eraseLastCharacter()
        }

        // This runs in onViewCreated, where requireView() returns the view that onCreateView just
        // inflated.
        initiateBtnOnClickListeners()

        requireView().findViewById<Button>(R.id.btnCreate).setOnClickListener {
            val pass = requireView().findViewById<TextView>(R.id.txtPassword)
            // Any four characters pass this check. For example, "123" or "12345" shows the toast,
            // because the digit buttons never stop input at four.
            if (pass.text.length != 4) {
                Toast.makeText(
                    requireContext(),
                    "Please choose a 4 characters password",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Copies the field's current text into a String, so the callback gets a snapshot
                // rather than the live text.
                passCreate = requireView().findViewById<TextView>(R.id.txtPassword).text.toString()

                // The continuation runs inside the block handed to popFragment, so its timing
                // relative to the pop is set by popFragment.
                popFragment(parentFragmentManager) {
                    continuation(passCreate)
                }
            }
        }
    }

    private fun initiateBtnOnClickListeners() {
        requireView().findViewById<ImageButton>(R.id.btnReset).setOnClickListener {
            val pass = requireView().findViewById<TextView>(R.id.txtPassword)
            // An empty field then fails the create check until four characters are entered again.
            pass.setText("")
        }
        requireView().findViewById<Button>(R.id.btnZero).setOnClickListener {
            // Each digit button appends one character to whatever the field already holds.
            requireView().findViewById<TextView>(R.id.txtPassword).append("0")
        }
        requireView().findViewById<Button>(R.id.btnOne).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("1")
        }
        requireView().findViewById<Button>(R.id.btnTwo).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("2")
        }
        requireView().findViewById<Button>(R.id.btnThree).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("3")
        }
        requireView().findViewById<Button>(R.id.btnFour).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("4")
        }
        requireView().findViewById<Button>(R.id.btnFive).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("5")
        }
        requireView().findViewById<Button>(R.id.btnSix).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("6")
        }
        requireView().findViewById<Button>(R.id.btnSeven).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("7")
        }
        requireView().findViewById<Button>(R.id.btnEight).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("8")
        }
        requireView().findViewById<Button>(R.id.btnNine).setOnClickListener {
            requireView().findViewById<TextView>(R.id.txtPassword).append("9")
        }
    }

    /**
     * If click action on the delete button, then call this.
     *
     * It deletes the last character in the pin text field.
     */
    private fun eraseLastCharacter() {
        requireView().findViewById<TextView>(R.id.txtPassword).text.apply {
            // Skips an empty field; for "1234", dropLast(1) yields "123".
            if (length > 0) {
                requireView().findViewById<TextView>(R.id.txtPassword).text = dropLast(1)
            }
        }
    }

}
