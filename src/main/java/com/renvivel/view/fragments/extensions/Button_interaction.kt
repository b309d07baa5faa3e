/*
 * Gives a button touch feedback: it turns gray while pressed and gets its transparent border
 * drawable back on release or cancel.
 */
package com.renvivel.view.fragments.extensions

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.renvivel.passport.application.activities.R

internal fun Button.setBackGroundOnClick(){
    this.setOnTouchListener( object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean =
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                v?.setBackgroundColor(Color.GRAY)
                // Handing the event back to the view keeps its normal press and click handling;
                // with no view the touch counts as consumed.
                v?.onTouchEvent(event) ?: true
            }
            // Release or a cancelled gesture restores the border drawable that the gray press
            // colour replaced.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v?.run {
                v.setBackgroundResource(R.drawable.btn_border_transparent)
                v.onTouchEvent(event)
            } ?: true
            else -> v?.onTouchEvent(event) ?: true
        }
    })
}
