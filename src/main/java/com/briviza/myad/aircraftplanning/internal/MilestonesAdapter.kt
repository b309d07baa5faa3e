/*
 * Shows MilestoneItem entries in a RecyclerView, giving each item subtype its own view type,
 * data-bound layout and view holder. Diffing uses a callback that never matches two items, so each
 * submitted list is dispatched as a full remove and insert. Alongside the list, the adapter keeps
 * one expanded flag per adapter position for milestone comments. resetFoldLogic must size that
 * list after each submitted list is committed and before any milestone row is bound or tapped,
 * since both binding and toggling index it directly. A tap on a milestone row flips its flag and
 * rebinds only that row.
 */
package com.briviza.myad.aircraftplanning.internal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.briviza.myad.aircraftplanning.R
import com.briviza.myad.aircraftplanning.databinding.ItemMilestoneBetweenBinding
import com.briviza.myad.aircraftplanning.databinding.ItemMilestoneBinding
import com.briviza.myad.aircraftplanning.databinding.ItemMilestoneNoTotBinding
import com.briviza.myad.aircraftplanning.databinding.ItemMilestoneTruncatePlanningBinding
import com.briviza.myad.aircraftplanning.databinding.ItemMilestonesHidePlanningBinding
import com.briviza.myad.aircraftplanning.databinding.ItemMilestonesNoPlanningBinding
import com.briviza.myad.aircraftplanning.databinding.ItemTitleBinding
import com.briviza.myad.aircraftplanning.external.MilestoneItem

class MilestonesAdapter : ListAdapter<MilestoneItem, RecyclerView.ViewHolder>(MilestoneDiffCallback()) {

    // Expanded state of each item's comment, indexed by adapter position
    private var isExpanded: MutableList<Boolean> = mutableListOf()

    /**
     * Counts the committed list, the same list whose size the commit callbacks pass to
     * resetFoldLogic, so every counted position has a fold flag.
     */
    override fun getItemCount() = currentList.size

    /**
     * The when has no else branch, so it must be exhaustive over MilestoneItem: a new subtype
     * fails to compile here until it gets a view type, and it also needs a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is MilestoneItem.Header -> ITEM_VIEW_TYPE_HEADER
            is MilestoneItem.Milestone -> ITEM_VIEW_TYPE_MILESTONE
            is MilestoneItem.InBetween -> ITEM_VIEW_TYPE_MILESTONE_IN_BETWEEN
            is MilestoneItem.NoTot -> ITEM_VIEW_TYPE_NO_TOT
            is MilestoneItem.NoMilestone -> ITEM_VIEW_TYPE_NO_PLANNING
            is MilestoneItem.TruncatePlanningMessage -> ITEM_VIEW_TYPE_TRUNCATE_PLANNING
            is MilestoneItem.HideEvent -> ITEM_VIEW_TYPE_HIDE_PLANNING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each constant returned by getItemViewType needs a branch here; the throw is reached only
        // if the two mappings drift apart.
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> HeaderVH.from(parent)
            ITEM_VIEW_TYPE_MILESTONE -> MilestoneVH.from(parent)
            ITEM_VIEW_TYPE_MILESTONE_IN_BETWEEN -> MilestoneBetweenVH.from(parent)
            ITEM_VIEW_TYPE_NO_TOT -> NoTotVH.from(parent)
            ITEM_VIEW_TYPE_TRUNCATE_PLANNING -> TruncateMessageViewHolder.from(parent)
            ITEM_VIEW_TYPE_HIDE_PLANNING -> HidePlanningViewHolder.from(parent)
            ITEM_VIEW_TYPE_NO_PLANNING -> NoPlanningVH.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Each cast relies on getItemViewType having paired this holder type with the item subtype at
     * the same position. Header, NoTot and NoPlanning holders get nothing bound, so their layouts
     * show only what they inflate with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MilestoneVH) {
            (currentList[position] as MilestoneItem.Milestone).let {
                holder.binding.also { binding ->
                    binding.item = it
                    // Throws if the fold list is shorter than the current list, which is why
                    // resetFoldLogic must run with the committed list's size before rows bind.
                    binding.isExpanded = isExpanded[position]
                    // The position is read when the tap happens, not captured at bind time, so the
                    // toggle follows the row if it has moved since it was bound.
                    binding.viewMilestone.setOnClickListener {
                        toggleComment(holder.adapterPosition)
                    }
                    // The expand icon toggles the same flag as a tap on the row, so both controls
                    // stay in step.
                    binding.ivExpand.setOnClickListener {
                        toggleComment(holder.adapterPosition)
                    }
                }
            }
        } else if (holder is MilestoneBetweenVH) {
            (currentList[position] as MilestoneItem.InBetween).let {
                holder.binding.item = it
            }
        } else if (holder is TruncateMessageViewHolder) {
            (currentList[position] as MilestoneItem.TruncatePlanningMessage).let {
                holder.binding.item = it
            }
        } else if (holder is HidePlanningViewHolder) {
            (currentList[position] as MilestoneItem.HideEvent).let {
                holder.binding.item = it
            }
        }
    }

    /**
     * Replaces the whole fold state, so every comment is collapsed again. Callers pass the size of
     * the submitted list once it is committed, so rows of the list still shown keep their state.
     */
    fun resetFoldLogic(numberOfItem: Int) {
        // A new list replaces the old one, for example 4 gives four false flags and 0 gives an
        // empty list, so any milestone bound afterwards needs a later call with a larger size.
        isExpanded = MutableList(numberOfItem) {
            false
        }
    }

    /**
     * Example: a row at position 2 with a false flag becomes true, and notifyItemChanged reruns
     * onBindViewHolder for position 2, which passes the new flag into the binding.
     */
    private fun toggleComment(adapterPosition: Int) {
        val isExpanded = isExpanded[adapterPosition]
        // The local copy shadows the field, so the write needs this to reach the list rather than
        // the Boolean.
        this.isExpanded[adapterPosition] = !isExpanded
        notifyItemChanged(adapterPosition)
    }


    class HeaderVH(val binding: ItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds item views to its parent itself;
             * inflating with the parent still gives the layout's root its layout params.
             */
            fun from(parent: ViewGroup): HeaderVH {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemTitleBinding>(
                    layoutInflater, R.layout.item_title, parent, false
                )
                return HeaderVH(binding)
            }
        }
    }

    /**
     * The only holder with click handlers; they are attached in onBindViewHolder, not here,
     * because the handlers depend on the adapter's fold state.
     */
    class MilestoneVH(val binding: ItemMilestoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): MilestoneVH {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemMilestoneBinding>(
                    layoutInflater, R.layout.item_milestone, parent, false
                )
                return MilestoneVH(binding)
            }
        }

    }

    class MilestoneBetweenVH(val binding: ItemMilestoneBetweenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): MilestoneBetweenVH {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemMilestoneBetweenBinding>(
                    layoutInflater, R.layout.item_milestone_between, parent, false
                )
                return MilestoneBetweenVH(binding)
            }
        }

    }

    class NoTotVH(val binding: ItemMilestoneNoTotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): NoTotVH {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemMilestoneNoTotBinding>(
                    layoutInflater, R.layout.item_milestone_no_tot, parent, false
                )
                return NoTotVH(binding)
            }
        }

    }
    class TruncateMessageViewHolder(val binding: ItemMilestoneTruncatePlanningBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): TruncateMessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemMilestoneTruncatePlanningBinding>(
                    layoutInflater, R.layout.item_milestone_truncate_planning, parent, false
                )
                return TruncateMessageViewHolder(binding)
            }
        }

    }

    class NoPlanningVH(val binding: ItemMilestonesNoPlanningBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): NoPlanningVH {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemMilestonesNoPlanningBinding>(
                    layoutInflater, R.layout.item_milestones_no_planning, parent, false
                )
                return NoPlanningVH(binding)
            }
        }
    }

    class HidePlanningViewHolder(val binding: ItemMilestonesHidePlanningBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): HidePlanningViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemMilestonesHidePlanningBinding>(
                    layoutInflater, R.layout.item_milestones_hide_planning, parent, false
                )
                return HidePlanningViewHolder(binding)
            }
        }
    }

    /**
     * The values only have to be distinct and used the same way by getItemViewType and
     * onCreateViewHolder; they are not stored anywhere else.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 0
        private const val ITEM_VIEW_TYPE_MILESTONE = 1
        private const val ITEM_VIEW_TYPE_MILESTONE_IN_BETWEEN = 2
        private const val ITEM_VIEW_TYPE_NO_TOT = 3
        private const val ITEM_VIEW_TYPE_NO_PLANNING = 4
        private const val ITEM_VIEW_TYPE_TRUNCATE_PLANNING = 5
        private const val ITEM_VIEW_TYPE_HIDE_PLANNING = 6
    }
}

// Items are never considered the same, so every submitted list is fully rebound.
private class MilestoneDiffCallback : DiffUtil.ItemCallback<MilestoneItem>() {

    override fun areItemsTheSame(oldItem: MilestoneItem, newItem: MilestoneItem): Boolean {
        return false
    }

    /**
     * DiffUtil checks contents only for pairs that areItemsTheSame accepts, so this method is not
     * reached while that one returns false.
     */
    override fun areContentsTheSame(oldItem: MilestoneItem, newItem: MilestoneItem): Boolean {
        return false
    }
}
