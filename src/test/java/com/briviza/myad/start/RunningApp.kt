package com.briviza.myad.start

import com.briviza.myad.stubs.PageLoadingWebView
import com.renvivel.SignInUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.Permission

/**
 * The base of the job tests: the app as Robolectric creates it from the manifest, with the host of
 * the start command around it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageLoadingWebView::class])
abstract class RunningApp {
    val app = AppHost()

    @After
    fun stopApp() {
        app.stop()
        stopKoin()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    fun assertShows(vararg texts: String) = texts.forEach {
        assertTrue("'$it' is not on screen: ${app.describe()}", it in app.texts())
    }

    fun assertHides(vararg texts: String) = texts.forEach {
        assertTrue("'$it' is on screen: ${app.describe()}", it !in app.texts())
    }

    /** From a fresh install to the privacy notice, through the passport's first use and PIN. */
    fun signIn() {
        app.start()
        app.tap("Skip")
        app.tap("login")
        app.tap("login_button")
        assertEquals("PassportActivity", app.destination())
        app.tap("btnNextStep")
        app.tap("btnGetStarted")
        app.type("inputEmail", SignInUser.email)
        app.type("inputPassword", SignInUser.password)
        app.tap("btnLogin")
        app.waitUntil("the PIN screen") { "Create" in app.texts() }
        "1234".forEach { app.tap(it.toString()) }
        app.tap("btnCreate")
        app.waitUntil("the privacy notice") { app.destination() == "gdprFragment" }
    }

    fun accept() {
        app.tap("accept_button")
        app.waitUntil("the aircraft list") { "501" in app.texts() }
    }

    private class ExitTrapped(val status: Int) : SecurityException()

    /** Runs the block, trapping the app's exitProcess; returns the exit status, or null if none. */
    fun exitStatusOf(block: () -> Unit): Int? {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkExit(status: Int) = throw ExitTrapped(status)
        })
        return try {
            block()
            null
        } catch (e: Throwable) {
            (generateSequence(e) { it.cause }.firstOrNull { it is ExitTrapped } as ExitTrapped? ?: throw e).status
        } finally {
            System.setSecurityManager(null)
        }
    }
}
