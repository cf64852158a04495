/*
 * Shows the user's chat rooms in a list and keeps that list current. A broadcast receiver,
 * registered while the view exists, turns app broadcasts into view-model calls or full reloads.
 * setupObservers wires the list, pull-to-refresh, the two buttons and the retry action to the view
 * model or to refreshChats. setupViews subscribes one inner observer to each view-model stream and
 * then starts the first load. Each reload empties the adapter and asks the view model for chats,
 * and ResultObserver refills the adapter with a title row followed by the chats. Event observers
 * start the chat, blacklist, FAQ and premium screens, and a return from the blacklist screen,
 * request code 10, reloads the list.
 */
package com.evvadex.skinswipe.chat.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.dialog.DialogHelper;
import com.evvadex.skinswipe.model.chat.ChatInfoItem;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.base.BaseFragment;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.ui.activities.SettingsActivity;
import com.evvadex.skinswipe.ui.chat.ChatActivity;
import com.evvadex.skinswipe.ui.blacklist.BlacklistActivity;
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity;
import com.evvadex.skinswipe.ui.views.StateViewFlipper;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.util.ExtensionsKt;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChatsFragment extends BaseFragment {

    /**
     * Holds one property reference, built in the static initializer; getViewModel reads entry 0
     * before it returns the lazy value.
     */
    static final KProperty[] $$delegatedProperties;

    // Keeps the chat list in sync with broadcasts sent by the chat service and other screens
    private final BroadcastReceiver chatsReceiver = new BroadcastReceiver() {
        // Dispatches on the action string. A null intent or a null action is ignored, and any
        // action not listed falls through the switch with no effect.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            switch (action) {
                case "com.evvadex.skinswipe.NEW_MESSAGE_ACTION": {
                    // A message broadcast without the "message" extra is dropped; it does not
                    // trigger a reload.
                    if (intent.hasExtra("message")) {
                        String message = intent.getStringExtra("message");
                        getViewModel().onNewMessage(message);
                    }
                    break;
                }

                case "com.evvadex.skinswipe.READ_MESSAGE_ACTION": {
                    // As with new messages, a read broadcast without "roomName" is ignored.
                    if (intent.hasExtra("roomName")) {
                        String roomName = intent.getStringExtra("roomName");
                        getViewModel().onMessageRead(roomName);
                    }
                    break;
                }

                // Blacklist changes and explicit refresh requests share one path, which empties
                // the adapter and reloads the whole list.
                case "com.evvadex.skinswipe.actions.blacklist":
                case "com.evvadex.skinswipe.actions.refresh_chats": {
                    refreshChats();
                    break;
                }

                case "com.evvadex.skinswipe.actions.remove_room": {
                    if (intent.hasExtra("com.evvadex.skinswipe.actions.extras.steam_id")) {
                        String botSteamId = intent.getStringExtra("com.evvadex.skinswipe.actions.extras.steam_id");
                        // Only the exact string "0" falls through to the full reload. Any other
                        // value, including null when the extra is not a String, goes to
                        // removeRoom.
                        if (!"0".equals(botSteamId)) {
                            getViewModel().removeRoom(botSteamId);
                            break;
                        }
                    }
                    // Without a usable steam id the whole list is reloaded
                    refreshChats();
                    break;
                }

                case "com.evvadex.skinswipe.actions.close_chat": {
                    // Only the view model is told here; the list itself is not reloaded.
                    getViewModel().onChatClosed();
                    break;
                }
            }
        }
    };

    /**
     * Set by ChatsFragmentMembersInjector. It must be in place before the first getViewModel call,
     * because the lazy view model reads it on creation.
     */
    @Inject
    public MapViewModelFactory viewModelFactory;
    /**
     * One injected adapter, shared by the list, ResultObserver and every event action that edits
     * rows.
     */
    @Inject
    public ChatListAdapter chatsAdapter;
    /**
     * Views keyed by layout id. It is created on the first findViewById and emptied by loadData.
     */
    private HashMap viewCache;
    /**
     * Builds the view model once, on first access, through ViewModelInitializer; later calls
     * return the same object.
     */
    private final Lazy viewModel$delegate =
            LazyKt.lazy(new ViewModelInitializer());

    private final ChatsViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (ChatsViewModel) lazy.getValue();
    }

    /**
     * The adapter is emptied before the view model loads again. On success, ResultObserver then
     * adds the title and the chats to an empty list.
     */
    private final void refreshChats() {
        ChatListAdapter chatListAdapter = chatsAdapter;
        chatListAdapter.clearItems();
        getViewModel().loadChats();
    }

    /**
     * Calls setRefreshing(false) only while the spinner is showing. Both success and error results
     * come through here.
     */
    private final void stopRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutChats);
        if (swipeRefreshLayout.isRefreshing()) {
            SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutChats);
            swipeRefreshLayout2.setRefreshing(false);
        }
    }

    /**
     * Unregisters the receiver that onCreateView registered. It then empties the view cache
     * through loadData, so no view of the destroyed layout is handed out later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Context context = getContext();
        if (context != null) {
            context.unregisterReceiver(chatsReceiver);
        }
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evvadex.skinswipe.NEW_MESSAGE_ACTION");
        intentFilter.addAction("com.evvadex.skinswipe.READ_MESSAGE_ACTION");
        intentFilter.addAction("com.evvadex.skinswipe.actions.blacklist");
        intentFilter.addAction("com.evvadex.skinswipe.actions.refresh_chats");
        intentFilter.addAction("com.evvadex.skinswipe.actions.remove_room");
        intentFilter.addAction("com.evvadex.skinswipe.actions.close_chat");
        Context context = getContext();
        if (context != null) {
            // Without a context nothing is registered. From API 33 the receiver is not exported, so
            // only the app's own broadcasts reach it.
            ExtensionsKt.registerNotExportedReceiver(context, chatsReceiver, intentFilter);
        }
        // With false, the layout is not attached here; the container only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_chats, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10 is the request code OpenBlacklistAction uses. The result code is not checked, so any
        // return from that screen, a cancel included, reloads the list.
        if (requestCode == 10) {
            refreshChats();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns a view of the current layout by id and caches each lookup. Before the layout exists
     * it returns null and caches nothing. A lookup that finds no view stores null, and because get
     * then yields null, the next call searches the layout again.
     */
    public View findViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Only empties the view cache, so the views of a new layout are looked up afresh.
     */
    @Override
    public void loadData() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setupObservers() {
        Context context = getContext();
        if (context != null) {
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerViewChats);
            ChatListAdapter chatListAdapter = chatsAdapter;
            recyclerView.setAdapter(chatListAdapter);
            // A LinearLayoutManager built with only a context lays the rows out in a vertical
            // list.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            ChatListAdapter chatListAdapter2 = chatsAdapter;
            // Row taps go to the view model's onChatClick through ChatItemClickListener.
            chatListAdapter2.setOnChatClickListener(new ChatItemClickListener());

            ((SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutChats))
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        // Pull-to-refresh takes the same path as a refresh broadcast. The spinner
                        // stops in ResultObserver once a success or an error arrives.
                        refreshChats();
                    }
                });

            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.buttonBlacklist);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The click is only reported to the view model; screens open in the event
                    // observers that setupViews registers.
                    getViewModel().onBlacklistClick();
                }
            });

            FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.buttonFaq);
            frameLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getViewModel().onFaqClick();
                }
            });

            StateViewFlipper stateViewFlipper = (StateViewFlipper) findViewById(R.id.stateViewFlipperChats);
            // The flipper's retry reloads the list through RetryAction.
            stateViewFlipper.setRetryMethod(new RetryAction());
        }
    }

    @Override
    public void setupViews() {
        // Subscribes an observer to each of the view model's nine streams. The first refreshChats
        // runs only after all of them are in place.
        ChatsViewModel viewModel = getViewModel();
        observe(viewModel.getChats(), new ResultObserver());
        observe(viewModel.getOpenChatEvent(), new OpenChatObserver());
        observe(viewModel.getPremiumEvent(), new PremiumEventObserver(this));
        observe(viewModel.getChatInfoEvent(), new ChatInfoObserver());
        observe(viewModel.getClearUnreadEvent(), new UnreadObserver());
        observe(viewModel.getOpenBlacklistEvent(), new BlacklistObserver());
        observe(viewModel.getOpenSettingsEvent(), new SettingsObserver());
        observe(viewModel.getRemoveRoomEvent(), new RemoveRoomObserver());
        observe(viewModel.getCurrentRoomEvent(), new CurrentRoomObserver());

        refreshChats();
    }

    /**
     * Accessor the inner classes use to reach the injected adapter.
     */
    public final ChatListAdapter getChatsAdapter() {
        ChatListAdapter chatListAdapter = chatsAdapter;
        return chatListAdapter;
    }

    public final MapViewModelFactory getViewModelFactory() {
        MapViewModelFactory mapViewModelFactory = viewModelFactory;
        return mapViewModelFactory;
    }

    /**
     * Builds new fragments. create passes nothing in, so a new fragment has no arguments bundle.
     */
    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ChatsFragment create() {
            return new ChatsFragment();
        }
    }

    public static final Factory Companion = new Factory(null);

    /**
     * Supplies the lazy view model from a ViewModelProvider that uses this fragment as owner and
     * the injected factory. The same instance therefore comes back for as long as the fragment's
     * ViewModelStore lives.
     */
    final class ViewModelInitializer extends Lambda<ChatsViewModel> implements Function0<ChatsViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ChatsViewModel invoke() {
            return new ViewModelProvider(ChatsFragment.this, getViewModelFactory()).get(ChatsViewModel.class);
        }
    }

    /**
     * Handles each chat-list result. On success it stops the spinner, then gives the adapter the
     * user's steam id when both the user and the id are known, then adds the title row and then
     * the chats. On error it stops the spinner and shows an error dialog if a context is
     * available. Any other state skips both branches. Every result, whatever its state, then goes
     * to the state flipper.
     */
    final class ResultObserver extends Lambda implements Function1 {
        public ResultObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Resource) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<List<ChatItem>> result) {
            if (result instanceof Resource.Success) {
                stopRefreshing();

                // The user is read when the result arrives. If no user or steam id is available,
                // the adapter keeps whatever steam id it had.
                User value = (User) getViewModel().getUser().getValue();
                if (value != null) {
                    String steamId = value.getSteamId();
                    if (steamId != null) {
                        getChatsAdapter().setSteamId(steamId);
                    }
                }

                ChatListAdapter chatsAdapter = getChatsAdapter();
                // The title text comes from resources, so the fragment must be attached when a
                // success result arrives.
                String string = getString(R.string.chats_messages_title);
                chatsAdapter.addTitle(new ChatsTitle(string));

                getChatsAdapter().addChats((List) ((Resource.Success) result).getData());
            } else if (result instanceof Resource.Error) {
                stopRefreshing();
                Context context = getContext();
                if (context != null) {
                    Dialogs.showErrorDialog(context, null, 0, 3, null);
                }
            }
            ((StateViewFlipper) findViewById(R.id.stateViewFlipperChats)).setStateFromResult(result);
        }
    }

    /**
     * Passes each open-chat event to OpenChatAction, which starts the chat screen for the string
     * the event carries.
     */
    final class OpenChatObserver extends Lambda implements Function1 {
        public OpenChatObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Event) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<String> event) {
            event.handle(new OpenChatAction());
        }
    }

    final class OpenChatAction extends Lambda implements Function1 {
        public OpenChatAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        /**
         * Skipped when the fragment has no context, for example when it is detached.
         */
        public final void invoke(String it) {
            Context context = getContext();
            if (context != null) {
                ChatsFragment fragment = ChatsFragment.this;
                ChatActivity.ChatIntents chatIntents = ChatActivity.ChatIntents;
                fragment.startActivity(chatIntents.createRoomIntent(context, it));
            }
        }
    }

    /**
     * Holds the fragment. PremiumDialogCallback and OpenPremiumAction reach it through this
     * observer to get a context and to start activities.
     */
    final class PremiumEventObserver extends Lambda implements Function1 {
        final ChatsFragment chatsFragment;

        public PremiumEventObserver(ChatsFragment fragment) {
            super(1);
            this.chatsFragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Event) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<Boolean> event) {
            event.handleNullable(new PremiumDialogCallback(this));
        }
    }

    /**
     * Hands the chat info carried by the event to the adapter's updateChatInfo.
     */
    final class UpdateChatInfoAction extends Lambda implements Function1 {
        public UpdateChatInfoAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((ChatInfoItem) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(ChatInfoItem it) {
            getChatsAdapter().updateChatInfo(it);
        }
    }

    final class ChatInfoObserver extends Lambda implements Function1 {
        public ChatInfoObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Event) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<? extends ChatInfoItem> event) {
            event.handle(new UpdateChatInfoAction());
        }
    }

    /**
     * A null room name is ignored; any other name has its unread state cleared in the adapter.
     */
    final class ClearUnreadAction extends Lambda implements Function1 {
        public ClearUnreadAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            if (it != null) {
                getChatsAdapter().clearUnread(it);
            }
        }
    }

    final class UnreadObserver extends Lambda implements Function1 {
        public UnreadObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Event) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<String> event) {
            event.handleNullable(new ClearUnreadAction());
        }
    }

    /**
     * Starts the blacklist screen for a result with request code 10, which onActivityResult
     * answers with a reload. The Boolean payload is not read.
     */
    final class OpenBlacklistAction extends Lambda implements Function1 {
        public OpenBlacklistAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Boolean) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Boolean it) {
            Context context = getContext();
            if (context != null) {
                ChatsFragment fragment = ChatsFragment.this;
                BlacklistActivity.Companion companion = BlacklistActivity.Companion;
                fragment.startActivityForResult(companion.createIntent(context), 10);
            }
        }
    }

    final class BlacklistObserver extends Lambda implements Function1 {
        public BlacklistObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Event) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<Boolean> event) {
            event.handleNullable(new OpenBlacklistAction());
        }
    }

    /**
     * Opens the screen built by SettingsActivity's createFaqIntent when a context exists. The
     * Boolean payload is not read.
     */
    final class OpenSettingsAction extends Lambda implements Function1 {
        public OpenSettingsAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Boolean) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Boolean it) {
            Context context = getContext();
            if (context != null) {
                ChatsFragment fragment = ChatsFragment.this;
                SettingsActivity.Companion settings = SettingsActivity.Companion;
                fragment.startActivity(settings.createFaqIntent(context));
            }
        }
    }

    final class SettingsObserver extends Lambda implements Function1 {
        public SettingsObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Event) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<Boolean> event) {
            event.handleNullable(new OpenSettingsAction());
        }
    }

    /**
     * A null name is ignored; any other name has its room removed from the adapter only. The view
     * model is not called from here.
     */
    final class RemoveRoomAction extends Lambda implements Function1 {
        public RemoveRoomAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            if (it != null) {
                getChatsAdapter().removeRoom(it);
            }
        }
    }

    final class RemoveRoomObserver extends Lambda implements Function1 {
        public RemoveRoomObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Event) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<String> event) {
            event.handleNullable(new RemoveRoomAction());
        }
    }

    /**
     * Unlike the remove and unread actions, it passes the value straight to the adapter with no
     * null check.
     */
    final class SetCurrentRoomAction extends Lambda implements Function1 {
        public SetCurrentRoomAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(String p1) {
            getChatsAdapter().setCurrentRoom(p1);
        }
    }

    final class CurrentRoomObserver extends Lambda implements Function1 {
        public CurrentRoomObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Event) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Event<String> event) {
            event.handleNullable(new SetCurrentRoomAction());
        }
    }

    /**
     * Turns a tapped row into a view-model call. The fragment opens nothing here itself.
     */
    final class ChatItemClickListener extends Lambda implements Function1 {
        public ChatItemClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((ChatItem) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(ChatItem it) {
            getViewModel().onChatClick(it);
        }
    }

    static {
        // Builds the property reference for viewModel and stores it as entry 0 of
        // $$delegatedProperties.
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatsFragment.class), "viewModel", "getViewModel()Lcom/evvadex/skinswipe/ui/chats/ChatsViewModel;");
        Reflection.property1(viewModelProperty);
        $$delegatedProperties = new KProperty[]{viewModelProperty};
    }


    /**
     * Used as the flipper's retry action. It runs the same reload as pull-to-refresh.
     */
    final class RetryAction extends Lambda implements Function0 {
        public RetryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            retry();
            return Unit.INSTANCE;
        }

        public final void retry() {
            refreshChats();
        }
    }

    /**
     * When the fragment has a context, shows an alert with the premium message and button texts
     * and passes OpenPremiumAction as the dialog's callback. The Boolean payload is not read.
     */
    final class PremiumDialogCallback extends Lambda implements Function1 {
        final PremiumEventObserver observer;


        public PremiumDialogCallback(PremiumEventObserver observer) {
            super(1);
            this.observer = observer;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Boolean) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Boolean it) {
            Context context = observer.chatsFragment.getContext();
            if (context != null) {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                dialogHelper.showSimpleAlertDialog(context, true,
                    R.string.chats_premium_dialog_message,
                    R.string.chats_premium_dialog_button,
                    new OpenPremiumAction(context, this));
            }
        }
    }

    /**
     * Keeps the context captured when the dialog was shown. It reaches the fragment through
     * callback, observer and chatsFragment to start the premium screen.
     */
    final class OpenPremiumAction extends Lambda implements Function0 {
        final Context context;

        final PremiumDialogCallback callback;

        public OpenPremiumAction(Context context, PremiumDialogCallback callback) {
            super(0);
            this.context = context;
            this.callback = callback;
        }

        @Override
        public Object invoke() {
            openPremiumScreen();
            return Unit.INSTANCE;
        }

        public final void openPremiumScreen() {
            ChatsFragment fragment = callback.observer.chatsFragment;
            NewPremiumActivity.Companion launcher = NewPremiumActivity.Companion;
            fragment.startActivity(launcher.createIntent(context));
        }
    }

}
