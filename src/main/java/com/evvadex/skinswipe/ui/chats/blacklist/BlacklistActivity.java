/*
 * Shows the user's blocked chat partners in a list and lets them be unblocked, driven by a
 * BlacklistViewModel created lazily from the injected MapViewModelFactory. onCreate inflates the
 * layout, wires the adapter callbacks and retry action in setupViews, then subscribes to four
 * view-model streams in observeViewModel; onResume requests the list again each time the screen
 * returns. The list stream fills the adapter and drives the StateViewFlipper. The block stream
 * toggles a progress overlay, removes the row and broadcasts a chat-list refresh. Two event
 * streams finish the screen or open a profile. Both injected fields must be set before onCreate
 * runs.
 */
package com.evvadex.skinswipe.ui.chats.blacklist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.BaseActivity;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.chat.list.ChatsTitle;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity;
import com.evvadex.skinswipe.ui.views.StateViewFlipper;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BlacklistActivity extends BaseActivity {
    /**
     * One-element array holding a reflective reference to the viewModel property; getViewModel
     * reads this entry, but the value it returns comes only from the lazy delegate.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Injected before onCreate and read through getBlacklistAdapter, which throws if it was never
     * set.
     */
    public BlacklistAdapter blacklistAdapter;
    /**
     * Maps view ids to views already found; it is created on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Lazy holder for the view model; nothing is built until the first getViewModel call.
     */
    private final Lazy viewModel$delegate;
    /**
     * Injected factory that the lazy initializer passes to ViewModelProvider; it must be set
     * before the view model is first read.
     */
    public MapViewModelFactory viewModelFactory;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BlacklistActivity.class), "viewModel",
                "getViewModel()Lcom/evvadex/skinswipe/ui/chats/blacklist/BlacklistViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent for this screen with no extras, because the activity loads its
         * own data in onResume.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, BlacklistActivity.class);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BlacklistActivity() {
        // Runs once, on first access. A ViewModelProvider scoped to this activity returns the
        // BlacklistViewModel already stored for it, so a configuration change keeps the same
        // instance; otherwise it asks the injected factory to create one.
        final class BlacklistActivity$viewModel$2 extends Lambda<BlacklistViewModel> implements Function0<BlacklistViewModel> {
            BlacklistActivity$viewModel$2() {
                super(0);
            }

            @Override
            public final BlacklistViewModel invoke() {
                return new ViewModelProvider(BlacklistActivity.this, BlacklistActivity.this.getViewModelFactory()).get(BlacklistViewModel.class);
            }
        }

        // LazyKt.lazy given only an initializer uses synchronized initialization, so concurrent
        // first reads still build a single instance.
        this.viewModel$delegate = LazyKt.lazy(new BlacklistActivity$viewModel$2());
    }

    /**
     * Static accessor that lets the nested listener classes reach the private getViewModel.
     */
    public static final BlacklistViewModel access$getViewModel$p(BlacklistActivity activity) {
        return activity.getViewModel();
    }

    private final BlacklistViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        // The first call runs the initializer and with it getViewModelFactory, which throws if
        // injection has not happened yet.
        return (BlacklistViewModel) delegate.getValue();
    }

    private final void setupViews() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewBlacklist);
        BlacklistAdapter blacklistAdapter = this.blacklistAdapter;
        if (blacklistAdapter != null) {
            // The callbacks below must be set before the adapter creates any holder, because each
            // holder keeps the callback that was current when it was created.
            recyclerView.setAdapter(blacklistAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            BlacklistAdapter blacklistAdapter2 = this.blacklistAdapter;
            if (blacklistAdapter2 != null) {
                final class BlacklistActivity$setupViews$$inlined$run$lambda$1 extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((ChatItem) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ChatItem chatItem) {
                        Intrinsics.checkParameterIsNotNull(chatItem, "it");
                        BlacklistActivity.this.getViewModel().blockUser(chatItem);
                    }

                    BlacklistActivity$setupViews$$inlined$run$lambda$1() {
                        super(1);
                    }
                }
                // Unblock taps on a row hand the whole ChatItem to the view model's blockUser; the
                // outcome comes back through getBlockedUser, which is observed below.
                blacklistAdapter2.setOnUnblockClick(new BlacklistActivity$setupViews$$inlined$run$lambda$1());
                final class BlacklistActivity$setupViews$2 extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((String) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String steamId) {
                        Intrinsics.checkParameterIsNotNull(steamId, "it");
                        BlacklistActivity.this.getViewModel().notifyUnblocked(steamId);
                    }

                    BlacklistActivity$setupViews$2() {
                        super(1);
                    }
                }
                // Avatar taps pass the row's steamId to the view model's notifyUnblocked; the
                // adapter sends it only when it is non-null.
                blacklistAdapter2.setOnUserClick(new BlacklistActivity$setupViews$2());
                ((AppCompatImageView) _$_findCachedViewById(R.id.imageViewBack)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The back arrow only notifies the view model; this activity finishes only
                        // when getClearedEvent delivers an event.
                        BlacklistActivity.access$getViewModel$p(BlacklistActivity.this).onBackClick();
                    }
                });
                final class BlacklistActivity$setupViews$4 extends Lambda implements Function0 {
                    BlacklistActivity$setupViews$4() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        retry();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Serves as the flipper's retry action, so a failed load is repeated by
                     * reloading the whole blacklist.
                     */
                    public final void retry() {
                        BlacklistActivity.access$getViewModel$p(BlacklistActivity.this).loadBlacklist();
                    }
                }
                ((StateViewFlipper) _$_findCachedViewById(R.id.stateViewFlipperBlacklist)).setRetryMethod(new BlacklistActivity$setupViews$4());
                return;
            }
            // Reached only when blacklistAdapter is null; this helper always throws, so the throw
            // null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("blacklistAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("blacklistAdapter");
        throw null;
    }

    private final void observeViewModel() {
        BlacklistViewModel viewModel = getViewModel();
        final class BlacklistActivity$observeViewModel$1 extends Lambda implements Function1 {
            BlacklistActivity$observeViewModel$1() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Resource) o);
                return Unit.INSTANCE;
            }

            /**
             * On Success the title is set before the rows; on Error a dialog appears and the
             * existing rows stay. Every result, loading included, is then passed to the flipper so
             * it shows the matching state.
             */
            public final void invoke(Resource<List<ChatItem>> result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                if (result instanceof Resource.Success) {
                    BlacklistAdapter adapter = BlacklistActivity.this.getBlacklistAdapter();
                    String title = BlacklistActivity.this.getString(com.evvadex.skinswipe.R.string.blacklist_list_title);
                    Intrinsics.checkExpressionValueIsNotNull((Object) title, "getString(R.string.blacklist_list_title)");
                    adapter.setChatsTitle(new ChatsTitle(title));
                    // Replaces all rows with the new list; an empty list leaves only the title
                    // row.
                    BlacklistActivity.this.getBlacklistAdapter().setPersons((List) ((Resource.Success) result).getData());
                } else if (result instanceof Resource.Error) {
                    Dialogs.showError(BlacklistActivity.this, null, 0, 3, null);
                }
                ((StateViewFlipper) BlacklistActivity.this._$_findCachedViewById(R.id.stateViewFlipperBlacklist))
                        .setStateFromResult(result);
            }
        }
        observe(viewModel.getChats(), new BlacklistActivity$observeViewModel$1());
        final class BlacklistActivity$observeViewModel$2 extends Lambda implements Function1 {
            BlacklistActivity$observeViewModel$2() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Resource) o);
                return Unit.INSTANCE;
            }

            /**
             * Tracks one unblock request: Loading shows the progress overlay, and both Success and
             * Error hide it again, so the overlay does not outlast a finished request.
             */
            public final void invoke(Resource<ChatItem> result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                if (result instanceof Resource.Success) {
                    BlacklistActivity activity = BlacklistActivity.this;
                    FrameLayout layout = (FrameLayout) activity._$_findCachedViewById(R.id.layoutProgress);
                    Intrinsics.checkExpressionValueIsNotNull(layout, "layoutProgress");
                    activity.setProgressVisible(layout, false);
                    // Removes the row locally instead of reloading; the adapter matches it by
                    // equals against its current list.
                    BlacklistActivity.this.getBlacklistAdapter().removePerson((ChatItem) ((Resource.Success) result).getData());
                    // Tells the chat list to reload
                    BlacklistActivity.this.sendBroadcast(new Intent("com.evvadex.skinswipe.actions.refresh_chats"));
                } else if (result instanceof Resource.Loading) {
                    BlacklistActivity activity = BlacklistActivity.this;
                    FrameLayout layout = (FrameLayout) activity._$_findCachedViewById(R.id.layoutProgress);
                    Intrinsics.checkExpressionValueIsNotNull(layout, "layoutProgress");
                    activity.setProgressVisible(layout, true);
                } else if (result instanceof Resource.Error) {
                    BlacklistActivity activity = BlacklistActivity.this;
                    FrameLayout layout = (FrameLayout) activity._$_findCachedViewById(R.id.layoutProgress);
                    Intrinsics.checkExpressionValueIsNotNull(layout, "layoutProgress");
                    activity.setProgressVisible(layout, false);
                    Dialogs.showError(BlacklistActivity.this, null, 0, 3, null);
                }
            }
        }
        observe(viewModel.getBlockedUser(), new BlacklistActivity$observeViewModel$2());
        final class BlacklistActivity$observeViewModel$3 extends Lambda implements Function1 {
            BlacklistActivity$observeViewModel$3() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Event) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Event<Boolean> event) {
                Intrinsics.checkParameterIsNotNull(event, "event");
                final class BlacklistActivity$observeViewModel$3$1 extends Lambda implements Function1 {
                    BlacklistActivity$observeViewModel$3$1() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((Boolean) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * The Boolean carried by the event is ignored; any delivered value closes the
                     * screen.
                     */
                    public final void invoke(Boolean value) {
                        BlacklistActivity.this.finish();
                    }
                }
                event.handleNullable(new BlacklistActivity$observeViewModel$3$1());
            }
        }
        observe(viewModel.getClearedEvent(), new BlacklistActivity$observeViewModel$3());
        final class BlacklistActivity$observeViewModel$4 extends Lambda implements Function1 {
            BlacklistActivity$observeViewModel$4() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Event) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Event<String> event) {
                Intrinsics.checkParameterIsNotNull(event, "event");
                final class BlacklistActivity$observeViewModel$4$1 extends Lambda implements Function1 {
                    BlacklistActivity$observeViewModel$4$1() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((String) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Starts the profile screen on top of this one, so returning from it triggers
                     * onResume and a fresh blacklist load.
                     */
                    public final void invoke(String steamId) {
                        Intrinsics.checkParameterIsNotNull(steamId, "it");
                        Activity activity = BlacklistActivity.this;
                        activity.startActivity(ProfileInfoActivity.Companion.createIntent(activity, steamId));
                    }
                }
                event.handle(new BlacklistActivity$observeViewModel$4$1());
            }
        }
        observe(viewModel.getUserRemovedEvent(), new BlacklistActivity$observeViewModel$4());
    }

    /**
     * Looks a view up with findViewById only on the first request for its id and caches it
     * afterwards. An id that finds nothing caches null, so every later call repeats the search.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the adapter was
     * never injected.
     */
    public final BlacklistAdapter getBlacklistAdapter() {
        BlacklistAdapter blacklistAdapter2 = this.blacklistAdapter;
        if (blacklistAdapter2 != null) {
            return blacklistAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("blacklistAdapter");
        throw null;
    }

    /**
     * Same guard for the factory; it is first reached when the lazy view model is built.
     */
    public final MapViewModelFactory getViewModelFactory() {
        MapViewModelFactory mapViewModelFactory = this.viewModelFactory;
        if (mapViewModelFactory != null) {
            return mapViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.evvadex.skinswipe.R.layout.activity_blacklist);
        setupViews();
        observeViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after onCreate, so the list is
        // fetched fresh whenever the screen comes back.
        getViewModel().loadBlacklist();
    }
}
