/*
 * Shows a pull-to-refresh banner ("toast") over a scroll view that receives every child view added
 * after inflation. A downward drag while the scroll view is at its top is intercepted. In the Pull
 * state the drag slides the banner up and fades it in. Releasing past the threshold calls
 * onRefresh; releasing earlier slides the banner back out. Callers then report progress through
 * displayLoading, displaySuccess or displayError. Success and Error dismiss themselves after a
 * delay, and dismissal finally restores Pull, so currentState and initialY carry the gesture
 * across these calls.
 */
package com.briviza.myad.core

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.briviza.myad.core.databinding.MyadSwipeRefreshLayoutBinding

class MyAdSwipeRefreshLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private enum class SwipeDirection {
        Up,
        Down,
        NoSwipe
    }

    // Each state pairs a message string resource with a background color resource; the previous
    // state's color is the start point of the color animation.
    private enum class State(val text: Int, val color: Int) {
        Pull(R.string.toast_pulling, R.color.toastPullColor),
        Loading(R.string.toast_loading, R.color.toastLoadColor),
        Success(R.string.toast_success, R.color.toastSuccessColor),
        Error(R.string.toast_error, R.color.toastErrorColor),
    }

    companion object {
        /**
         * Values are in dp and go through toPx before use, except the two durations, which are
         * milliseconds.
         */
        private const val INITIAL_TRANSLATION = 70
        private const val DISMISS_ANIMATION_DURATION = 500L
        private const val RESULT_DURATION = 2500L
        private const val REFRESH_THRESHOLD = 100
    }

    // Nullable so that addView can tell inflation apart: while inflate runs, this property is
    // still null, so the layout's own views go to super.addView, and later children go into
    // srollView.
    private var binding: MyadSwipeRefreshLayoutBinding? =
        MyadSwipeRefreshLayoutBinding.inflate(LayoutInflater.from(context), this)

    var onRefresh: () -> Unit = {}

    private var initialY = 0f

    private var currentState = State.Pull

    // The banner starts invisible and pushed INITIAL_TRANSLATION dp below its resting position.
    init {
        binding!!.toast.let {
            it.background = getBackgroundDrawable()
            it.translationY = toPx(INITIAL_TRANSLATION).toFloat()
            it.alpha = 0f
        }
    }

    fun displaySuccess() {
        setState(State.Success)
    }

    fun displayError() {
        setState(State.Error)
    }

    fun displayLoading() {
        setState(State.Loading)
    }

    // Only ACTION_MOVE can steal the gesture, and only when the scroll view is at its top and the
    // finger has moved below the ACTION_DOWN point.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            initialY = event.y
            super.onInterceptTouchEvent(event)
        }
        MotionEvent.ACTION_MOVE -> {
            (binding!!.srollView.scrollY == 0).let {
                return getSwipeDirection(event) == SwipeDirection.Down && it
            }
        }
        else -> {
            super.onInterceptTouchEvent(event)
        }
    }

    override fun performClick(): Boolean = super.performClick()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Once Loading, Success or Error is shown, drags no longer move the banner until dismiss
        // resets the state to Pull.
        if (currentState == State.Pull) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Past the threshold the banner stops following the finger and keeps its last
                    // position and alpha.
                    if (hasNotReachedThreshold(event)) {
                        binding!!.toast.let {
                            // At 160 dpi, toPx(70)=70 and toPx(100)=100; a 120px drag gives swipe
                            // amount 60, so translationY=10 and alpha=(70+60)/170≈0.76, reaching 1
                            // at the threshold.
                            it.translationY = toPx(INITIAL_TRANSLATION) - getSwipeAmount(event)
                            it.alpha =
                                (toPx(INITIAL_TRANSLATION) + getSwipeAmount(event)) /
                                        (toPx(INITIAL_TRANSLATION) + toPx(REFRESH_THRESHOLD))
                        }
                    }
                    return super.onTouchEvent(event)
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {

                    // State remains Pull after onRefresh; the banner changes only when a display
                    // method is called.
                    if (hasNotReachedThreshold(event)) {
                        dismiss()
                    } else {
                        onRefresh()
                    }
                }
                else -> {
                }
            }
        }
        return super.onTouchEvent(event)
    }

    // Redirects children into the inner scroll view once binding exists, so children declared in
    // XML scroll under the banner.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (binding == null) {
            super.addView(child, index, params)
        } else {
            binding!!.srollView.addView(child, index, params)
        }
    }

    private fun dismiss() {
        initialY = 0f
        binding!!.toast.animate().run {
            duration = DISMISS_ANIMATION_DURATION
            translationY(toPx(INITIAL_TRANSLATION).toFloat())
            alpha(0f)
        }
        // Runs after the slide-out finishes, so the text, color and progress indicator switch back
        // to Pull while the banner is invisible.
        Handler().postDelayed(
            {
                setState(State.Pull, false)
            },
            DISMISS_ANIMATION_DURATION
        )
    }

    // The animated path moves the banner to INITIAL_TRANSLATION minus REFRESH_THRESHOLD dp, i.e.
    // 30dp above its rest position. It animates color from currentState, so currentState must be
    // assigned only afterwards.
    private fun setState(state: State, animated: Boolean = true) {
        binding!!.let {
            if (animated) {
                it.toast.animate().run {
                    duration = DISMISS_ANIMATION_DURATION
                    translationY(toPx(INITIAL_TRANSLATION).toFloat() - toPx(REFRESH_THRESHOLD))
                    alpha(1f)
                }

                // set text animation
                setTextAnimation(it.tvMessage, state.text)

                // set background color animation
                val oldColor = ResourcesCompat.getColor(resources, currentState.color, null)
                val newColor = ResourcesCompat.getColor(resources, state.color, null)
                (it.toast.background as GradientDrawable).changeColor(oldColor, newColor)

                // set loading animation
                if (state == State.Loading)
                    it.progressIndicator.fadInAnimation(300)
                else
                    it.progressIndicator.fadOutAnimation(300)
            } else {
                // set text
                it.tvMessage.setText(state.text)
                // set background color
                (it.toast.background as GradientDrawable).color =
                    ColorStateList.valueOf(ResourcesCompat.getColor(resources, state.color, null))
                // set progress indicator
                it.progressIndicator.visibility =
                    if (state == State.Loading)
                        View.VISIBLE
                    else View.GONE
            }
        }

        // A result state triggers dismiss after RESULT_DURATION, and dismiss resets to Pull
        // DISMISS_ANIMATION_DURATION later, 3000ms in total.
        currentState = state
        if (currentState == State.Success || currentState == State.Error) {
            Handler().postDelayed({ dismiss() }, RESULT_DURATION)
        }
    }

    private fun getBackgroundDrawable(): GradientDrawable {
        val bg = GradientDrawable()
        bg.cornerRadius = toPx(35).toFloat()
        bg.shape = GradientDrawable.RECTANGLE
        bg.color =
            ColorStateList.valueOf(ResourcesCompat.getColor(resources, currentState.color, null))
        return bg
    }

    private fun GradientDrawable.changeColor(oldColor: Int, newColor: Int) {
        // ObjectAnimator drives GradientDrawable.setColor(int) through the "color" property name,
        // interpolating ARGB channels over 1000ms.
        val animator = ObjectAnimator.ofObject(this, "color", ArgbEvaluator(), oldColor, newColor)
        animator.duration = 1000
        animator.start()
    }

    private fun setTextAnimation(textView: TextView, text: Int) {
        // The new text is set only after the fade-out ends, so the swap is never visible.
        textView.fadOutAnimation(300) {
            textView.text = textView.context.getText(text)
            textView.fadInAnimation(300)
        }
    }

    private fun View.fadOutAnimation(duration: Long, completion: () -> Unit = {}) {
        animate()
            .alpha(0f)
            .setDuration(duration)
            .withEndAction {
                // GONE rather than just transparent, so the hidden view takes no layout space.
                visibility = View.GONE
                completion()
            }
    }

    private fun View.fadInAnimation(duration: Long, completion: () -> Unit = {}) {
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setDuration(duration)
            .withEndAction(completion)
    }

    // Halving makes the banner move at half the finger's speed; positive values mean the finger
    // moved down since ACTION_DOWN.
    private fun getSwipeAmount(ev: MotionEvent) = (ev.y - initialY) / 2
    private fun getSwipeDirection(ev: MotionEvent) =
        if (getSwipeAmount(ev) == 0f) {
            SwipeDirection.NoSwipe
        } else if (getSwipeAmount(ev) < 0) {
            SwipeDirection.Up
        } else {
            SwipeDirection.Down
        }

    private fun hasReachedThreshold(ev: MotionEvent): Boolean {
        return getSwipeAmount(ev) > toPx(REFRESH_THRESHOLD)
    }

    private fun hasNotReachedThreshold(ev: MotionEvent) = !hasReachedThreshold(ev)

    // Uses the system display density, e.g. at 480 dpi 70dp becomes 210px; the result is truncated
    // toward zero.
    private fun toPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.densityDpi / 160f).toInt()
}
