/*
 * Holds the full aircraft list and a sorted display list, and the RecyclerView reads rows by
 * position from the display list. updateAdapterEntries replaces the full list and displays all of
 * it. applyFilterAsync computes a subset of the full list without changing what is shown, and the
 * caller passes that subset to updateFilteredMSNList. Neither update method calls a notify method
 * itself.
 */
package com.briviza.myad.customer.aircraftlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.customer.BR
import com.briviza.myad.customer.databinding.ItemAircraftListBinding
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class AircraftMSNListingAdapter(
    val itemClickCallback: (
        id: String,
    ) -> Unit
) : RecyclerView.Adapter<AircraftMSNListingAdapter.ItemAircraftListViewHolder>() {

    private val aircraftListItemMSNList = ArrayList<AircraftListItem>()
    private var filteredMSNList = listOf<AircraftListItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemAircraftListViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAircraftListBinding.inflate(layoutInflater, parent, false)
        return ItemAircraftListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemAircraftListViewHolder, position: Int) {
        val item = filteredMSNList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int =
        filteredMSNList.size

    fun updateAdapterEntries(entries: List<AircraftListItem>) {
        aircraftListItemMSNList.clear()
        aircraftListItemMSNList.addAll(entries)
        updateFilteredMSNList(entries)
    }

    fun updateFilteredMSNList(entries: List<AircraftListItem>) {
        // Sorts by serie, then by msn: (A320, 5), (A319, 9), (A320, 2) become A319/9, A320/2,
        // A320/5.
        filteredMSNList = entries.sortedWith(compareBy({ it.serie }, { it.msn }))
    }

    /**
     * Apply a filter on the base msn list, matching the msn prefix or the serie.
     */
    fun applyFilterAsync(searchTerm: String?): Single<List<AircraftListItem>> {
        val searchTermLowerCase = searchTerm?.lowercase()
        return Single.create {
            // A null or empty term returns the whole list. Otherwise the msn must start with the
            // term while the serie may contain it anywhere, so "12" matches msn 1234 but not 5120,
            // and "320" matches serie A320.
            val result = searchTermLowerCase?.let { term ->
                if (term.isEmpty()) return@let aircraftListItemMSNList
                aircraftListItemMSNList.filter {
                    it.msn.toString()
                        .lowercase(Locale.ROOT)
                        .startsWith(term)
                            || it.serie.lowercase(Locale.ROOT)
                        .contains(term)
                }
            } ?: aircraftListItemMSNList

            // Emits only if the subscriber is still active; no scheduler is set here, so the
            // filtering runs on the subscribing thread.
            if (it.isDisposed.not()) it.onSuccess(result)
        }
    }

    inner class ItemAircraftListViewHolder(
        private val binding: ItemAircraftListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AircraftListItem) {
            // Replaced on every bind so a recycled holder reports the id of the item it now shows.
            binding.root.setOnClickListener {
                itemClickCallback(item.id)
            }
            binding.setVariable(BR.item, item)
            // Applies the binding at once so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }
}
