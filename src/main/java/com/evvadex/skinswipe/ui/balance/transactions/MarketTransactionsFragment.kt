package com.evvadex.skinswipe.ui.balance.transactions

import android.content.Intent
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
import com.evvadex.skinswipe.data.model.Transaction
import com.evvadex.skinswipe.data.model.TransactionDirection
import com.evvadex.skinswipe.data.model.TransactionStatus
import com.evvadex.skinswipe.data.model.TransactionType
import com.evvadex.skinswipe.ui.balance.MarketBalanceViewModel
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/** The movements of the market balance, newest first. */
class MarketTransactionsFragment : BaseFragment() {

    companion object {
        fun newInstance() = MarketTransactionsFragment()
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MarketBalanceViewModel::class.java)
    }

    private val adapter = TransactionsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_market_transactions, container, false)

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMarketTransactions).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MarketTransactionsFragment.adapter
        }
        requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperMarketTransactions)
            .setRetryMethod { viewModel.loadTransactions() }
    }

    override fun setupObservers() {
        observe(viewModel.transactions) { result ->
            requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperMarketTransactions).setStateFromResult(result)
            if (result is Resource.Success) {
                adapter.setItems(result.data)
                requireView().findViewById<View>(R.id.textViewMarketTransactionsEmpty).visibility =
                    if (result.data.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun loadData() {
        viewModel.loadTransactions()
    }

    private inner class TransactionsAdapter : RecyclerView.Adapter<TransactionsAdapter.TransactionHolder>() {

        private val items = mutableListOf<Transaction>()

        fun setItems(transactions: List<Transaction>) {
            items.clear()
            items.addAll(transactions)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_market_transaction, parent, false)
        )

        override fun onBindViewHolder(holder: TransactionHolder, position: Int) {
            val transaction = items[position]
            holder.type.text = getString(typeText(transaction.transactionInfo?.transactionType))
            // Money leaving the balance is shown with a minus sign. A market trade's direction is
            // that of its skins, as the detail reads it: IN is a purchase ("You paid"), OUT a sale.
            val sign = when (transaction.transactionInfo?.transactionType) {
                TransactionType.MARKET_BOT, TransactionType.MARKET_VIRTUAL_BOT, TransactionType.MARKET_P2P_TRADE ->
                    if (transaction.transactionInfo.direction == TransactionDirection.IN) "-" else "+"
                else -> if (transaction.transactionInfo?.direction == TransactionDirection.OUT) "-" else "+"
            }
            holder.amount.text = getString(R.string.market_transaction_amount, sign, Math.abs(transaction.amount ?: 0.0))
            holder.status.text = getString(statusText(transaction.status))
            // The detail screen (detail.DetailTransactionActivity) is named by class name: it opens
            // the skin screen, which joins the build later than this list.
            holder.itemView.setOnClickListener {
                transaction.id?.let { id ->
                    startActivity(
                        Intent().setClassName(requireContext(), "com.evvadex.skinswipe.ui.balance.transactions.detail.DetailTransactionActivity")
                            .putExtra("com.evvadex.skinswipe.extras.transaction_id", id)
                    )
                }
            }
        }

        private fun typeText(type: TransactionType?) = when (type) {
            TransactionType.ADD_MONEY -> R.string.market_transaction_add_money
            TransactionType.MARKET_BOT, TransactionType.MARKET_VIRTUAL_BOT, TransactionType.MARKET_P2P_TRADE ->
                R.string.market_transaction_market
            TransactionType.PROMO -> R.string.market_transaction_promo
            else -> R.string.market_transaction_other
        }

        private fun statusText(status: TransactionStatus?) = when (status) {
            TransactionStatus.DONE -> R.string.market_transaction_status_done
            TransactionStatus.CLOSE -> R.string.market_transaction_status_close
            else -> R.string.market_transaction_status_wait
        }

        inner class TransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
            val type: TextView = view.findViewById(R.id.textViewMarketTransactionType)
            val amount: TextView = view.findViewById(R.id.textViewMarketTransactionAmount)
            val status: TextView = view.findViewById(R.id.textViewMarketTransactionStatus)
        }
    }
}
