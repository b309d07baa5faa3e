/*
 * Drives core views inside a Robolectric activity themed with the customer app style: the status
 * Toast, the PageController dots, and the showDialog helper for each DialogContent kind. advance()
 * idles the main looper for a given time, so animations and posted work run before the assertions.
 * Each dialog is fetched as the latest shown AlertDialog, after which its buttons are clicked and
 * the callbacks recorded.
 */
package com.briviza.myad.core

import android.app.Application
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.core.ui.Toast
import com.briviza.myad.core.ui.pagecontrol.PageController
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.core.utils.showDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreViewsTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that it applies when the activity creates its views.
        // AppCompat dialogs and widgets need an AppCompat theme.
        controller.get().setTheme(com.briviza.myad.customer.R.style.Theme_MyAD)
        activity = controller.setup().get()
    }

    /**
     * Runs main-looper tasks and animations that fall within the given number of milliseconds.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun toastShowsLoadingThenResultThenHidesItself() {
        val toast = Toast(activity)
        activity.setContentView(toast)
        val message = toast.findViewById<TextView>(R.id.tv_message)
        val pill = toast.findViewById<View>(R.id.toast)
        val progress = toast.findViewById<View>(R.id.progress_indicator)
        // The pill starts fully transparent before anything is displayed.
        assertEquals(0f, pill.alpha)

        toast.displayLoading()
        // After 400 ms the loading text, full alpha and progress indicator are all expected.
        advance(400)
        assertEquals(activity.getString(R.string.toast_loading), message.text.toString())
        assertEquals(1f, pill.alpha)
        assertEquals(View.VISIBLE, progress.visibility)

        toast.displaySuccess()
        // After 1200 ms the success text and colour show and progress is gone. After another 1000
        // ms the pill is transparent again with no further call.
        advance(1200)
        assertEquals(activity.getString(R.string.toast_success), message.text.toString())
        assertEquals(View.GONE, progress.visibility)
        assertEquals(activity.getColor(R.color.toastSuccessColor), (pill.background as GradientDrawable).color!!.defaultColor)
        advance(1000)
        assertEquals(0f, pill.alpha)

        // An error shown after loading uses the error text and colour on the same GradientDrawable
        // background.
        toast.displayLoading()
        advance(400)
        toast.displayError()
        advance(1200)
        assertEquals(activity.getString(R.string.toast_error), message.text.toString())
        assertEquals(activity.getColor(R.color.toastErrorColor), (pill.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun pageControllerShowsOneDotPerPageWithTheCurrentOneSelected() {
        val pageController = PageController(activity)
        activity.setContentView(pageController)
        // Three pages with index 1 selected. The 100 ms lets the RecyclerView lay out its rows.
        pageController.setTotalPages(3)
        pageController.setCurrentPageIndex(1)
        advance(100)

        val list = pageController.findViewById<RecyclerView>(R.id.recycler_view_page_list)
        assertEquals(3, list.childCount)
        val colours = (0 until 3).map {
            (list.getChildAt(it).findViewById<View>(R.id.page_chip).background as GradientDrawable).color!!.defaultColor
        }
        val selected = activity.getColor(R.color.pageChipSelectedColor)
        val other = activity.getColor(R.color.pageChipColor)
        // Only the middle dot carries the selected colour.
        assertEquals(listOf(other, selected, other), colours)

        pageController.setCurrentPageIndex(2)
        advance(100)
        // Moving to index 2 recolours the third dot as selected.
        assertEquals(selected, (list.getChildAt(2).findViewById<View>(R.id.page_chip).background as GradientDrawable).color!!.defaultColor)
    }

    /**
     * Robolectric keeps the most recently shown dialog. The cast relies on showDialog building an
     * AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun defaultDialogRunsTheChosenButtonsAction() {
        val clicks = mutableListOf<String>()
        // The activity is passed both as the receiver and as the second argument. Default shows
        // positive and negative buttons with the given handlers.
        activity.showDialog(
            DialogContent.Default(
                title = R.string.no_internet_title,
                content = R.string.no_internet_content,
                onPositiveButtonClick = { _, _ -> clicks.add("yes") },
                onNegativeButtonClick = { _, _ -> clicks.add("no") }
            ), activity
        )
        advance(10)
        val dialog = latestDialog()
        assertEquals(activity.getString(R.string.no_internet_content), dialog.message())
        assertEquals(activity.getString(R.string.yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // Clicking negative runs only the negative handler and closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        advance(10)
        assertEquals(listOf("no"), clicks)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun errorDialogCannotBeCancelledAndShowsItsTextOrResource() {
        var confirmed = 0
        val fragment = androidx.fragment.app.Fragment()
        // commitNow attaches the fragment synchronously, so it is hosted before showDialog uses
        // it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        // Error accepts a plain string message in place of a resource. It cannot be cancelled, and
        // its OK button runs the callback once.
        fragment.showDialog(DialogContent.Error(R.string.error_authentication_title, "Server said no") { _, _ -> confirmed++ })
        advance(10)
        val dialog = latestDialog()
        assertEquals("Server said no", dialog.message())
        assertEquals(activity.getString(R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        advance(10)
        assertEquals(1, confirmed)

        // The non-extension form takes the fragment, with the message given as a string resource.
        showDialog(fragment, DialogContent.Error(R.string.no_internet_title, R.string.no_internet_content) { _, _ -> })
        advance(10)
        assertEquals(activity.getString(R.string.no_internet_content), latestDialog().message())
    }

    @Test
    fun dismissActionRunsWhenTheDialogCloses() {
        var dismissed = 0
        // ErrorDismissAction is cancelable, and its action runs when the dialog closes, here
        // through the positive button.
        activity.showDialog(DialogContent.ErrorDismissAction(R.string.error_authorization_title, "Maintenance tonight") { dismissed++ }, activity)
        advance(10)
        val dialog = latestDialog()
        assertEquals("Maintenance tonight", dialog.message())
        assertTrue(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        advance(10)
        assertEquals(1, dismissed)
    }
}
