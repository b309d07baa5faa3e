/*
 * Supplies the three fragments of the public pages view pager, one per tab position, and builds a
 * new instance whenever the pager asks.
 */
package com.briviza.myad.customer.publicpages.adaptors

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.briviza.myad.customer.publicpages.fragments.AroundTheWorldFragment
import com.briviza.myad.customer.publicpages.fragments.ContactsFragment
import com.briviza.myad.customer.publicpages.fragments.DeliveringCustomerFragment

class PublicPagesViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Must match the positions handled in createFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return DeliveringCustomerFragment()
            1 -> return AroundTheWorldFragment()
            2 -> return ContactsFragment()
        }
        // Any position outside 0 to 2 falls back to the contacts page.
        return ContactsFragment()
    }
}
