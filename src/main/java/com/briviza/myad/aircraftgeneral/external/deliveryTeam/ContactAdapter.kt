/*
 * Feeds a fixed list of ContactItemsViewModel entries into a RecyclerView, with one
 * CardViewDeliveryTeamBinding card per entry. onBindViewHolder copies text, desc and the separator
 * flag into the card's views.
 */
package com.briviza.myad.aircraftgeneral.external.deliveryTeam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.aircraftgeneral.databinding.CardViewDeliveryTeamBinding
import com.briviza.myad.aircraftgeneral.external.ContactItemsViewModel

/**
 * Shows one delivery team member per card: name, role, and the divider unless it is the last of
 * its list.
 */
class ContactAdapter(private val contacts: List<ContactItemsViewModel>) :
    RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    class ContactViewHolder(val binding: CardViewDeliveryTeamBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContactViewHolder(
        CardViewDeliveryTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]
        holder.binding.TeamMemberName.text = contact.text
        holder.binding.TeamMemberDesc.text = contact.desc
        /**
         * All three views are set on every bind, so a recycled card never keeps the previous
         * contact's values; GONE also frees the divider's space.
         */
        holder.binding.dividerCard.visibility = if (contact.separator) View.VISIBLE else View.GONE
    }

    override fun getItemCount() = contacts.size
}
