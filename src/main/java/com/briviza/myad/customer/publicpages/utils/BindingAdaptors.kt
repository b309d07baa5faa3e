/*
 * Data Binding adapters that attach the around-the-world rows to a RecyclerView and set drawable
 * resources on ImageViews from layout attributes.
 */
package com.briviza.myad.customer.publicpages.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.customer.publicpages.adaptors.AroundTheWorldAdaptor
import com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldItemViewModel

@BindingAdapter("aroundtheworld")
fun aroundTheWorldItems(recyclerView: RecyclerView, entries: ObservableArrayList<AroundTheWorldItemViewModel>) {
    // Only the first binding creates the adapter around entries; later bindings keep that adapter
    // and just redraw every row.
    if (recyclerView.adapter == null) {
        recyclerView.adapter = AroundTheWorldAdaptor(entries)
    } else {
        recyclerView.adapter?.notifyDataSetChanged()
    }
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
