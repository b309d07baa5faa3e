/*
 * Inflates the customer login layout through data binding and hands the layout the view model, so
 * the layout's bindings reach the view model's click handlers. The fragment adds no other logic of
 * its own. It clears its disposables each time it stops.
 */
package com.briviza.myad.app_login.external

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.app_login.R
import com.briviza.myad.app_login.databinding.FragmentCustomerLoginBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerLoginFragment : Fragment() {
    /**
     * Resolved through Koin, where customerLoginKoinModule declares it as a view model, so it lives
     * and is cleared with this fragment.
     */
    val viewModel: CustomerLoginViewModel by viewModel()

    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentCustomerLoginBinding>(
                inflater, R.layout.fragment_customer_login, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("Resume", "app")
    }

    override fun onStop() {
        super.onStop()
        // clear() drops subscriptions but leaves the container usable, so it can take new ones
        // after a restart, unlike dispose().
        disposables.clear()
    }
}
