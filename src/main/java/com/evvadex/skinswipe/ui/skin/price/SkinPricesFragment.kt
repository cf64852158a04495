package com.evvadex.skinswipe.ui.skin.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.SkinPrice
import com.evvadex.skinswipe.util.formatDate

/** One period of a skin's prices, newest first. */
class SkinPricesFragment : Fragment() {

    companion object {
        private const val EXTRA_PRICES = "com.evvadex.skinswipe.extras.prices"

        fun newInstance(prices: List<SkinPrice>) = SkinPricesFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(EXTRA_PRICES, ArrayList(prices)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_skin_prices, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prices = arguments?.getParcelableArrayList<SkinPrice>(EXTRA_PRICES).orEmpty().reversed()
        view.findViewById<RecyclerView>(R.id.recyclerViewPrices).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PricesAdapter(prices)
        }
        view.findViewById<View>(R.id.textViewPricesEmpty).visibility = if (prices.isEmpty()) View.VISIBLE else View.GONE
    }

    private class PricesAdapter(private val prices: List<SkinPrice>) : RecyclerView.Adapter<PricesAdapter.PriceHolder>() {

        override fun getItemCount() = prices.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PriceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_skin_info_setting, parent, false))

        override fun onBindViewHolder(holder: PriceHolder, position: Int) {
            val price = prices[position]
            holder.date.text = price.date?.formatDate("dd.MM.yy")
            holder.price.text = price.price?.let { holder.itemView.context.getString(R.string.common_price, String.format("%.2f", it)) }
        }

        class PriceHolder(view: View) : RecyclerView.ViewHolder(view) {
            val date: TextView = view.findViewById(R.id.textViewSettingTitle)
            val price: TextView = view.findViewById(R.id.textViewSettingValue)
        }
    }
}
