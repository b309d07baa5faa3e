package com.briviza.myad.customer.publicpages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briviza.myad.customer.databinding.FragmentAroundTheWorldBinding
import com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The delivery sites around the world, listed from AroundTheWorldViewModel.
 */
class AroundTheWorldFragment : Fragment() {

    private val viewModel: AroundTheWorldViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // addListData appends, so the sites are added once per view model
        if (viewModel.aroundTheWorldItems.isEmpty()) viewModel.addListData()
        return FragmentAroundTheWorldBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }.root
    }
}
