/*
 * Hosts the navigation graph and shows app-wide alerts. In onStart it gives the shared Navigator
 * the current NavController and subscribes to AlertManager's emitter, showing each emitted
 * DialogContent as a dialog on the main thread. onStop drops that subscription, so this activity
 * shows no alerts while it is stopped. A back press exits only if a second press arrives within
 * TIME_DOUBLE_BACK_IN_MS.
 */
package com.briviza.myad.customer

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.briviza.myad.core.alertmanager.AlertManager
import com.briviza.myad.core.utils.showDialog
import com.briviza.myad.customer.databinding.ActivityMainBinding
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.system.exitProcess
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set by the first back press and cleared again by mRunnable.
     */
    private var doubleBackToExitPressedOnce = false

    private val userSharedPreferences: UserProfileSharedPreferences by inject()
    private val navigator: Navigator by inject()
    private val disposables = CompositeDisposable()
    private val alertManager: AlertManager by inject()
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity.
     */
    private val mHandler = Handler()
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            doubleBackToExitPressedOnce = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        navigator.navController = findNavController(R.id.fragment_nav_host)
        userSharedPreferences.setVersion("1.2.8")
        // Dialogs must be built on the UI thread, so emissions are moved to the main thread before
        // showDialog runs.
        disposables.add(alertManager.alertEmitter.observeOn(AndroidSchedulers.mainThread())
            .subscribe { content ->
                showDialog(content, this@MainActivity)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending reset so mRunnable does not run after the activity is gone.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onStop() {
        super.onStop()
        // clear, unlike dispose, leaves the container usable, so the next onStart can add a new
        // subscription.
        disposables.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.fragment_nav_host).navigateUp()
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // Ends the whole process rather than just finishing the activity.
            exitProcess(0)
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.system_back_message), Toast.LENGTH_SHORT).show()
            // Example: a press at 0 ms sets the flag; a second press before 2000 ms exits; after
            // 2000 ms the flag is false again.
            mHandler.postDelayed(mRunnable, TIME_DOUBLE_BACK_IN_MS)
        }
    }

    companion object {
        private const val TIME_DOUBLE_BACK_IN_MS = 2000L
    }
}
