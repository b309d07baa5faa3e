/*
 * Inflates the fixed fragment_delivering_customer layout with no binding or view model;
 * attachToRoot is false because the fragment attaches the returned view itself.
 */
package com.briviza.myad.customer.publicpages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briviza.myad.customer.R

/**
 * Public page: The customer's aircraft from final assembly to delivery.
 */
class DeliveringCustomerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_delivering_customer, container, false)
}
