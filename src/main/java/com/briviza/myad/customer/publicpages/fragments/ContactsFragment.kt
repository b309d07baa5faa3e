/*
 * Shows the fixed fragment_contacts layout with no binding or view model, inflated without
 * attaching it to the container.
 */
package com.briviza.myad.customer.publicpages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briviza.myad.customer.R

/**
 * Public page: Whom to contact.
 */
class ContactsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contacts, container, false)
}
