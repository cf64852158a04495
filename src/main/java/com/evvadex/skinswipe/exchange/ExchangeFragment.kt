package com.evvadex.skinswipe.exchange

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.auction.state.AuctionListType
import com.evvadex.skinswipe.auction.state.AuctionsFragment
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager
import com.evvadex.skinswipe.trades.TradesFragment
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/**
 * Exchange screen: a row of tabs (trades, all auctions, my auctions, auctions taken part in) over
 * the page of the selected tab, a search field for the auction lists and links to the user's Steam
 * profile and trade offers. The pages reach it as their exchangeContainer to show its progress.
 */
class ExchangeFragment : BaseFragment() {

    companion object {
        fun newInstance() = ExchangeFragment()
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var abTestManager: RemoteConfigManager

    @Inject
    lateinit var exchangeAdapter: ExchangeAdapter

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ExchangeViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_exchange, container, false)
    }

    override fun setupViews() {
        val root = requireView()
        with(root.findViewById<RecyclerView>(R.id.recyclerViewExchange)) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            exchangeAdapter.setOnItemSelectListener { viewModel.selectExchangeItem(it) }
            adapter = exchangeAdapter
        }
        root.findViewById<AppCompatEditText>(R.id.editTextExchangeSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every change re-selects the current tab, so the page is rebuilt with the new query.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setSearchQuery(s?.toString())
            }
        })
        root.findViewById<FrameLayout>(R.id.buttonSteamProfile).setOnClickListener { viewModel.openSteamProfile() }
        root.findViewById<FrameLayout>(R.id.buttonTradeOffers).setOnClickListener { viewModel.openTradeOffer() }
    }

    override fun setupObservers() {
        // The tabs of one's own and joined auctions are offered only to a logged-in user.
        observe(viewModel.loggedInLiveData) { loggedIn ->
            val items = mutableListOf(
                ExchangeItem(ExchangeType.TRADES, getString(R.string.exchange_tab_trades), false),
                ExchangeItem(ExchangeType.AUCTIONS_ALL, getString(R.string.exchange_tab_auctions), false)
            )
            if (loggedIn == true) {
                items.add(ExchangeItem(ExchangeType.AUCTIONS_MY, getString(R.string.exchange_tab_my_auctions), false))
                items.add(ExchangeItem(ExchangeType.AUCTIONS_PARTICIPATED, getString(R.string.exchange_tab_participated), false))
            }
            exchangeAdapter.setItems(items)
            val selected = viewModel.selectedExchangeItemLiveData.value?.content
            viewModel.selectExchangeItem(items.firstOrNull { it.type == selected?.type } ?: items[0])
        }

        observe(viewModel.selectedExchangeItemLiveData) { event ->
            event.content?.let { showPage(it) }
        }

        observe(viewModel.refreshLiveData) { event ->
            event.handleNullable { currentPage()?.releaseResources() }
        }

        observe(viewModel.openSteamProfileLiveData) { event ->
            event.handle { steamId ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://steamcommunity.com/profiles/$steamId")))
            }
        }

        observe(viewModel.openTradeOfferLiveData) { event ->
            event.handle { steamId ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://steamcommunity.com/profiles/$steamId/tradeoffers/")))
            }
        }
    }

    override fun loadData() {
        viewModel.checkLoggedIn()
    }

    /**
     * Shows or hides the progress overlay over the page; the pages call it while a rise, reset or
     * close request runs.
     */
    fun showProgress(show: Boolean) {
        view?.findViewById<FrameLayout>(R.id.layoutProgress)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun currentPage(): BaseExchangeFragment? =
        childFragmentManager.findFragmentById(R.id.containerExchange) as? BaseExchangeFragment

    private fun showPage(item: ExchangeItem) {
        exchangeAdapter.selectItem(item)
        val query = viewModel.searchQueryLiveData.value
        val page = when (item.type) {
            ExchangeType.TRADES -> TradesFragment.createInstance()
            ExchangeType.AUCTIONS_ALL -> AuctionsFragment.newInstance(AuctionListType.ALL_AUCTIONS, null, query)
            ExchangeType.AUCTIONS_MY -> AuctionsFragment.newInstance(AuctionListType.MY_AUCTIONS, null, query)
            ExchangeType.AUCTIONS_PARTICIPATED -> AuctionsFragment.newInstance(AuctionListType.ACTIVE_AUCTIONS, null, query)
        }
        childFragmentManager.beginTransaction().replace(R.id.containerExchange, page).commit()
    }
}
