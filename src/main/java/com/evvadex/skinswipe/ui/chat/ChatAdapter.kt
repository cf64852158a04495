/*
 * Shows a chat as a RecyclerView list in which each ChatInfoItem becomes one of four rows: a plain
 * message or a trade, each laid out differently when its steamId matches currentSteamId.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching holder and gives it
 * the click listeners, and onBindViewHolder repeats the same test to cast to that holder and bind.
 * Trade rows share SkinPagerViewHolder, which fills two ViewPagers with skins. Items join at the
 * end through addMessages or at index 0 through the prepend methods.
 */
package com.evvadex.skinswipe.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.chat.ChatInfoItem
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.model.trade.TradeListItem
import com.evvadex.skinswipe.util.DateFormatsKt
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.parseDate
import de.hdodenhof.circleimageview.CircleImageView
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items in display order. Position 0 is the first row, and the prepend methods insert there.
     */
    private val messages = arrayListOf<ChatInfoItem>()

    /**
     * Compared with each item's steamId to choose between the current user's layouts and the other
     * user's layouts. If both are null they compare equal, so the item counts as the current
     * user's. Changing it redraws nothing until the adapter is notified.
     */
    var currentSteamId: String? = null

    /**
     * Read only in onCreateViewHolder, so holders created before a new listener is assigned keep
     * the old one. The same holds for the two listeners below.
     */
    var skinClickListener: (Skin) -> Unit = EmptySkinClickListener

    var tradeClickListener: (TradeListItem) -> Unit = EmptyTradeClickListener

    var userClickListener: (ChatInfoItem) -> Unit = EmptyUserClickListener

    override fun getItemCount() = messages.size

    /**
     * Maps the two tests to a view type. For example, an item from the current user whose type is
     * MESSAGE gives 0, and an item from someone else that is not a message gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val item = messages[position]
        val current = item.steamId == currentSteamId
        val message = item.type == MessageType.MESSAGE.value
        return when {
            current && message -> 0
            !current && message -> 1
            current -> 2
            else -> 3
        }
    }

    /**
     * Each view type gets its own layout and only the listeners that holder uses. Any value
     * outside 0 to 3 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> MyMessageViewHolder(inflater.inflate(R.layout.item_my_message, parent, false))
            1 -> MessageViewHolder(inflater.inflate(R.layout.item_message, parent, false), userClickListener)
            2 -> MyTradeViewHolder(inflater.inflate(R.layout.item_chat_my_trade, parent, false), skinClickListener)
            3 -> TradeViewHolder(inflater.inflate(R.layout.item_chat_trade, parent, false), skinClickListener, tradeClickListener, userClickListener)
            else -> throw IllegalArgumentException("Unknown View Type")
        }
    }

    /**
     * These branches mirror getItemViewType, so each cast meets the holder that was created for
     * the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = messages[position]
        if (item.steamId == currentSteamId) {
            if (item.type == MessageType.MESSAGE.value) {
                (holder as MyMessageViewHolder).bind(item)
            } else {
                (holder as MyTradeViewHolder).bind(item)
            }
        } else {
            if (item.type == MessageType.MESSAGE.value) {
                (holder as MessageViewHolder).bind(item)
            } else {
                (holder as TradeViewHolder).bind(item)
            }
        }
    }

    /**
     * Appends to the end and redraws the whole list.
     */
    fun addMessages(items: List<ChatInfoItem>) {
        messages.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Inserts at the top and reports a single insertion, so only that row is animated and bound.
     */
    fun prependMessage(item: ChatInfoItem) {
        messages.add(0, item)
        notifyItemInserted(0)
    }

    /**
     * Same insertion as prependMessage, but every visible row is rebound.
     */
    fun prependMessageAndRefresh(item: ChatInfoItem) {
        messages.add(0, item)
        notifyDataSetChanged()
    }

    fun isEmpty() = messages.size == 0

    class MyMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ChatInfoItem) {
            itemView.findViewById<TextView>(R.id.textViewMyMessage).let {
                // A null message shows as empty text.
                it.text = item.message ?: ""
            }
            itemView.findViewById<TextView>(R.id.textViewMyDate).apply {
                // If the date is null or parseDate returns null, the date text is cleared so a
                // reused view does not keep an old date.
                text = item.date?.parseDate()?.let { DateFormatsKt.getDateForChat(it) } ?: ""
            }
        }
    }

    class MyTradeViewHolder(
        itemView: View,
        private val skinClickListener: (Skin) -> Unit
    ) : SkinPagerViewHolder(itemView) {

        fun bind(item: ChatInfoItem) {
            itemView.findViewById<TextView>(R.id.textViewMyTradeDate).apply {
                text = item.date?.parseDate()?.let { DateFormatsKt.getDateForChat(it) } ?: ""
            }

            itemView.run {
                // The bottom pager shows the skins the trade gives, and the top pager shows the
                // skins it takes. No trade listener is passed, so a rebind with equal skins keeps
                // the existing pager adapter.
                setupSkinPager(
                    context,
                    findViewById(R.id.pageIndicatorViewMyTradeBottom),
                    findViewById(R.id.viewPagerMyTradeSkinsBottom),
                    item.trade?.givenSkins,
                    skinClickListener
                )

                setupSkinPager(
                    context,
                    findViewById(R.id.pageIndicatorViewMyTradeTop),
                    findViewById(R.id.viewPagerMyTradeSkinsTop),
                    item.trade?.takenSkins,
                    skinClickListener
                )

                // The indicator appears only for two or more skins. A null trade or list counts as
                // 0 and hides it.
                findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorViewMyTradeBottom).isVisible =
                    (item.trade?.givenSkins?.size ?: 0) > 1
                findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorViewMyTradeTop).isVisible =
                    (item.trade?.takenSkins?.size ?: 0) > 1
            }
        }
    }

    class MessageViewHolder(
        itemView: View,
        private val userClickListener: (ChatInfoItem) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ChatInfoItem) {
            itemView.findViewById<CircleImageView>(R.id.imageViewAvatar).apply {
                loadImage(item.avatar)
            }

            itemView.findViewById<TextView>(R.id.textViewMessage).let {
                it.text = item.message ?: ""
            }
            itemView.findViewById<TextView>(R.id.textViewDate).apply {
                text = item.date?.parseDate()?.let { DateFormatsKt.getDateForChat(it) } ?: ""
            }

            // The name is shown only in premium chats. The else branch hides it again because
            // holders are reused between items.
            if (item.isPremiumChat) {
                itemView.findViewById<TextView>(R.id.textViewName).let { textViewName ->
                    textViewName.isVisible = true
                    textViewName.text = item.userName
                }
            } else {
                itemView.findViewById<TextView>(R.id.textViewName).let {
                    it.isVisible = false
                }
            }

            itemView.findViewById<CircleImageView>(R.id.imageViewAvatar).apply {
                // Set on every bind so that a click reports the item currently bound to this
                // reused holder.
                setOnClickListener {
                    userClickListener.invoke(item)
                }
            }
        }
    }

    class TradeViewHolder(
        itemView: View,
        private val skinClickListener: (Skin) -> Unit,
        private val tradeClickListener: (TradeListItem) -> Unit,
        private val userClickListener: (ChatInfoItem) -> Unit
    ) : SkinPagerViewHolder(itemView) {

        fun bind(item: ChatInfoItem) {

            itemView.findViewById<LinearLayout>(R.id.layoutTrade).apply {
                setOnClickListener {
                    // Nothing happens when the item has no trade.
                    item.trade?.let { trade ->
                        tradeClickListener.invoke(trade)
                    }
                }
            }

            itemView.run {
                findViewById<CircleImageView>(R.id.imageViewTradeAvatar).setOnClickListener {
                    userClickListener.invoke(item)
                }

                findViewById<CircleImageView>(R.id.imageViewTradeAvatar).loadImage(item.avatar)

                findViewById<TextView>(R.id.textViewTradeDate).text =
                    item.date?.parseDate()?.let { DateFormatsKt.getDateForChat(it) } ?: ""

                // Passing a lambda here means onTradeClickListener is never
                // EmptySkinTradeListener. As a result, setupSkinPager rebuilds this pager's
                // adapter on every bind, even when the skins are unchanged.
                setupSkinPager(
                    context,
                    findViewById(R.id.pageIndicatorViewTradeBottom),
                    findViewById(R.id.viewPagerTradeSkinsBottom),
                    item.trade?.givenSkins,
                    skinClickListener,
                    {
                        item.trade?.let { trade ->
                            tradeClickListener.invoke(trade)
                        }
                    }
                )

                setupSkinPager(
                    context,
                    findViewById(R.id.pageIndicatorViewTradeTop),
                    findViewById(R.id.viewPagerTradeSkinsTop),
                    item.trade?.takenSkins,
                    skinClickListener,
                    {
                        item.trade?.let { trade ->
                            tradeClickListener.invoke(trade)
                        }
                    }
                )

                // Same rule as in MyTradeViewHolder: the indicator is visible only when the list
                // holds more than one skin.
                findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorViewTradeBottom).isVisible =
                    (item.trade?.givenSkins?.size ?: 0) > 1
                findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorViewTradeTop).isVisible =
                    (item.trade?.takenSkins?.size ?: 0) > 1
            }
        }
    }

    abstract class SkinPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        protected fun setupSkinPager(
            context: Context,
            pageIndicatorView: ScrollingPagerIndicator,
            viewPager: ViewPager,
            list: List<Skin>?,
            onInfoClickListener: (Skin) -> Unit = EmptySkinInfoListener,
            onTradeClickListener: (Skin) -> Unit = EmptySkinTradeListener
        ) {
            // For a null or empty list the pager's adapter is cleared, so no skins from its
            // previous bind stay shown.
            if (!list.isNullOrEmpty()) {
                // Holds the skins of the adapter already set, or an empty list when there is none.
                // It is compared with list by List equality. Any existing adapter is cast to
                // SkinPagerAdapter.
                val isNew = viewPager.adapter?.let {
                    (it as SkinPagerAdapter).skins
                } ?: ArrayList()

                // Only rebuild the pager when the shown skins changed or a trade listener is given
                if (isNew != list || onTradeClickListener !== EmptySkinTradeListener) {
                    // The click listeners are captured only when the adapter is rebuilt. A rebind
                    // with equal skins and no trade listener keeps the earlier adapter.
                    viewPager.adapter =
                        SkinPagerAdapter(context, list, onInfoClickListener, onTradeClickListener)
                    viewPager.offscreenPageLimit = 1
                    // Attached after the new adapter is set so the indicator follows that adapter.
                    pageIndicatorView.attachToPager(viewPager)
                }
            } else {
                viewPager.adapter = null
            }
        }

        /**
         * Default info listener that ignores the click.
         */
        object EmptySkinInfoListener : (Skin) -> Unit {
            override fun invoke(p1: Skin) {

            }
        }

        /**
         * Default trade listener. setupSkinPager checks it by identity (!==), so it also serves as
         * the marker for when no trade listener was given.
         */
        object EmptySkinTradeListener : (Skin) -> Unit {
            override fun invoke(p1: Skin) {

            }
        }
    }

    /**
     * Placeholder until skinClickListener is assigned. It ignores the click.
     */
    private object EmptySkinClickListener : (Skin) -> Unit {
        override fun invoke(p1: Skin) {

        }
    }

    /**
     * Placeholder until tradeClickListener is assigned. It ignores the click.
     */
    private object EmptyTradeClickListener : (TradeListItem) -> Unit {
        override fun invoke(p1: TradeListItem) {

        }
    }

    /**
     * Placeholder until userClickListener is assigned. It ignores the click.
     */
    private object EmptyUserClickListener : (ChatInfoItem) -> Unit {
        override fun invoke(p1: ChatInfoItem) {

        }
    }
}
