package com.briviza.myad.aircrafttechnicalstatus.internal.adaptors

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.aircrafttechnicalstatus.BR

/**
 * Every detail row layout declares the variable dataItem, so one holder binds them all.
 */
class TechnicalStatusItemViewHolder<T>(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.setVariable(BR.dataItem, item)
        binding.executePendingBindings()
    }
}
