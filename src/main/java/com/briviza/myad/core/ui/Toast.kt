/*
 * Shows a rounded status bubble that starts invisible and switches between loading, success and
 * error looks. Each public display call goes through setState. The animated path fades the bubble
 * in for loading, shows or hides the progress indicator, cross-fades the message, and animates the
 * background from the previous state's color to the new one. Success and error schedule dismiss
 * after 1500 ms. Dismiss fades the bubble out, then silently resets the content to loading.
 * currentState is shared across these calls so that each color animation knows its starting color.
 */
package com.briviza.myad.core.ui

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.briviza.myad.core.R
import com.briviza.myad.core.databinding.ViewToastBinding

class Toast : ConstraintLayout {

    private lateinit var binding: ViewToastBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflating with this as the parent attaches the layout to the view. The bubble starts fully
     * transparent and appears only when displayLoading fades it in.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewToastBinding.inflate(LayoutInflater.from(context), this)
        binding.toast.background = getBackgroundDrawable()
        binding.toast.alpha = 0.0f
    }

    fun displaySuccess() = setState(State.Success, true)
    fun displayError() = setState(State.Error, true)
    fun displayLoading() = setState(State.Loading, true)

    /**
     * Holds the last applied state. getBackgroundDrawable uses it for the first color, and
     * setState uses it as the start color of the next transition.
     */
    private var currentState = State.Loading

    /**
     * Fades out over 300 ms. After the same delay it resets the text, indicator and color to
     * Loading without animation, so the next display begins from the loading look. The alpha stays
     * at 0 because the non-animated branch never touches it.
     */
    private fun dismiss() {
        binding.toast.animate().apply {
            duration = DISPLAY_ANIMATION_DURATION_MILLIS
            alpha(0.0f)
        }
        Handler().postDelayed({ setState(State.Loading, false) }, DISPLAY_ANIMATION_DURATION_MILLIS)
    }

    private fun setState(state: State, animated: Boolean = true) {
        if (animated) {

            // Only Loading fades the bubble in. Success and Error change the content of a bubble
            // already shown by an earlier loading call.
            if (state == State.Loading) binding.toast.animate().apply {
                duration = DISPLAY_ANIMATION_DURATION_MILLIS
                alpha(1.0f)
            }

            if (state == State.Loading) binding.progressIndicator.fadInAnimation(SHORT_ANIMATION_DURATION_MILLIS)
            else binding.progressIndicator.fadOutAnimation(SHORT_ANIMATION_DURATION_MILLIS)

            binding.tvMessage.setTextAnimation(state.text)

            // Both colors are read before currentState is overwritten. For example, Loading then
            // Success animates from the loading color to the success color, while a repeated state
            // skips the animation.
            val startColor = ResourcesCompat.getColor(resources, currentState.color, null)
            val endColor = ResourcesCompat.getColor(resources, state.color, null)
            if (currentState != state) (binding.toast.background as GradientDrawable).changeColor(startColor, endColor)
        } else {
            // The silent path snaps the indicator, text and color straight to the target values.
            binding.progressIndicator.visibility = if (state == State.Loading) View.VISIBLE else View.GONE
            binding.tvMessage.setText(state.text)
            (binding.toast.background as GradientDrawable).setColor(
                    ColorStateList.valueOf(ResourcesCompat.getColor(resources, state.color, null))
            )
        }
        // This must run after the colors are read and before the auto-dismiss check.
        currentState = state
        // Result states hide the toast automatically after a short delay
        if (state == State.Success || currentState == State.Error) Handler().postDelayed(
                { this@Toast.dismiss() },
                RESULT_DURATION_MILLIS
        )
    }

    /**
     * The 35 dp corner radius is converted to pixels. The initial fill comes from currentState,
     * which is Loading.
     */
    private fun getBackgroundDrawable() = GradientDrawable().apply {
        cornerRadius = 35.toPx().toFloat()
        shape = GradientDrawable.RECTANGLE
        setColor(ColorStateList.valueOf(ResourcesCompat.getColor(resources, currentState.color, null)))
    }

    /**
     * ObjectAnimator drives the drawable's setColor(Int) through the "color" property.
     * ArgbEvaluator blends each channel over a fixed 1000 ms.
     */
    private fun GradientDrawable.changeColor(start: Int, end: Int) {
        ObjectAnimator.ofObject(
                this,
                "color",
                ArgbEvaluator(),
                start,
                end
        ).apply { duration = 1000 }.start()
    }

    /**
     * When the text differs, it fades out for 150 ms, swaps, then fades in for 150 ms. When the
     * text is equal, it still restarts the fade-in from alpha 0.
     */
    private fun TextView.setTextAnimation(nextTextId: Int) {
        val newText = context.getText(nextTextId)
        if (newText != text) fadOutAnimation(SHORT_ANIMATION_DURATION_MILLIS) {
            text = newText
            fadInAnimation(SHORT_ANIMATION_DURATION_MILLIS)
        } else {
            text = newText
            fadInAnimation(SHORT_ANIMATION_DURATION_MILLIS)
        }
    }

    /**
     * The view is set to GONE at the end so it gives up layout space, and only then does
     * completion run.
     */
    private fun View.fadOutAnimation(duration: Long, completion: () -> Unit = {}) {
        animate().alpha(0.0f)
                .setDuration(duration)
                .withEndAction {
                    visibility = View.GONE
                    completion()
                }
    }

    private fun View.fadInAnimation(duration: Long, completion: () -> Unit = {}) {
        // Resetting alpha first makes every fade start from invisible, even on a view already
        // shown.
        alpha = 0.0f
        visibility = View.VISIBLE
        animate().alpha(1.0f).setDuration(duration).withEndAction { completion() }
    }

    private fun Int.toPx(): Int {
        val metrics = Resources.getSystem().displayMetrics
        // The pixel value is dp times densityDpi divided by 160, using the system display metrics.
        // For example, 35 at 480 dpi gives 105 px.
        return (this * metrics.densityDpi / 160f).toInt()
    }

    companion object {
        private const val DISPLAY_ANIMATION_DURATION_MILLIS = 300L
        private const val SHORT_ANIMATION_DURATION_MILLIS = 150L
        private const val RESULT_DURATION_MILLIS = 1500L
    }

    /**
     * text is a string resource id and color is a color resource id, both resolved when used.
     */
    private enum class State(val text: Int, val color: Int) {
        Loading(R.string.toast_loading, R.color.toastLoadColor),
        Success(R.string.toast_success, R.color.toastSuccessColor),
        Error(R.string.toast_error, R.color.toastErrorColor),
    }

}
