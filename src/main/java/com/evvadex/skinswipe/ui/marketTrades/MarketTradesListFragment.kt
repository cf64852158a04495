package com.evvadex.skinswipe.ui.marketTrades

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.MarketStatus
import com.evvadex.skinswipe.data.model.MarketTradeStatus
import com.evvadex.skinswipe.ui.marketDetailTrade.MarketDetailTradeActivity
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/** One list of market trades (its [type]); the three tabs of the market trades screen. */
abstract class MarketTradesListFragment(private val type: String) : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    protected val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MarketTradesViewModel::class.java)
    }

    private val adapter = TradesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_market_trades, container, false)

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMarketTrades).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MarketTradesListFragment.adapter
        }
        requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperMarketTrades)
            .setRetryMethod { viewModel.loadTrades(type) }
    }

    override fun setupObservers() {
        observe(viewModel.trades.getValue(type)) { result ->
            requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperMarketTrades).setStateFromResult(result)
            if (result is Resource.Success) {
                adapter.setItems(result.data)
                requireView().findViewById<View>(R.id.textViewMarketTradesEmpty).visibility =
                    if (result.data.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun loadData() {
        viewModel.loadTrades(type)
    }

    private inner class TradesAdapter : RecyclerView.Adapter<TradesAdapter.TradeHolder>() {

        private val items = mutableListOf<MarketTradeStatus>()

        fun setItems(trades: List<MarketTradeStatus>) {
            items.clear()
            items.addAll(trades)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TradeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_trade, parent, false))

        override fun onBindViewHolder(holder: TradeHolder, position: Int) {
            val trade = items[position]
            val skins = trade.items.orEmpty() + trade.itemsPartner.orEmpty()
            holder.skins.text = skins.joinToString("\n") { it.name.orEmpty() }
            holder.status.text = getString(statusText(trade.status))
            holder.itemView.setOnClickListener {
                trade.id?.let { startActivity(MarketDetailTradeActivity.createIntent(requireContext(), it)) }
            }
            holder.skins.setOnClickListener { skins.firstOrNull()?.let { viewModel.openSkin(it) } }
            // The market's offer can be accepted once it is sent.
            holder.apply.visibility = if (trade.status == MarketStatus.SENT) View.VISIBLE else View.GONE
            holder.apply.setOnClickListener { viewModel.applyTrade(trade) }
        }

        private fun statusText(status: MarketStatus?) = when (status) {
            MarketStatus.NEW -> R.string.market_trade_status_new
            MarketStatus.WAIT -> R.string.market_trade_status_wait
            MarketStatus.SENT -> R.string.market_trade_status_sent
            MarketStatus.DONE -> R.string.market_trade_status_done
            else -> R.string.market_trade_status_close
        }

        inner class TradeHolder(view: View) : RecyclerView.ViewHolder(view) {
            val skins: TextView = view.findViewById(R.id.textViewMarketTradeSkins)
            val status: TextView = view.findViewById(R.id.textViewMarketTradeStatus)
            val apply: View = view.findViewById(R.id.buttonMarketTradeApply)
        }
    }
}
