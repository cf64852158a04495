/*
 * Shows one balance transaction: its status, a type-specific description, the amount and dates,
 * and for trade types the skins given and received. onCreate reads the transaction id from the
 * launching intent, wires the views, then registers observers and asks DetailTransactionViewModel
 * to load the transaction. Each successful result is drawn by showTransactionInfo and then
 * showTradeItems. Both read the current user's steamId from the profile LiveData's value at that
 * moment. Skin taps go back through the view model, whose skinEvent opens SkinInfoActivity, and
 * its closeEvent finishes the screen.
 */
package com.evvadex.skinswipe.ui.balance.transactions.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.model.Transaction
import com.evvadex.skinswipe.data.model.TransactionDirection
import com.evvadex.skinswipe.data.model.TransactionStatus
import com.evvadex.skinswipe.data.model.TransactionType
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.market.SkinListAdapter
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.market.formatDate
import com.evvadex.skinswipe.ui.market.isMyTrade
import com.evvadex.skinswipe.ui.market.getPrice
import com.evvadex.skinswipe.ui.market.parseAmount
import com.evvadex.skinswipe.util.roundTo
import com.evvadex.skinswipe.util.clickWithDebounce
import com.evvadex.skinswipe.util.showToast
import kotlinx.android.synthetic.main.activity_detail_transaction.*
import kotlin.math.abs
import javax.inject.Inject

/**
 * Screen for one transaction identified by the id extra; it should be started through createIntent
 * so that extra is present.
 */
class DetailTransactionActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var appPreferences: Analytics

    /**
     * Created on first access, which happens after injection has filled viewModelFactory. An
     * earlier read would hit an uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(DetailTransactionViewModel::class.java)
    }

    /**
     * Assigned only from the intent extra. Both the retry lambda and the initial load read it, so
     * an intent without the extra leaves it unassigned and the first read throws.
     */
    private lateinit var transactionId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_transaction)
        // If the extra is missing, the let block is skipped and transactionId stays unset.
        // createIntent always supplies it.
        intent?.getStringExtra(EXTRAS_TRANSACTION_ID)?.let { transactionId = it }
        setupViews()
        // Observers are registered before the load request that observeViewModel issues at its
        // end, and setupViews has already installed the retry handler.
        observeViewModel()
    }

    /**
     * Fills the "give" and "take" skin rows for P2P and market trades. Any other transaction type
     * falls through both branches and leaves all six views as the layout defines them.
     */
    private fun showTradeItems(transaction: Transaction) {
        // The profile is read as a snapshot, not observed. If it has not loaded yet, steamId is
        // null and the item split below is computed with a null id.
        val profile = viewModel.profile().value
        val steamId = profile?.user?.steamId
        val transactionType = transaction.transactionInfo?.transactionType

        if (
            transactionType == TransactionType.P2P_TRADE ||
            transactionType == TransactionType.P2P_SUPERTRADE
        ) {

            val tradeP2P = transaction.tradeP2P
            val myItems = tradeP2P?.getUserItems(steamId)
            val partnerItems = tradeP2P?.getPartnerItems(steamId)

            // First list goes to the "give" views, second to the "take" views
            val isMyTrade = tradeP2P?.isMyTrade(steamId) ?: false
            // Example: when isMyTrade is true, the user's own items fill the give row and the
            // partner's fill the take row. Otherwise the two lists are swapped.
            val itemsFirst = if (isMyTrade) myItems else partnerItems
            val itemsSecond = if (isMyTrade) partnerItems else myItems

            // A null or empty list hides its label, price and list together, so a one-sided trade
            // shows only one row.
            val isItemFirstVisible = !itemsFirst.isNullOrEmpty()
            val isItemSecondVisible = !itemsSecond.isNullOrEmpty()

            textViewDetailTransactionGiveSkins.visibility =
                if (isItemFirstVisible) View.VISIBLE else View.GONE
            textViewDetailTransactionGiveSkinsPrice.visibility =
                if (isItemFirstVisible) View.VISIBLE else View.GONE
            recyclerViewDetailTransactionGiveSkins.visibility =
                if (isItemFirstVisible) View.VISIBLE else View.GONE

            textViewDetailTransactionTakeSkins.visibility =
                if (isItemSecondVisible) View.VISIBLE else View.GONE
            textViewDetailTransactionTakeSkinsPrice.visibility =
                if (isItemSecondVisible) View.VISIBLE else View.GONE
            recyclerViewDetailTransactionTakeSkins.visibility =
                if (isItemSecondVisible) View.VISIBLE else View.GONE

            // When itemsFirst is null, the let yields null and toString gives the text "null".
            // That only happens when isItemFirstVisible is false, so the price view is already
            // GONE.
            textViewDetailTransactionGiveSkinsPrice.setTexts(
                itemsFirst?.let { it.getPrice().roundTo(2) }.toString()
            )
            textViewDetailTransactionTakeSkinsPrice.setTexts(
                itemsSecond?.let { it.getPrice().roundTo(2) }.toString()
            )

            with(recyclerViewDetailTransactionGiveSkins) {
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                // A new adapter is built on every successful result. Click and long click both
                // call onSkinClick, so there is no separate long-press action.
                adapter = SkinListAdapter().apply {
                    setItems(itemsFirst)
                    setOnSkinClickListener {
                        viewModel.onSkinClick(it)
                    }
                    setOnSkinLongClickListener {
                        viewModel.onSkinClick(it)
                    }
                }
            }
            with(recyclerViewDetailTransactionTakeSkins) {
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                adapter = SkinListAdapter().apply {
                    setItems(itemsSecond)
                    setOnSkinClickListener {
                        viewModel.onSkinClick(it)
                    }
                    setOnSkinLongClickListener {
                        viewModel.onSkinClick(it)
                    }
                }
            }
        } else if (
            transactionType == TransactionType.MARKET_P2P_TRADE ||
            transactionType == TransactionType.MARKET_BOT ||
            transactionType == TransactionType.MARKET_VIRTUAL_BOT
        ) {
            // Market trades show one row only. Its side is chosen by direction, and its list is
            // either the partner's items or the trade's own items.
            val tradeMarket = transaction.tradeMarket
            // The list comes from items for MARKET_BOT in any direction and for MARKET_VIRTUAL_BOT
            // with direction OUT. It comes from itemsPartner for MARKET_P2P_TRADE and for an
            // incoming or other-direction MARKET_VIRTUAL_BOT.
            val itemsPartner =
                if (
                    transactionType != TransactionType.MARKET_BOT &&
                    (transactionType != TransactionType.MARKET_VIRTUAL_BOT ||
                            transaction.transactionInfo.direction != TransactionDirection.OUT)
                ) {
                    tradeMarket?.itemsPartner
                } else {
                    tradeMarket?.items
                }

            // A null list is priced as an empty list. Unlike the P2P branch, the price text
            // therefore never becomes "null".
            val priceTrade = itemsPartner.orEmpty().getPrice().roundTo(2).toString()
            // IN fills only the take row, and any other direction fills only the give row. The
            // opposite row's visibility is not set here.
            if (transaction.transactionInfo.direction == TransactionDirection.IN) {
                textViewDetailTransactionTakeSkins.visibility = View.VISIBLE
                textViewDetailTransactionTakeSkinsPrice.visibility = View.VISIBLE
                recyclerViewDetailTransactionTakeSkins.visibility = View.VISIBLE

                textViewDetailTransactionTakeSkinsPrice.setTexts(priceTrade)
                with(recyclerViewDetailTransactionTakeSkins) {
                    layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                    adapter = SkinListAdapter().apply {
                        setItems(itemsPartner)
                        setOnSkinClickListener {
                            viewModel.onSkinClick(it)
                        }
                        setOnSkinLongClickListener {
                            viewModel.onSkinClick(it)
                        }
                    }
                }
            } else {
                textViewDetailTransactionGiveSkins.visibility = View.VISIBLE
                textViewDetailTransactionGiveSkinsPrice.visibility = View.VISIBLE
                recyclerViewDetailTransactionGiveSkins.visibility = View.VISIBLE

                textViewDetailTransactionGiveSkinsPrice.setTexts(priceTrade)
                with(recyclerViewDetailTransactionGiveSkins) {
                    layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                    adapter = SkinListAdapter().apply {
                        setItems(itemsPartner)
                        setOnSkinClickListener {
                            viewModel.onSkinClick(it)
                        }
                        setOnSkinLongClickListener {
                            viewModel.onSkinClick(it)
                        }
                    }
                }
            }
        }
    }


    /**
     * Fills the status icon, status text, description, amount line, creation date and, for
     * finished transactions, the completion date.
     */
    private fun showTransactionInfo(transaction: Transaction) {
        val profile = viewModel.profile().value
        val steamId = profile?.user?.steamId

        // The sign is dropped, so a parsed amount of -150.0 is shown as 150.0. Direction is
        // instead carried by the choice between the "paid" and "get" strings below.
        val amount = abs(parseAmount(transaction.amount))
        // A null createdAt gives a null date argument to the format strings below.
        val updateTimeStr = transaction.createdAt?.let { formatDate(it) }

        // NEW, WAIT and CHECK share the in-progress icon and DONE has its own. CLOSE, any other
        // status and a null status all get the closed icon.
        ivTransactionStatus.setImageResource(
            when (transaction.status) {
                TransactionStatus.NEW,
                TransactionStatus.WAIT,
                TransactionStatus.CHECK ->
                    R.drawable.ic_market_trade_in_progress
                TransactionStatus.DONE ->
                    R.drawable.ic_market_trade_done
                else ->
                    R.drawable.ic_market_trade_close
            }
        )

        // Each listed status has its own label, and any other or null status falls back to the
        // generic transaction_status string.
        transactionStatusTextView.text = when (transaction.status) {
            TransactionStatus.NEW ->
                getString(R.string.transaction_status_new)
            TransactionStatus.WAIT ->
                getString(R.string.transaction_status_wait)
            TransactionStatus.CHECK ->
                getString(R.string.transaction_status_check)
            TransactionStatus.DONE ->
                getString(R.string.transaction_status_done)
            TransactionStatus.CLOSE ->
                getString(R.string.transaction_status_close)
            else ->
                getString(R.string.transaction_status)
        }

        // Each branch yields three strings: a description containing the transaction id, the
        // amount line and the time line. They are destructured and assigned to the three text
        // views together.
        val (info, amountInfo, timeInfo) = when (transaction.transactionInfo?.transactionType) {
            // "Paid" is chosen when the trade's steamId equals the current user's. If both are
            // null, because neither the profile nor tradeP2P is present, the comparison is also
            // true and "paid" is shown.
            TransactionType.P2P_TRADE ->
                Triple(
                    getString(R.string.transaction_p2p_trade_with_param, transaction.id),
                    if (transaction.tradeP2P?.steamId == steamId)
                        getString(R.string.transaction_amount_paid, amount)
                    else
                        getString(R.string.transaction_amount_get, amount),
                    getString(R.string.transaction_time_order, updateTimeStr)
                )
            TransactionType.P2P_SUPERTRADE ->
                Triple(
                    getString(R.string.transaction_p2p_supertrade_with_param, transaction.id),
                    if (transaction.tradeP2P?.steamId == steamId)
                        getString(R.string.transaction_amount_paid, amount)
                    else
                        getString(R.string.transaction_amount_get, amount),
                    getString(R.string.transaction_time_order, updateTimeStr)
                )
            // For market trades, direction IN is treated as a purchase, so the user paid. Any
            // other direction is a sale, so the user received the amount.
            TransactionType.MARKET_P2P_TRADE -> {
                val isBuy = transaction.transactionInfo.direction == TransactionDirection.IN
                Triple(
                    if (isBuy)
                        getString(R.string.transaction_market_trade_buy_with_param, transaction.id)
                    else
                        getString(R.string.transaction_market_trade_sell_with_param, transaction.id),
                    if (isBuy)
                        getString(R.string.transaction_amount_paid, amount)
                    else
                        getString(R.string.transaction_amount_get, amount),
                    getString(R.string.transaction_time_order, updateTimeStr)
                )
            }
            TransactionType.MARKET_BOT -> {
                val isBuy = transaction.transactionInfo.direction == TransactionDirection.IN
                Triple(
                    if (isBuy)
                        getString(R.string.transaction_market_trade_bot_buy_with_param, transaction.id)
                    else
                        getString(R.string.transaction_market_trade_bot_sell_with_param, transaction.id),
                    if (isBuy)
                        getString(R.string.transaction_amount_paid, amount)
                    else
                        getString(R.string.transaction_amount_get, amount),
                    getString(R.string.transaction_time_order, updateTimeStr)
                )
            }
            TransactionType.MARKET_VIRTUAL_BOT -> {
                val isBuy = transaction.transactionInfo.direction == TransactionDirection.IN
                Triple(
                    if (isBuy)
                        getString(R.string.transaction_market_trade_bot_virtual_buy_with_param, transaction.id)
                    else
                        getString(R.string.transaction_market_trade_bot_virtual_sell_with_param, transaction.id),
                    if (isBuy)
                        getString(R.string.transaction_amount_paid, amount)
                    else
                        getString(R.string.transaction_amount_get, amount),
                    getString(R.string.transaction_time_order, updateTimeStr)
                )
            }
            // Promo codes, top-ups and support-chat credits carry no direction, so each uses one
            // fixed amount wording.
            TransactionType.PROMO ->
                Triple(
                    getString(R.string.transaction_promocode_with_param, transaction.id),
                    getString(R.string.transaction_amount, amount),
                    getString(R.string.transaction_time_promo, updateTimeStr)
                )
            TransactionType.ADD_MONEY ->
                Triple(
                    getString(R.string.transaction_add_money_with_param, transaction.id),
                    getString(R.string.transaction_amount_add_money, amount),
                    getString(R.string.transaction_time_add_money, updateTimeStr)
                )
            TransactionType.SUPPORT_CHAT ->
                Triple(
                    getString(R.string.transaction_support_chat_with_param, transaction.id),
                    getString(R.string.transaction_amount, amount),
                    getString(R.string.transaction_time_support_chat, updateTimeStr)
                )
            else ->
                Triple(
                    transaction.id,
                    amount.toString(),
                    transaction.createdAt?.let { formatDate(it) }
                )
        }

        transactionInfoTextView.text = info
        transactionAmountTextView.text = amountInfo
        transactionDateTextView.text = timeInfo

        // The end date appears only for DONE transactions and is formatted from updatedAt rather
        // than createdAt.
        if (transaction.status == TransactionStatus.DONE) {
            val transactionType = transaction.transactionInfo?.transactionType
            textViewDetailTransactionEndDate.apply {
                val dateStr = transaction.updatedAt?.let { formatDate(it) }
                // Bot and virtual-bot trades get buy or sell wording by direction, and peer trades
                // get a single wording. Other types keep the view's existing text, yet the view is
                // still made visible below.
                when (transactionType) {
                    TransactionType.MARKET_BOT,
                    TransactionType.MARKET_VIRTUAL_BOT -> {
                        text = if (transaction.transactionInfo.direction == TransactionDirection.IN) {
                            getString(R.string.transaction_end_time_buy, dateStr)
                        } else {
                            getString(R.string.transaction_end_time_sell, dateStr)
                        }
                    }
                    TransactionType.MARKET_P2P_TRADE,
                    TransactionType.P2P_TRADE,
                    TransactionType.P2P_SUPERTRADE -> {
                        text = getString(R.string.transaction_end_time_trade, dateStr)
                    }
                    else -> Unit
                }
                visibility = View.VISIBLE
            }
        } else {
            // Hidden explicitly so a view shown for an earlier DONE result does not stay visible
            // after a later result.
            textViewDetailTransactionEndDate.visibility = View.GONE
        }
    }

    /**
     * setupCollapsingToolbar comes from BaseActivity. The back button is debounced and routes
     * through the view model rather than calling finish directly.
     */
    private fun setupViews() {
        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)

        imageViewBack.clickWithDebounce { viewModel.onBackClick() }

        // Retry reloads the same id, so the result observer below handles a retried load exactly
        // like the first one.
        vfTransaction.setRetryMethod {
            viewModel.loadTransaction(transactionId)
        }
    }

    private fun observeViewModel() {

        // Only Success draws data, with transaction info first and then the trade rows. Only Error
        // shows a toast. vfTransaction receives every result, Loading included, and switches its
        // state from it.
        observe(viewModel.transactionResult()) { result ->
            val isLoading = result is Resource.Loading
            if (!isLoading && result is Resource.Success) {
                with(result.data) {
                    showTransactionInfo(this)
                    showTradeItems(this)
                }
            }
            if (!isLoading && result is Resource.Error) {
                showToast(
                    result.error.message
                )
            }
            vfTransaction.setStateFromResult(result)
        }

        // The view model decides when to close. The activity only finishes when the wrapped
        // event's handle block runs.
        observe(viewModel.closeEvent()) {
            it.handle {
                finish()
            }
        }

        // Runs the handle block that opens SkinInfoActivity for the tapped skin, passing
        // Screen.CHANGE_PRICE.
        observe(viewModel.skinEvent()) {
            it.handle {
                startActivity(SkinInfoActivity.createIntent(this, it, Screen.CHANGE_PRICE))
            }
        }

        // Issued once per onCreate, after every observer above is registered. Later loads come
        // only from the retry handler.
        viewModel.loadTransaction(transactionId)
    }

    companion object {
        /**
         * Shared by createIntent and onCreate, so the writer and the reader of the id always use
         * the same key.
         */
        private const val EXTRAS_TRANSACTION_ID =
            "com.evvadex.skinswipe.extras.transaction_id"

        /**
         * Builds the intent that supplies the required id. Starting the activity any other way
         * must put a String under the same key.
         */
        fun createIntent(context: Context, transactionId: String) =
            Intent(context, DetailTransactionActivity::class.java).apply {
                putExtra(EXTRAS_TRANSACTION_ID, transactionId)
            }
    }
}
