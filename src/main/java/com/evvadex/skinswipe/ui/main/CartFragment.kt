package com.evvadex.skinswipe.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.AppId
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.ui.buy.BuyActivity
import com.evvadex.skinswipe.ui.filters.FilterType
import com.evvadex.skinswipe.util.ImageViewExtensionsKt
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/**
 * The main screen's market tab: the skins in the market cart, narrowed to the game a market push
 * chose. Its buy button opens the checkout of the cart (BuyActivity); the cart is shown again when
 * the checkout returns.
 */
class CartFragment : BaseFragment() {

    companion object {
        private const val BUY_REQUEST_CODE = 1

        fun newInstance() = CartFragment()
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var storage: DatabaseStorage

    private val newsViewModel: NewsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NewsViewModel::class.java)
    }

    private val cartAdapter = CartAdapter()

    private var gameFilter = FilterType.ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cart, container, false)

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCart).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cartAdapter
        }
        requireView().findViewById<View>(R.id.buttonCartBuy).setOnClickListener {
            startActivityForResult(BuyActivity.createIntent(requireContext()), BUY_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BUY_REQUEST_CODE) refreshCart()
    }

    override fun setupObservers() {
        observe(newsViewModel.marketFilters) { event ->
            event.handleContent { filters ->
                gameFilter = filters.filterType ?: FilterType.ALL
                refreshCart()
            }
        }
    }

    override fun loadData() {
        refreshCart()
    }

    fun refreshCart() {
        val root = view ?: return
        val skins = storage.getMarketTakenSkins().filter { skin -> inGame(skin) }
        cartAdapter.setItems(skins)
        root.findViewById<TextView>(R.id.textViewCartEmpty).visibility =
            if (skins.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun inGame(skin: Skin) = when (gameFilter) {
        FilterType.ALL -> true
        FilterType.CSGO -> skin.appId == AppId.CS_GO
        FilterType.DOTA2 -> skin.appId == AppId.DOTA
        FilterType.TF -> false
    }

    private class CartAdapter : RecyclerView.Adapter<CartAdapter.SkinHolder>() {

        private val items = mutableListOf<Skin>()

        fun setItems(skins: List<Skin>) {
            items.clear()
            items.addAll(skins)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SkinHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_skin, parent, false))

        override fun onBindViewHolder(holder: SkinHolder, position: Int) {
            val skin = items[position]
            holder.name.text = skin.name
            holder.price.text = holder.itemView.context.getString(R.string.cart_skin_price, skin.price?.price?.meanString)
            ImageViewExtensionsKt.loadImage(holder.image, skin.imageSmall)
        }

        override fun getItemCount() = items.size

        class SkinHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.imageViewCartSkin)
            val name: TextView = view.findViewById(R.id.textViewCartSkinName)
            val price: TextView = view.findViewById(R.id.textViewCartSkinPrice)
        }
    }
}
