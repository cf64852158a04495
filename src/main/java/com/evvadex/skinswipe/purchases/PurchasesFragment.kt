/*
 * Shows the user's purchases in a bottom sheet that opens fully expanded. The view model factory
 * and list adapter are injected. The view model is created lazily on first access, which happens
 * in initViews. initViews observes the purchases stream and then starts loading. Every result
 * drives the state flipper, and only a successful result replaces the adapter's items.
 */
package com.evvadex.skinswipe.purchases

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

class PurchasesFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var purchasesAdapter: PurchasesAdapter

    /**
     * Lazy creation means the injected factory is read only on first use. Reading it before
     * injection would throw, because the factory is a lateinit property.
     */
    private val viewModel: PurchasesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(PurchasesViewModel::class.java)
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // The cast holds because onCreateDialog returns a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        // If the standard sheet container is not found, the sheet keeps its default collapsed or
        // peek state.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_purchases, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion waits for the show event, once the sheet container is part of the dialog.
        dialog.setOnShowListener { expandBottomSheet(it) }
        return dialog
    }

    override fun setupListeners() {
        context?.let {
            // requireView throws if this runs before onCreateView has returned the layout.
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPurchases).apply {
                layoutManager = LinearLayoutManager(it)
                adapter = purchasesAdapter
            }
        }
    }

    override fun initViews() {
        val purchasesViewModel = viewModel
        // The flipper is updated for every result before the type checks, so empty and error
        // states are shown without touching the adapter.
        observe(purchasesViewModel.getPurchases()) { result ->
            requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperPurchases)
                .setStateFromResult(result)
            if (result is Resource.Empty) return@observe
            if (result is Resource.Error) return@observe
            if (result is Resource.Success) {
                val list = result.data
                // The whole list is replaced on each success; items are not appended.
                purchasesAdapter.replaceItems(list)
            }
        }
        // Loading starts only after the observer is attached.
        purchasesViewModel.loadPurchases()
    }

    companion object {

        /**
         * Takes no arguments; dependencies arrive through injection.
         */
        fun create() =
            PurchasesFragment()
    }
}
