/*
 * Shows an aircraft's delivery team as two contact lists, main and other. The bundle built by
 * args() supplies the aircraft id and app identifier, which Koin passes to the view model. On each
 * resume the fragment subscribes to the view model's load. On success it sorts both contact lists,
 * attaches adapters and shows an empty-state subtitle for any empty list. onPause drops the
 * subscription, so every resume starts one fresh load.
 */
package com.briviza.myad.aircraftgeneral.external.deliveryTeam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.briviza.myad.aircraftgeneral.R
import com.briviza.myad.aircraftgeneral.databinding.FragmentDeliveryTeamBinding
import com.briviza.myad.core.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeliveryTeamFragment : Fragment() {
    /**
     * Receives the errors from the load subscription in onResume.
     */
    private val logger by inject<Logger>()

    /**
     * Created lazily on first access, which happens in onCreateView, and both arguments are read
     * at that point; requireArguments throws if the fragment was created without a bundle.
     */
    private val viewModel by viewModel<DeliveryTeamViewModel> {
        parametersOf(
            requireArguments().getString(ARG_KEY_AIRCRAFT_ID),
            requireArguments().getString(ARG_KEY_APP_IDENTIFIER))
    }

    /**
     * Holds the load subscription only between onResume and onPause.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set in onCreateView; every access uses safe calls, so a missing binding skips the view
     * updates instead of throwing.
     */
    private var binding: FragmentDeliveryTeamBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The status bar takes the blue of the main contact header; the success handler turns it
        // white when there are no main contacts.
        activity?.window?.statusBarColor =ContextCompat.getColor(requireContext(), R.color.blue_600)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_team, container, false)

        // Hands the view model to the layout's data binding expressions, and the success handler
        // reads the contact lists back through it.
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Results are observed on the main thread because the success handler changes views.
        disposables.add(
            viewModel.onLoadData().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both sections share one included layout, so the blue background and white
                    // title are applied only to the main section.
                    binding?.recyclerViewOtherContact?.contactTitle?.setText(R.string.other_contacts)
                    binding?.recyclerViewContact?.contactView?.layoutManager = LinearLayoutManager(context)
                    binding?.recyclerViewContact?.linearLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_600))
                    binding?.recyclerViewContact?.contactTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    // Contacts without an order go to the end of the list
                    val itemsMain = binding?.viewModel?.mainContacts!!.sortedWith(compareBy(nullsLast()) { it?.order })
                    // sortedWith returns a new list, so the view model keeps its own order; for
                    // example, orders 2, null, 1 become 1, 2, null.
                    val adapter = ContactAdapter(itemsMain)
                    val itemsOther = binding?.viewModel?.otherContacts!!.sortedWith(compareBy(nullsLast()) { it?.order })
                    val adapterOther = ContactAdapter(itemsOther)

                    // An empty list shows its section's subtitle as the empty-state message.
                    if (binding?.viewModel?.otherContacts!!.size == 0) {
                        binding?.recyclerViewOtherContact?.contactSubtitle?.visibility = View.VISIBLE
                    }
                    if(binding?.viewModel?.mainContacts!!.size==0){
                        // With no main contacts the blue header has nothing to match, so the
                        // status bar goes white.
                        activity?.window?.statusBarColor =ContextCompat.getColor(requireContext(), R.color.white)

                        binding?.recyclerViewContact?.contactSubtitle?.visibility = View.VISIBLE
                    }
                    binding?.recyclerViewContact?.contactView?.adapter = adapter
                    binding?.recyclerViewOtherContact?.contactView?.adapter = adapterOther
                    // The sizes are fixed and nested scrolling is turned off so each list scrolls
                    // with the enclosing page.
                    binding?.recyclerViewContact?.contactView?.setHasFixedSize(true)
                    binding?.recyclerViewOtherContact?.contactView?.setHasFixedSize(true)
                    binding?.recyclerViewContact?.contactView?.isNestedScrollingEnabled = false
                    binding?.recyclerViewOtherContact?.contactView?.isNestedScrollingEnabled = false
                }, { e ->
                    logger.e(e)
                }
                )
        )
    }

    override fun onPause() {
        super.onPause()
        // clear() keeps the container usable for the subscription of the next onResume.
        disposables.clear()
    }

    companion object {
        private const val ARG_KEY_APP_IDENTIFIER = "ARG_KEY_APP_IDENTIFIER"
        private const val ARG_KEY_AIRCRAFT_ID = "ARG_KEY_AIRCRAFT_ID"
        /**
         * The keys are private, so this is the only way to build arguments that the view model
         * lookup can read.
         */
        fun args(aircraftId: String, appIdentifier:String): Bundle {
            return bundleOf(
                ARG_KEY_AIRCRAFT_ID to aircraftId,
                ARG_KEY_APP_IDENTIFIER to appIdentifier
            )
        }
    }
}
