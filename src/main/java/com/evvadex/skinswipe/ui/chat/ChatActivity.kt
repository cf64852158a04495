/*
 * Shows one chat room and drives it through ChatViewModel. The launching intent's extras name the
 * room, and processRoomIntent asks the view model to load it. Each successful room load sets up
 * the header and input area, then requests the counter and the first page of messages. Pages fill
 * a reversed RecyclerView through ChatAdapter, and PagedScrollListener asks for older pages as the
 * user scrolls. A broadcast receiver feeds live messages and abuse flags into the view model, and
 * one-shot events from ChatViewModel and ChatItemViewModel open other screens, sheets and dialogs.
 */
package com.evvadex.skinswipe.ui.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Room
import com.evvadex.skinswipe.dialog.PagedScrollListener
import com.evvadex.skinswipe.model.chat.ChatItem
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.chat.chatroom.MoreChatFragment
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.util.hideKeyboard
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.KeyboardUtils
import com.evvadex.skinswipe.util.setEmptyText
import com.evvadex.skinswipe.util.showErrorDialog
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_chat.*
import kotlinx.android.synthetic.main.view_bottom_sheet_add_to_blacklist.buttonBlock
import kotlinx.android.synthetic.main.view_bottom_sheet_add_to_blacklist.buttonCancel
import kotlinx.android.synthetic.main.view_bottom_sheet_add_to_blacklist.imageViewBlacklistAvatar
import kotlinx.android.synthetic.main.view_bottom_sheet_add_to_blacklist.textViewAddToBlacklist
import kotlinx.android.synthetic.main.view_bottom_sheet_add_to_blacklist.textViewBlacklistName
import kotlinx.android.synthetic.main.view_bottom_sheet_add_to_blacklist.textViewBlacklistSkins
import kotlinx.android.synthetic.main.view_bottom_sheet_blacklist_notification.buttonContinue

/**
 * viewModelFactory and messageAdapter are injected fields. Both view models are built lazily from
 * the factory, so neither exists until bindViewModel or a listener first reads it.
 */
class ChatActivity : BaseActivity() {

    /**
     * Every builder targets ChatActivity. The room key and the room_name key are both read by
     * processRoomIntent, and the room key wins if an intent carries both.
     */
    companion object ChatIntents {
        /**
         * The launcher most screens use: a room by its name, or the room itself as JSON (the
         * socket's createRoom reply), read by processRoomIntent.
         */
        fun createIntent(context: Context, room: String): Intent = createRoomIntent(context, room)

        /** A room a push message carried; without a name nothing is loaded. */
        fun createIntent(context: Context, room: Room): Intent =
            Intent(context, ChatActivity::class.java).apply {
                // When the name is null the intent carries no room extra at all, so
                // processRoomIntent finds neither key and nothing is loaded.
                room.name?.let { putExtra("com.evvadex.skinswipe.extras.room", it) }
            }

        /**
         * The String overload of createIntent delegates here, so both give identical intents.
         */
        fun createRoomIntent(context: Context, room: String): Intent {
            return Intent(context, ChatActivity::class.java)
                .apply {
                    putExtra("com.evvadex.skinswipe.extras.room", room)
                }
        }

        /**
         * After the first page of messages arrives, processComplainIntent turns the steam id into
         * a chat_complain message and sends it into this room.
         */
        fun createComplainIntent(context: Context, roomName: String, steamIdForComplain: String): Intent {
            return Intent(context, ChatActivity::class.java)
                .apply {
                    putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
                    putExtra("com.evvadex.skinswipe.extras.compalain_steam_id", steamIdForComplain)
                }
        }

        fun createRoomNameIntent(context: Context, roomName: String): Intent {
            return Intent(context, ChatActivity::class.java)
                .apply {
                    putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
                }
        }

        /**
         * Only the presence of create_trade is checked by hasExtra, not its value.
         * handleCreateTradeExtra acts on it once the first page of messages has loaded.
         */
        fun createCreateTradeIntent(context: Context, roomName: String): Intent {
            return Intent(context, ChatActivity::class.java)
                .apply {
                    putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
                    putExtra("com.evvadex.skinswipe.extras.create_trade", true)
                }
        }
    }

    private val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChatViewModel::class.java)
    }

    /**
     * The events of this view model (chatItemState, successState, errorState) drive the block
     * sheet and leaving the room in bindViewModel.
     */
    private val sharedChatViewModel: ChatItemViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChatItemViewModel::class.java)
    }

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    @Inject lateinit var messageAdapter: ChatAdapter

    /**
     * Guards against a repeat createTrade. If the first page holds no messages the adapter stays
     * empty, so the next Success takes the first-load branch again and reaches
     * handleCreateTradeExtra a second time.
     */
    private var createTradeHandled = false

    /**
     * The position is handed straight to loadMessages. The messages observer calls clearLoading on
     * both Success and Error, so the listener can fire again after either outcome.
     */
    private val scrollListener = object : PagedScrollListener() {
        override fun onLoadMore(position: Int) {
            viewModel.loadMessages(position)
        }
    }

    // Registered for new messages and abuse updates
    private val newMessageReceiver = object : BroadcastReceiver() {
        // Intents without an action are ignored, and each extra is checked with hasExtra before it
        // is read.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let { action ->
                when (action) {
                    "com.evvadex.skinswipe.NEW_MESSAGE_ACTION" -> {
                        if (intent.hasExtra("message")) {
                            val message = intent.getStringExtra("message")
                            // The raw string is passed to the view model exactly as received.
                            viewModel.onChatInfo(message)
                        }
                    }
                    "com.evvadex.skinswipe.ABUSE_ACTION" -> {
                        if (intent.hasExtra("id") && intent.hasExtra("state")) {
                            // Because hasExtra was checked first, the false default applies only
                            // when the state extra is not a boolean.
                            viewModel.setAbuser(
                                intent.getStringExtra("id"),
                                intent.getBooleanExtra("state", false)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showBlockSheet(item: ChatItem) {
        // The sheet is inflated against rootView for its layout params but not attached (false),
        // because the bottom sheet dialog takes ownership of the view.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_bottom_sheet_add_to_blacklist, rootView, false)

        val dialog = BottomSheetHelper.createBottomSheet(this, view)
        dialog.textViewAddToBlacklist.text = getString(R.string.blacklist_add_to_blacklist_text, item.userName)
        dialog.textViewBlacklistName.text = item.userName
        // allSkinsCount both selects the plural form and fills the number, so 1 and 5 can produce
        // different wording.
        dialog.textViewBlacklistSkins.text = resources.getQuantityString(R.plurals.news_auction_created, item.allSkinsCount, item.allSkinsCount)

        dialog.imageViewBlacklistAvatar.loadImage(item.avatar)

        dialog.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.buttonBlock.setOnClickListener {
            // The outcome comes back through the createChatResult observer, which broadcasts
            // remove_room and leaves the screen.
            viewModel.createChat() // blocks the room's user (chat/blackList/{steamId})
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Runs from the first-load branch of the messages observer, after the first page has been
     * added.
     */
    private fun handleCreateTradeExtra() {
        if (intent.hasExtra("com.evvadex.skinswipe.extras.create_trade") && !createTradeHandled) {
            viewModel.createTrade()
            createTradeHandled = true
        }
    }

    /**
     * Also serves as the retry action of the state flipper, so a failed load is retried from the
     * same extras.
     */
    private fun processRoomIntent() {
        intent?.let { intent ->
            if (intent.hasExtra("com.evvadex.skinswipe.extras.room")) {
                val room = intent.getStringExtra("com.evvadex.skinswipe.extras.room")
                viewModel.loadRoom(room)
            } else if (intent.hasExtra("com.evvadex.skinswipe.extras.room_name")) {
                val roomName = intent.getStringExtra("com.evvadex.skinswipe.extras.room_name")
                viewModel.loadRoom(roomName)
            }
        }
    }

    /**
     * A null or empty steam id sends nothing. There is no handled flag here, so every first-load
     * Success with an empty adapter reaches this method.
     */
    private fun processComplainIntent() {
        if (intent.hasExtra("com.evvadex.skinswipe.extras.compalain_steam_id")) {
            val steamId = intent.getStringExtra("com.evvadex.skinswipe.extras.compalain_steam_id")
            if (steamId.isNullOrEmpty().not()) {
                val complainMessage = getString(R.string.chat_complain, steamId)
                viewModel.sendMessage(complainMessage)
            }
        }
    }

    private fun setupMessages() {
        recyclerViewMessages.layoutManager = LinearLayoutManager(this).apply {
            // With reverseLayout, adapter position 0 is drawn at the bottom. New messages are
            // prepended at 0, and scrollToPosition(0) brings the newest one into view.
            reverseLayout = true
            stackFromEnd = true
        }
        messageAdapter.skinClickListener = { skin ->
            viewModel.showSkinInfo(skin)
        }
        // In a premium chat the steam id is first resolved to a room name, and roomNameResult then
        // opens that room. Otherwise the user's profile opens.
        messageAdapter.userClickListener = { model ->
            if (model.isPremiumChat) {
                viewModel.loadRoomName(model.steamId)
            } else {
                viewModel.openProfile(model.steamId)
            }
        }
        // Trades without an _id are ignored.
        messageAdapter.tradeClickListener = { trade ->
            trade._id?.let { id ->
                viewModel.openTrade(id)
            }
        }
        recyclerViewMessages.adapter = messageAdapter
        // The text goes through unchanged. An empty-message failure comes back in
        // sendMessageResult as EmptyMessageException and gets its own error text.
        buttonSendComment.onClick {
            viewModel.onSendMessage(editTextMessage.text.toString())
        }

        buttonCreateTrade.setOnClickListener {
            viewModel.createTrade()
        }

        imageViewBack.setOnClickListener {
            viewModel.onBackClick()
        }
        buttonMore.setOnClickListener {
            viewModel.onMenuClick()
        }
        layoutAvatar.setOnClickListener {
            viewModel.openProfile(null)
        }
        stateViewFlipperMessages.setRetryMethod {
            processRoomIntent()
        }
        // This cast matches the LinearLayoutManager set at the top of this method.
        val layoutManager = recyclerViewMessages.layoutManager as LinearLayoutManager
        scrollListener.setLayoutManager(layoutManager)
        recyclerViewMessages.addOnScrollListener(scrollListener)
    }

    private fun showBlacklistNotification() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_bottom_sheet_blacklist_notification, rootView, false)

        val dialog = BottomSheetHelper.createBottomSheet(this, view)

        dialog.buttonContinue.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun bindViewModel() {
        // An empty adapter marks the first load, which uses the full-screen state flipper. A
        // non-empty adapter means a pagination request, which only toggles
        // layoutProgressPagination.
        observe(viewModel.messages) { state ->
            when (state) {
                is Resource.Success -> {
                    if (messageAdapter.isEmpty()) {
                        // currentSteamId must be set before live messages arrive, because the
                        // chatInfo observer compares against it to choose how to insert.
                        messageAdapter.currentSteamId = viewModel.user.value?.steamId
                        stateViewFlipperMessages.showData()

                        val roomName = viewModel.room.value?.dataOrNull?.name
                        // Tells other receivers that this room was read. roomName is null if the
                        // room has not loaded.
                        Intent("com.evvadex.skinswipe.READ_MESSAGE_ACTION").apply {
                            putExtra("roomName", roomName)
                        }.also { broadcast ->
                            sendBroadcast(broadcast)
                        }
                        state.data.messages?.let { messages ->
                            messageAdapter.addMessages(messages)
                        }

                        processComplainIntent()
                        handleCreateTradeExtra()
                    } else {
                        // A later page has arrived, so only the small pagination spinner is
                        // hidden.
                        layoutProgressPagination.visibility = View.GONE
                        state.data.messages?.let { messages ->
                            messageAdapter.addMessages(messages)
                        }
                    }
                    scrollListener.clearLoading()
                }
                is Resource.Empty -> {
                    // Empty stands for loading here: a full loading state on the first load,
                    // otherwise the pagination spinner.
                    if (messageAdapter.isEmpty()) {
                        stateViewFlipperMessages.showLoading()
                    } else {
                        layoutProgressPagination.visibility = View.VISIBLE
                    }
                }
                is Resource.Error -> {
                    if (messageAdapter.isEmpty()) {
                        // The error view offers retry, which reruns processRoomIntent.
                        stateViewFlipperMessages.setStateError(state.throwable)
                    } else {
                        layoutProgressPagination.visibility = View.GONE
                    }
                    scrollListener.clearLoading()
                    showErrorDialog()
                }
                else -> {}
            }
        }

        // Every room Success reapplies the header and visibility rules and reloads the counter and
        // messages.
        observe(viewModel.room) { state ->
            when (state) {
                is Resource.Success -> {
                    val chatItem = state.data
                    textViewName.text = chatItem.userName
                    imageViewAvatar.loadImage(chatItem.avatar)
                    textViewAbuserName.text = getString(R.string.chat_abuser_name, chatItem.userName)

                    // Premium or support rooms get neither the trade button nor the menu, whatever
                    // their blacklist flags are.
                    if (chatItem.isPremiumOrSupport().not()) {
                        buttonCreateTrade.visibility = View.VISIBLE
                        buttonMore.visibility = View.VISIBLE
                        // A block in either direction replaces the input with textViewCantInput,
                        // but only heBlackListedMe shows the notification sheet.
                        if (chatItem.blackListed || chatItem.heBlackListedMe) {
                            textViewCantInput.visibility = View.VISIBLE
                            layoutInputMessage.visibility = View.GONE
                            buttonCreateTrade.visibility = View.GONE
                            if (chatItem.heBlackListedMe) {
                                showBlacklistNotification()
                            }
                        } else {
                            textViewCantInput.visibility = View.GONE
                            layoutInputMessage.visibility = View.VISIBLE
                            buttonCreateTrade.visibility = View.VISIBLE
                        }
                    } else {
                        buttonMore.visibility = View.GONE
                        buttonCreateTrade.visibility = View.GONE
                    }

                    viewModel.loadCounter()
                    viewModel.loadMessages()
                }
                else -> {}
            }

            // This second when is separate from the first, and only Error reaches its dialog.
            when (state) {
                is Resource.Error -> {
                    showErrorDialog()
                }
                else -> {}
            }
        }

        observe(viewModel.sendMessageResult) { state ->
            KeyboardUtils.hideKeyboard(this)
            editTextMessage.hideKeyboard()
            when (state) {
                is Resource.Error -> {
                    val exception = state.throwable
                    if (exception is EmptyMessageException) {
                        showErrorDialog(getString(R.string.error_send_empty_message))
                    } else {
                        showErrorDialog()
                    }
                }
                is Resource.Success -> editTextMessage.setEmptyText()
                else -> {}
            }
        }

        observe(viewModel.chatInfo) { message ->
            // Own messages are inserted at the start and scrolled into view
            if (message.steamId == messageAdapter.currentSteamId) {
                messageAdapter.prependMessage(message)
                recyclerViewMessages.scrollToPosition(0)
            } else {
                messageAdapter.prependMessageAndRefresh(message)
            }
        }

        observe(viewModel.createTradeEvent) { event ->
            event.consumeIfPresent { tradeRequest ->
                startActivity(
                    TakeItemsActivity.createIntent(
                        this,
                        tradeRequest.steamId,
                        tradeRequest.roomName
                    )
                )
            }
        }

        observe(viewModel.leaveRoomResult) { state ->
            when (state) {
                is Resource.Error -> {
                    showErrorDialog()
                }
                else -> {}
            }
        }

        observe(viewModel.backEvent) { event ->
            event.consumeAlways {
                finish()
            }
        }

        // The menu opens only when the room has loaded data; otherwise the event is consumed with
        // no effect.
        observe(viewModel.menuEvent) { event ->
            event.consumeAlways {
                viewModel.room.value?.dataOrNull?.let { item ->
                    MoreChatFragment.newInstance(item).show(supportFragmentManager, "javaClass")
                }
            }
        }

        observe(viewModel.openProfileEvent) { event ->
            event.consumeIfPresent { steamId ->
                startActivity(ProfileInfoActivity.createIntent(this, steamId))
            }
        }

        observe(viewModel.roomNameResult) { state ->
            when (state) {
                is Resource.Success -> {
                    // Opens a second ChatActivity for the resolved room, and this one stays on the
                    // back stack.
                    startActivity(createRoomIntent(this, state.data))
                }
                else -> {}
            }
        }

        observe(viewModel.abuser) { isAbuser ->
            when {
                // Null counts as not an abuser and falls into the else branch.
                isAbuser == true -> {
                    layoutAbuser.visibility = View.VISIBLE
                    // The banner has no height until it is laid out, so the listener waits for a
                    // nonzero height, removes itself, and then pads the list's top. For example, a
                    // 120 px banner with a 16 px standard_margin gives a top padding of 136 px.
                    // With clipToPadding off, items can still scroll under the banner.
                    layoutAbuser.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (layoutAbuser.height > 0) {
                                layoutAbuser.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                recyclerViewMessages.clipToPadding = false
                                recyclerViewMessages.setPadding(
                                    0,
                                    layoutAbuser.height + resources.getDimensionPixelSize(R.dimen.standard_margin),
                                    0,
                                    0
                                )
                            }
                        }
                    })

                    viewModel.room.value?.dataOrNull?.userName
                }
                else -> {
                    // Undoes the padding and clipping set in the abuser branch.
                    layoutAbuser.visibility = View.GONE
                    recyclerViewMessages.clipToPadding = true
                    recyclerViewMessages.setPadding(0, 0, 0, 0)
                }
            }
        }

        observe(viewModel.createChatResult) { state ->
            when (state) {
                is Resource.Success -> {
                    // state.data is broadcast under the steam_id key so that other screens can
                    // drop the room. onBackPressed then finishes this screen and also broadcasts
                    // close_chat.
                    val itemId = state.data
                    val intent = Intent("com.evvadex.skinswipe.actions.remove_room")
                    intent.putExtra("com.evvadex.skinswipe.actions.extras.steam_id", itemId)
                    sendBroadcast(intent)
                    onBackPressed()
                }
                else -> {}
            }
            when (state) {
                is Resource.Error -> {
                    showErrorDialog()
                }
                else -> {}
            }
        }

        observe(viewModel.skinInfoEvent) { event ->
            event.consumeIfPresent { skin ->
                showSkinDialog(skin)
            }
        }

        observe(viewModel.openTradeEvent) { event ->
            event.consumeIfPresent { tradeId ->
                startActivity(
                    (TradeActivity.Companion).createIntent(
                        this,
                        tradeId
                    )
                )
            }
        }

        observe(sharedChatViewModel.chatItemState) { event ->
            event.consumeIfPresent { model ->
                showBlockSheet(model)
            }
        }

        observe(sharedChatViewModel.successState) { event ->
            event.consumeAlways {
                // Failures of leaving the room come back through leaveRoomResult and show an error
                // dialog.
                viewModel.leaveRoom()
            }
        }

        observe(sharedChatViewModel.errorState) { event ->
            event.consumeAlways {
                viewModel.createTrade()
            }
        }
    }

    /**
     * Gives an empty string until a room has loaded.
     */
    val chatName: String
        get() = viewModel.room.value?.dataOrNull?.name ?: ""

    override fun onBackPressed() {
        super.onBackPressed()
        // Sent after super, so it also fires when the createChatResult observer calls
        // onBackPressed.
        sendBroadcast(Intent("com.evvadex.skinswipe.actions.close_chat"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_chat)

        // Listeners and observers are set up before processRoomIntent starts the load, so the
        // first room and message states are not missed.
        setupMessages()
        bindViewModel()
        processRoomIntent()

        // Registration is paired with the unregister in onDestroy. From API 33 the receiver is not
        // exported, so only the app's own broadcasts reach it.
        val filter = IntentFilter("com.evvadex.skinswipe.NEW_MESSAGE_ACTION").apply { addAction("com.evvadex.skinswipe.ABUSE_ACTION") }
        registerNotExportedReceiver(newMessageReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate; unregistering a receiver that was never registered
        // would throw.
        unregisterReceiver(newMessageReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the trade_result flag of the new intent is read. getIntent is not replaced, so
        // processRoomIntent and the extras checks keep seeing the original intent.
        if (intent != null) {
            val hasResult = intent.getBooleanExtra("trade_result", false)
            if (hasResult) {
                viewModel.createTrade()
            }
        }
    }
}
