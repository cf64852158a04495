/*
 * Shows another user's or the signed-in user's profile, given by the "steamId" extra, and handles
 * sharing it, opening it on Steam, reporting it and opening its statistics. onBindingReady
 * subscribes to the view model's event subjects and only then asks it to load the profile. A
 * successful load builds a ProfileAdapter whose click streams feed back into the view model or
 * open other screens. Share, settings and statistic clicks in the bottom sheet travel through view
 * model subjects and return to handlers set up here. The screen then branches on storage
 * permission to share either a screenshot plus text, or text alone.
 */
package com.evvadex.skinswipe.ui.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.base2.BaseProgressActivity;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.databinding.ProfileInfoBindingBase;
import com.evvadex.skinswipe.dialog.ScreenshotUtils;
import com.evvadex.skinswipe.model.ProfileInfo;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity;
import com.evvadex.skinswipe.ui.chat.ChatActivity;
import com.evvadex.skinswipe.ui.chat.statistic.StatisticActivity;
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity;
import com.evvadex.skinswipe.ui.support.SupportWebViewActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.util.DialogsKt;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileInfoActivity extends BaseBindingActivity<ProfileInfoBindingBase, ProfileViewModel> {

    /**
     * Viewed profile's id, taken from the intent extra; while null, no subscriptions are made and
     * nothing loads.
     */
    private String steamId;
    @Nullable
    private ProfileAdapter adapter;
    @Nullable
    private ProfileInfo profileInfo;

    /**
     * Holds only the subscriptions made through the three-argument subscribe; clearing it in
     * onDestroy stops their callbacks.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /** Delivers the view model's events on the main thread until the screen is destroyed. */
    private <T> void subscribe(Observable<T> source, Function1<? super T, Unit> onNext) {
        observe(source, onNext);
    }

    /**
     * Moves delivery to the main thread and routes stream errors to onError instead of the default
     * error handling.
     */
    private <T> void subscribe(Observable<T> source, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError) {
        subscriptions.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext::invoke, onError::invoke));
    }

    @Override
    protected void onDestroy() {
        // Disposes every tracked subscription before the base teardown runs, so no handler reaches
        // views that are being destroyed.
        subscriptions.clear();
        super.onDestroy();
    }

    @Nullable
    public ProfileAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_info;
    }

    @Override
    public void initViewModel() {
        // The binding gets both the view model and the activity, so layout expressions can call
        // either.
        setViewModel(new ProfileViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void onBindingReady(@NonNull ViewDataBinding viewDataBinding) {
        super.onBindingReady(viewDataBinding);
        String steamId = getIntent().getStringExtra("steamId");
        this.steamId = steamId;

        // Without an id there is nothing to load or share, so the screen stays unwired.
        if (steamId == null) return;

        // Share path: the steam id emitted by the share row either goes straight to an image share
        // or triggers a permission request, whose answer arrives in onRequestPermissionsResult. If
        // the stream fails, the stored id is shared as text only.
        subscribe(getViewModel().getSteamIdSubject(), it -> {
            if (hasStoragePermissionOf(this)) {
                shareProfile(this, it);
            } else {
                requestStoragePermissionOf(this);
            }
            return Unit.INSTANCE;
        }, it -> {
            String id = getSteamId();
            if (id != null) {
                shareProfileText(this, id);
            }
            return Unit.INSTANCE;
        });

        // Fires when the adapter's menu click calls disposeShareDialog, and opens the bottom
        // sheet.
        subscribe(getViewModel().getShareDialogSubject(), it -> {
            showShareDialogOf(this);
            return Unit.INSTANCE;
        });

        // Success replaces the adapter on every emission, wires its callbacks, attaches it to the
        // list and passes false to toggleProgress. Empty passes true instead, and Error shows the
        // error dialog.
        subscribe(getViewModel().getResultSubject(), it -> {
            if (it instanceof Resource.Success) {
                ProfileInfo result = ((Resource.Success<ProfileInfo>) it).getData();

                setProfileInfo(result);
                setAdapter(new ProfileAdapter(result, this, getViewModel()));

                if (adapter != null) {
                    adapter.setOnCoinsClick(() -> {
                        // Request code 2; onActivityResult refreshes the adapter for any code, so
                        // the list redraws when the coin screen returns.
                        startActivityForResult(AddCoinsActivity.createIntent(this), 2);
                        return Unit.INSTANCE;
                    });
                }

                if (adapter != null) {
                    adapter.setOnSkinInfoClick(skin -> {
                        // The skin tap goes through the view model's skinSubject and comes back to
                        // the showSkinDialog subscriber below.
                        getViewModel().publishSkin(skin);
                        return Unit.INSTANCE;
                    });
                }
                if (adapter != null) {
                    final Observable<Unit> backClicks = adapter.getBackClicks();
                    if (backClicks != null) {
                        backClicks.subscribe(new Consumer<Unit>() {
                            @Override
                            public final void accept(Unit it) {
                                finish();
                            }
                        });
                    }
                }
                if (adapter != null) {
                    final Observable<Unit> menuClicks = adapter.getMenuClicks();
                    if (menuClicks != null) {
                        menuClicks.subscribe(new Consumer<Unit>() {
                            @Override
                            public final void accept(Unit it) {
                                getViewModel().disposeShareDialog();
                            }
                        });
                    }
                }
                if (adapter != null) {
                    final Observable<Boolean> loadingSubject = adapter.getLoadingSubject();
                    if (loadingSubject != null) {
                        loadingSubject.subscribe(new Consumer<Boolean>() {
                            @Override
                            public final void accept(Boolean it) {
                                toggleProgress(it);
                            }
                        });
                    }
                }

                if (adapter != null) {
                    final Observable<String> friendSubject = adapter.getFriendSubject();
                    if (friendSubject != null) {
                        friendSubject.subscribe(new Consumer<String>() {
                            @Override
                            public final void accept(String it) {
                                // Compares the signed-in user's id with the tapped id and passes
                                // the result to TakeItemsActivity. With nobody signed in the id is
                                // null, so the flag is true only if the tapped id is also null.
                                final Profile profile = Profile.Companion.get();
                                User user;
                                String currentSteamId;
                                if (profile != null && (user = profile.getUser()) != null) {
                                    currentSteamId = user.getSteamId();
                                } else {
                                    currentSteamId = null;
                                }
                                final boolean sameSteamId = Intrinsics.areEqual(currentSteamId, it);

                                startActivity(TakeItemsActivity.IntentFactory.createIntent(
                                        ProfileInfoActivity.this, it, null, sameSteamId));
                            }
                        });
                    }
                }
                // Looked up through findCachedView, so repeated results reuse the same
                // RecyclerView reference.
                RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
                recyclerView.setAdapter(getAdapter());
                BaseProgressActivity.toggleProgress(this, false, 0, 2, null);
            } else if (it instanceof Resource.Empty) {
                BaseProgressActivity.toggleProgress(this, true, 0, 2, null);
            } else if (it instanceof Resource.Error) {
                Dialogs.showErrorDialog(this, null, 0, 3, null);
            }
            return Unit.INSTANCE;
        });

        subscribe(getViewModel().getSettingsSubject(), it -> {
            // Opens the settings screen by class name, so a rename of that class fails only at
            // runtime.
            startActivity(new Intent().setClassName(this, "com.evvadex.skinswipe.ui.activities.SettingsActivity"));
            return Unit.INSTANCE;
        });

        subscribe(getViewModel().getSkinSubject(), it -> {
            DialogsKt.showSkinDialog(this, it);
            return Unit.INSTANCE;
        });

        subscribe(getViewModel().getProfileSubject(), it -> {
            startActivity(StatisticActivity.Companion.createIntent(this, it.getSteamId()));
            return Unit.INSTANCE;
        });

        // Loading comes last because PublishSubject does not replay: a result emitted before the
        // subscriptions above existed would be lost.
        getViewModel().loadProfile(steamId);
    }


    /**
     * Static forwarders let the stream lambdas call the private share, permission and dialog
     * methods.
     */
    public static final void shareProfile(@NonNull ProfileInfoActivity act, String url) {
        act.shareProfileWithImage(url);
    }

    private void shareProfileWithImage(String url) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The "url" argument is whatever id came through steamIdSubject; it is formatted into the
        // own-profile or other-profile string, chosen by comparing the viewed id with the
        // signed-in user.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getViewModel().isOwnProfile(steamId) ? getString(R.string.profile_info_share_my_profile_url, url) : getString(R.string.profile_info_share_profile_url, url));
        shareIntent.setType("text/plain");

        ScreenshotUtils utils = ScreenshotUtils.INSTANCE;
        // Captures the progress_container view as a bitmap and saves it; when saving returns null,
        // the share stays plain text.
        FrameLayout container = (FrameLayout) findCachedView(R.id.progress_container);
        Uri uri = utils.saveBitmap(utils.captureView(container), this);
        if (uri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
        }
        startActivity(Intent.createChooser(shareIntent, null));
    }

    public static final void shareProfileText(@NonNull ProfileInfoActivity act, String url) {
        act.shareProfileTextOnly(url);
    }

    private void shareProfileTextOnly(String url) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getViewModel().isOwnProfile(steamId) ? getString(R.string.profile_info_share_my_profile_url, url) : getString(R.string.profile_info_share_profile_url, url));
        shareIntent.setType("text/plain");

        startActivity(Intent.createChooser(shareIntent, null));
    }

    private boolean hasStoragePermission() {
        // Before API 23, permissions are granted at install, so no runtime check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }



    private void requestStoragePermission() {
        // Request code 1 is the value onRequestPermissionsResult matches to resume sharing.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant shares with the screenshot and a denial falls back to text; either way the
        // current id is used, and nothing happens if it is null.
        if (requestCode == 1) {
            String steamId = this.steamId;
            if (steamId != null) {
                // An interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareProfileWithImage(steamId);
                } else {
                    shareProfileTextOnly(steamId);
                }
            }
        }
    }

    /**
     * Builds the profile bottom sheet. Complain is shown only for other users' profiles, Settings
     * only for the user's own, and Steam, Share and Statistic rows appear in both cases.
     */
    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomDialogCustom);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.profile_popup, null);
        boolean own = getViewModel().isOwnProfile(this.steamId);

        if (!own) {
            LinearLayout layoutComplain = (LinearLayout) sheetView.findViewById(R.id.layoutComplain);
            layoutComplain.setVisibility(View.VISIBLE);

            ((LinearLayout) sheetView.findViewById(R.id.layoutComplain)).setOnClickListener(view -> {
                // Subscribers report through a support chat named with their own id, and "0" is
                // sent when the viewed id is missing. Others go to the support web page with the
                // viewed id; either branch does nothing if its id is null.
                if (getViewModel().hasSubscription()) {
                    String id = getViewModel().getCurrentSteamId();
                    if (id == null) return;
                    startActivity(ChatActivity.ChatIntents.createComplainIntent(this,
                            getString(R.string.chat_support_name, id), getSteamId() == null ? "0" : getSteamId()));
                } else {
                    String id = getSteamId();
                    if (id == null) return;
                    String url = getString(R.string.support_url);
                    startActivity(SupportWebViewActivity.createIntent(this, url, id));
                }
            });
            dialog.cancel();
        } else {
            LinearLayout layoutComplain = (LinearLayout) sheetView.findViewById(R.id.layoutComplain);
            layoutComplain.setVisibility(View.GONE);
        }

        LinearLayout click_steam = (LinearLayout) sheetView.findViewById(R.id.click_steam);

        click_steam.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Does nothing until a profile has loaded and has a profile URL; otherwise it
                // opens the URL with ACTION_VIEW and closes the sheet.
                ProfileInfo profileInfo = getProfileInfo();
                if (profileInfo == null) {
                    return;
                }
                String profileurl = profileInfo.getProfileurl();
                if (profileurl == null) {
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileurl));
                startActivity(intent);
                dialog.cancel();
            }
        });


        (getViewModel().isOwnProfile(this.steamId) ? (FontTextView) sheetView.findViewById(R.id.textViewProfileShare) :
                (FontTextView) sheetView.findViewById(R.id.textViewProfileShare))
                .setText(getViewModel().isOwnProfile(this.steamId) ? R.string.profile_info_share_my_profile : R.string.profile_info_share_profile);

        LinearLayout layoutShare = (LinearLayout) sheetView.findViewById(R.id.layoutShare);
        // Closes the sheet and emits the viewed id, which reaches the share subscriber in
        // onBindingReady; a null id emits nothing.
        layoutShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                dialog.dismiss();
                getViewModel().emitSteamId(getSteamId());
            }
        });

        // Only on the user's own profile: the click goes through settingsSubject to the subscriber
        // that starts SettingsActivity.
        if (getViewModel().isOwnProfile(this.steamId)) {
            LinearLayout layoutSettings = (LinearLayout) sheetView.findViewById(R.id.layoutSettings);
            layoutSettings.setVisibility(View.VISIBLE);
            LinearLayout layoutSettings2 = (LinearLayout) sheetView.findViewById(R.id.layoutSettings);
            layoutSettings2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dialog.dismiss();
                    getViewModel().disposeSettings();
                }
            });
        }

        ((LinearLayout) sheetView.findViewById(R.id.layoutStatistic)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Publishing the loaded profile opens StatisticActivity through profileSubject;
                // before the first load, the click just closes the sheet.
                ProfileInfo value = getProfileInfo();
                if (value != null) {
                    getViewModel().publishProfile(value);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(sheetView);
        // Showing is skipped while the activity is finishing, and any exception from show() is
        // swallowed, so the sheet may silently not appear.
        try {
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (Exception ignore) {}
    }

    public static final boolean hasStoragePermissionOf(@NonNull ProfileInfoActivity $this) {
        return $this.hasStoragePermission();
    }

    public static final void requestStoragePermissionOf(@NonNull ProfileInfoActivity $this) {
        $this.requestStoragePermission();
    }

    public static final void showShareDialogOf(@NonNull ProfileInfoActivity $this) {
        $this.showShareDialog();
    }

    public static final ProfileViewModel viewModelOf(@NonNull ProfileInfoActivity $this) {
        return $this.getViewModel();
    }

    @Nullable
    public final ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public final void setProfileInfo(@Nullable ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    @Nullable
    public final String getSteamId() {
        return steamId;
    }


    public final void setAdapter(@Nullable ProfileAdapter profileAdapter) {
        this.adapter = profileAdapter;
    }

    /**
     * Maps view ids to found views; a null lookup is stored too, but it reads back as null and is
     * searched again on the next call.
     */
    private HashMap viewCache;

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }


    /**
     * Launcher instance behind the static createIntent and start helpers.
     */
    public static final ProfileInfoActivity.Launcher Companion = new ProfileInfoActivity.Launcher(null);

    /** For Kotlin callers, which cannot reach the Companion field. */
    public static Intent createIntent(@NotNull Context context, @NotNull String steamId) {
        return Companion.createIntent(context, steamId);
    }

    public static void start(@NotNull Context context, @NotNull String steamId) {
        Companion.start(context, steamId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Redraws every row after any returning activity; before the first successful load there
        // is no adapter and nothing happens.
        final RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The marker argument is ignored; this constructor exists so the Companion field can be
         * created.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String steamId) {
            // The "steamId" key must match the extra read in onBindingReady, or the screen loads
            // nothing.
            return new Intent(context, ProfileInfoActivity.class).putExtra("steamId", steamId);
        }

        public final void start(@NotNull Context context, @NotNull String steamId) {
            context.startActivity(new Intent(context, ProfileInfoActivity.class).putExtra("steamId", steamId));
        }

    }
}
