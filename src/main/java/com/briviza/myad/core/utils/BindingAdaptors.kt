/*
 * Data binding adapters that let layout XML set view properties: tints, visibility, width, spinner
 * items, a numeric keyboard and HTML text. The binding library calls each top-level function when
 * its attribute's bound value changes, and the functions share no state. Colour arguments are
 * resource IDs resolved through the view's context, except backgroundColor, which passes its ID
 * straight to setBackgroundResource.
 */
package com.briviza.myad.core.utils

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.InputType
import android.text.Spanned
import android.text.method.SingleLineTransformationMethod
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.briviza.myad.core.R

@BindingAdapter("drawableColor")
fun setDrawableColor(textview: TextView, color: Int) {
    // compoundDrawables holds four slots, and empty ones are null and skipped. mutate gives each
    // drawable its own state, so the tint does not reach other views that share the same drawable.
    for (drawable in textview.compoundDrawables) {
        drawable?.mutate()?.setTint(textview.context.getColor(color))
    }
}

@BindingAdapter("backgroundColor")
fun setTextViewBackgroundColor(textview: TextView, color: Int) {
    textview.setBackgroundResource(color)
}

@BindingAdapter("invisibility")
fun setInvisibility(
    view: View,
    value: Boolean
) {
    // This is the inverse of the visibility adapter below: true hides the view but keeps its
    // layout space, rather than using GONE.
    view.visibility = if (value) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Float) {
    // The width is taken as pixels and truncated toward zero, so 12.7 becomes 12. layoutParams
    // must already exist, or the access throws.
    view.layoutParams.width = width.toInt()
}

@BindingAdapter("drawableTint")
fun setDrawableTint(
    imageView: ImageView,
    @ColorRes colorRes: Int
) {
    ImageViewCompat.setImageTintList(
        imageView,
        ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes))
    )
}

@BindingAdapter("spinnersData")
fun setSpinnerData(spinner: Spinner, items: List<String>) {
    // The first call builds the adapter. Later calls refill that same adapter, so the spinner
    // keeps its adapter instance.
    if (spinner.adapter == null) {
        val adapter = ArrayAdapter(
            spinner.context,
            android.R.layout.simple_spinner_item,
            items
        )

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout)

        spinner.adapter = adapter
    } else {
        // This cast relies on the adapter having been built by the branch above. Any other adapter
        // type throws ClassCastException.
        val adapter = spinner.adapter as ArrayAdapter<String>
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }
}

@BindingAdapter("numberKeyboard")
fun setNumberKeyboard(view: AutoCompleteTextView, shouldEnable: Boolean) {
    // false leaves the current input type as it is and restores nothing.
    if (shouldEnable) {
        // Numeric password keyboard, but digits stay visible through the single-line transformation
        view.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        view.transformationMethod = SingleLineTransformationMethod.getInstance()
        // Password input types can switch the view to a monospace face, so this sets the normal
        // font back.
        view.typeface = Typeface.DEFAULT
    }
}

@BindingAdapter("android:htmlText")
fun setHtmlTextValue(textView: TextView, htmlText: String?) {
    // A null value leaves the existing text unchanged.
    if (htmlText == null) return

    // FROM_HTML_MODE_LEGACY, from API 24, keeps the block spacing of the older one-argument call.
    val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(htmlText)
    }
    textView.text = result
}

@BindingAdapter("visibility")
fun setVisibility(view: View, value: Boolean) {
    view.visibility = if (value) View.VISIBLE else View.GONE
}
