/*
 * Shows the info screen for one chat room, building its view model from intent extras and reacting
 * to events that model emits. The subscriptions in onBindingReady all read the model set in
 * initViewModel. Every back press, including closeScreen and the remove-room path, sends a
 * close-chat broadcast after the default handling. A remove-room event first broadcasts the room's
 * steam id and then leaves, skin taps from the model open that skin, and a trade result delivered
 * through onNewIntent is passed on to the model.
 */
package com.evvadex.skinswipe.ui.activities.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.gson.GsonBuilder;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.databinding.ActivityChatInfoBinding;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.util.AppUtils;
import com.evvadex.skinswipe.ui.views.ChatRecyclerView;
import com.evvadex.skinswipe.viewmodel.chat.ChatInfoViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class ChatInfoActivity extends BaseBindingActivity<ActivityChatInfoBinding, ChatInfoViewModel> {

    static {
        new Companion(null);
    }

    /**
     * Created on first lookup and maps a view id to the view found for it; a stored null reads as
     * absent, so a missing view is looked up again on each call.
     */
    private HashMap viewCache;
    /**
     * Taken from the JSON room extra or the plain roomName extra, and stays null when neither
     * supplies one.
     */
    private String roomName;

    
    /**
     * Goes through onBackPressed rather than finish so the close-chat broadcast is also sent.
     */
    public final void closeScreen() {
        onBackPressed();
    }

    
    /**
     * Looks in the cache first and only falls back to findViewById on a miss, storing whatever
     * that returns.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    
    private final void initViews() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    
    final class SkinClickCallback extends Lambda implements Function1 {

        SkinClickCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object v) {
            onSkinClick((Skin) v);
            return Unit.INSTANCE;
        }

        public final void onSkinClick(Skin skin) {
            ChatInfoActivity activity = ChatInfoActivity.this;
            AppUtils.openSkin(activity, skin);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after the default back handling, so listeners hear about the close for every exit
        // that passes through here.
        sendBroadcast(new Intent("com.evvadex.skinswipe.actions.close_chat"));
    }

    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying trade_result set to true reaches the model; a missing extra
        // counts as false.
        if (intent != null && intent.getBooleanExtra("trade_result", false)) {
            getViewModel().onTradeResult();
        }
    }

    
    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_info;
    }

    
    @Override
    public void initViewModel() {
        // Sources are tried in order: a JSON-encoded ChatItem under room, otherwise a roomName
        // extra with an optional withComplainSteamId, otherwise a model built with no room data.
        String roomInfo = "room";
        if (getIntent().hasExtra(roomInfo)) {
            try {
                String roomInfoStr = getIntent().getStringExtra(roomInfo);
                // Gson returns null for a null or empty string, which is why a fresh ChatItem
                // stands in below.
                ChatItem chatItem = new GsonBuilder().create().fromJson(roomInfoStr, ChatItem.class);
                this.roomName = chatItem != null ? chatItem.getName() : null;
                ChatInfoViewModel viewModel = new ChatInfoViewModel(chatItem == null ? new ChatItem() : chatItem, null, null, 6, null);
                setViewModel(viewModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ChatInfoViewModel viewModel;
            if (getIntent().hasExtra("roomName")) {
                this.roomName = getIntent().getStringExtra("roomName");
                viewModel = new ChatInfoViewModel(null, this.roomName, getIntent().getStringExtra("withComplainSteamId"), 1, null);
            } else {
                viewModel = new ChatInfoViewModel(null, null, null, 7, null);
            }
            setViewModel(viewModel);
        }
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
    }

    
    @Override
    public void onViewReady() {
        super.onViewReady();
    }


    
    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        // Each scroll-to-top event moves the list back to its first position.
        getViewModel().getScrollToTopEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                ((ChatRecyclerView) ChatInfoActivity.this.findCachedView(R.id.recyclerView)).scrollToPosition(0);
            }
        });
        getViewModel().getHideKeyboardEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                AppUtils.hideKeyboard(ChatInfoActivity.this);
            }
        });
        getViewModel().getFinishEvent().subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object unit) {
                ChatInfoActivity.this.closeScreen();
            }
        });
        // Broadcasts the removed room's steam id, then leaves through onBackPressed, so listeners
        // receive remove_room before close_chat.
        getViewModel().getRemoveRoomEvent().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String str) {
                Activity chatInfoActivity = ChatInfoActivity.this;
                chatInfoActivity.sendBroadcast(new Intent("com.evvadex.skinswipe.actions.remove_room").putExtra("com.evvadex.skinswipe.actions.extras.steam_id", str));
                ChatInfoActivity.this.onBackPressed();
            }
        });
        // Skin events go through the base class observe helper with the callback class instead of
        // a direct subscribe.
        observe(getViewModel().getSkinEvent(), new SkinClickCallback());
        initViews();
    }
}
