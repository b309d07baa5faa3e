package com.briviza.myad.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briviza.myad.customer.MainActivity
import com.briviza.myad.customer.R
import com.briviza.myad.stubs.AndroidKeyStoreStandIn
import com.briviza.myad.stubs.BackendStandIn
import com.briviza.myad.stubs.SignInServer
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The host's part of a run, shared by the start command and the tests: puts the stand-ins of stubs/
 * in place around the app that Robolectric created (MyADCustomerApp), starts MainActivity and
 * acts on the screen as a person would, one step at a time.
 */
class AppHost(
    val backend: BackendStandIn = BackendStandIn().start(),
    val signIn: SignInServer = SignInServer().start()
) {

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** Activities the app started over MainActivity (the passport), newest last. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** The activity on screen. */
    val top: Activity get() = started.lastOrNull()?.get() ?: activity

    /** Installs the device stand-ins, points the settings at the back end and starts the activity. */
    fun start(): AppHost = apply {
        AndroidKeyStoreStandIn.install()
        // a phone without biometric hardware: the passport keeps the credential under a PIN
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(false)
        GlobalContext.get().apply {
            listOf("msns_base_url", "aircraft_base_url", "gdpr_base_url").forEach { setProperty(it, backend.baseUrl) }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    /** Leaves the app with Back's system meaning and opens it again, the process kept. */
    fun relaunch() {
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    fun stop() {
        if (::controller.isInitialized) (started.reversed() + controller).forEach { it.pause().stop().destroy() }
        backend.stop()
        signIn.stop()
    }

    /** Lets the main thread and the app's background work run for about the given real time. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
            followActivities()
        } while (System.currentTimeMillis() < end)
    }

    /** Shows the activities the app starts and returns to MainActivity when they finish, as Android does. */
    private fun followActivities() {
        val instrumentation = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { instrumentation.nextStartedActivity }.forEach { intent ->
            val component = intent.component ?: return@forEach println("leaves the app for ${intent.data}")
            if (started.isEmpty()) controller.pause().stop()
            @Suppress("UNCHECKED_CAST")
            started += Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent).setup()
        }
        while (started.isNotEmpty() && started.last().get().isFinishing) {
            started.removeAt(started.lastIndex).pause().stop().destroy()
            if (started.isEmpty()) controller.restart().resume()
        }
    }

    /** Settles until the condition holds, failing after the timeout. */
    fun waitUntil(what: String, timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; screen: ${describe()}" }
            settle(100)
        }
    }

    private fun roots(): List<View> =
        listOf(top.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    /** Views a person can see: shown, and neither they nor their parents faded out. */
    private fun shown() = roots().asSequence().flatMap { it.all() }
        .filter { view -> view.isShown && generateSequence(view) { it.parent as? View }.all { it.alpha > 0f } }

    /** The shown view whose id has that name, or else the shown text view with that text. */
    fun find(target: String): View {
        val id = activity.resources.getIdentifier(target, "id", activity.packageName)
        return shown().lastOrNull { id != 0 && it.id == id }
            ?: shown().lastOrNull { it is TextView && it.text.toString() == target }
            ?: throw IllegalArgumentException("No view '$target' on screen: ${describe()}")
    }

    fun tap(target: String) {
        val view = find(target)
        // a text inside a clickable row taps the row
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
            ?: view.performClick()
        settle()
    }

    fun type(target: String, text: String) {
        (find(target) as EditText).setText(text)
        settle()
    }

    fun back() {
        top.onBackPressed()
        settle()
    }

    /** Pulls the list down to refresh, as the swipe gesture does. */
    fun pull(target: String) {
        val layout = find(target) as SwipeRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
    }

    fun screenshot(path: String) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).apply { absoluteFile.parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The destination shown by the navigation host. */
    fun destination(): String = if (top !== activity) top.javaClass.simpleName else activity.findNavController(R.id.fragment_nav_host).currentDestination
        ?.let { activity.resources.getResourceEntryName(it.id) } ?: "-"

    /** The texts on screen, dialogs included, in screen order. */
    fun texts(): List<String> =
        shown().filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }.toList()

    fun describe(): String {
        val toast = ShadowToast.getTextOfLatestToast()?.let { " | toast: $it" } ?: ""
        return "[${destination()}] ${texts().joinToString(" | ")}$toast"
    }

    /** Runs one step of the start command's language (see the README). */
    fun perform(step: String) {
        val words = step.trim().split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap" -> tap(step.trim().substringAfter(' ').trim())
            "type" -> type(words[1], words.getOrElse(2) { "" })
            "back" -> back()
            "pull" -> pull(words.getOrElse(1) { "swiperefresh" })
            "wait" -> settle(words[1].toLong())
            "screenshot" -> screenshot(words[1])
            "backend" -> when (words[1]) {
                "maintenance" -> backend.maintenance = BackendStandIn.Maintenance.valueOf(words[2].uppercase())
                "recommended" -> backend.recommendedVersion = words[2]
                "minimum" -> backend.minimumVersion = words[2]
                else -> throw IllegalArgumentException("Unknown back-end setting: $step")
            }
            else -> throw IllegalArgumentException("Unknown step: $step")
        }
    }
}
