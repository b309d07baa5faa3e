package com.briviza.myad.start

import com.briviza.myad.stubs.PageLoadingWebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (scripts/start): runs the app under Robolectric with the stand-ins on this
 * machine and plays the steps read from the file named by the start.steps property, or from
 * standard input; after each step it prints the current destination and the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PageLoadingWebView::class])
class AppStart {

    @Test
    fun run() {
        val steps = System.getProperty("start.steps")?.takeIf { it != "-" }?.let { File(it).readLines() }
            ?: generateSequence(::readLine).toList()
        val host = AppHost().start()
        println("started: ${host.describe()}")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { step ->
            try {
                host.perform(step)
                println("$step -> ${host.describe()}")
            } catch (e: IllegalArgumentException) {
                println("$step -> ${e.message}")
            }
        }
        host.stop()
    }
}
