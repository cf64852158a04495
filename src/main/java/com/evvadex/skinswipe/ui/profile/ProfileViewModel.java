/*
 * Keeps one PublishSubject per screen event and a repository that loads a profile by steam id.
 * Load results are pushed to resultSubject as Resource values, and the activity reacts to each
 * subject on its side. Because PublishSubject does not replay, only subscribers present at
 * emission time receive a value. Ownership and support checks read the signed-in user from the
 * Profile singleton.
 */
package com.evvadex.skinswipe.ui.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.model.ProfileInfo;
import com.evvadex.skinswipe.model.ProfileInfoResult;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.repository3.IntersectionApi;
import com.evvadex.skinswipe.util.RxResultKt;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {

    @NonNull
    private final IntersectionApi repository = new IntersectionApi();
    @NonNull
    private final PublishSubject<String> steamIdSubject;
    @NonNull
    private final PublishSubject<Skin> skinSubject;
    @NonNull
    private final PublishSubject<ProfileInfo> profileSubject;
    @NonNull
    private final PublishSubject<Resource<ProfileInfo>> resultSubject;

    @NonNull
    private final PublishSubject<Unit> shareDialogSubject;

    @NonNull
    public final PublishSubject<Unit> getShareDialogSubject() {
        return this.shareDialogSubject;
    }

    @NonNull
    private final PublishSubject<Unit> settingsSubject;

    @NonNull
    public final PublishSubject<Unit> getSettingsSubject() {
        return this.settingsSubject;
    }

    @NonNull
    public final PublishSubject<String> getSteamIdSubject() {
        return this.steamIdSubject;
    }

    @NonNull
    public final PublishSubject<Skin> getSkinSubject() {
        return this.skinSubject;
    }

    @NonNull
    public final PublishSubject<ProfileInfo> getProfileSubject() {
        return this.profileSubject;
    }

    @NonNull
    public final PublishSubject<Resource<ProfileInfo>> getResultSubject() {
        return this.resultSubject;
    }

    public final void loadProfile(@Nullable String steamId) {
        if (steamId == null) return;
        // Maps the repository's ProfileInfoResult to its profile. The base subscribe, going by the
        // cast, hands each state over as a Resource, and each state is forwarded to resultSubject
        // unchanged.
        subscribe(repository.getProfileInfo(steamId).map(ProfileInfoResult::getProfile), new Function1() {

            @Override
            public final Object invoke(Object it) {
                onResult((Resource<ProfileInfo>) it);
                return Unit.INSTANCE;
            }

            public final void onResult(Resource<ProfileInfo> it) {
                getResultSubject().onNext(it);
            }
        });
    }

    public final void publishSkin(@NonNull Skin skin) {
        this.skinSubject.onNext(skin);
    }

    public final void publishProfile(@NonNull ProfileInfo profileInfo) {
        this.profileSubject.onNext(profileInfo);
    }

    /**
     * Null-safe comparison with the signed-in user's id: "123" against "123" gives true. When
     * nobody is signed in and steamId is also null, it returns true as well.
     */
    public final boolean isOwnProfile(@Nullable String steamId) {
        final Profile profile = Profile.Companion.get();
        User user;
        String currentSteamId;
        if (profile != null && (user = profile.getUser()) != null) {
            currentSteamId = user.getSteamId();
        } else {
            currentSteamId = null;
        }
        final boolean isOwnProfile = Intrinsics.areEqual(steamId, currentSteamId);
        return isOwnProfile;
    }

    public ProfileViewModel() {
        super();
        PublishSubject<String> steamIds = PublishSubject.create();
        this.steamIdSubject = steamIds;

        PublishSubject<Unit> shareDialogs = PublishSubject.create();
        this.shareDialogSubject = shareDialogs;

        PublishSubject<Unit> settings = PublishSubject.create();
        this.settingsSubject = settings;
        PublishSubject<Skin> skins = PublishSubject.create();
        this.skinSubject = skins;
        PublishSubject<ProfileInfo> profiles = PublishSubject.create();
        this.profileSubject = profiles;
        PublishSubject<Resource<ProfileInfo>> results = PublishSubject.create();
        this.resultSubject = results;
    }

    /**
     * Null is dropped because RxJava 2 subjects throw NullPointerException on onNext(null).
     */
    public final void emitSteamId(@Nullable String str) {
        if (str != null) {
            steamIdSubject.onNext(str);
        }
    }

    /**
     * Returns null when there is no Profile or it has no user.
     */
    @Nullable
    public final String getCurrentSteamId() {
        final Profile val = Profile.Companion.get();
        if (val != null) {
            User user = val.getUser();
            if (user != null) {
                return user.getSteamId();
            }
        }
        return null;
    }

    public final boolean hasSubscription() {
        return UserState.Companion.sub();
    }

    public final void disposeShareDialog() {
        // Signals shareDialogSubject through RxResultKt.onNext; the activity's subscriber opens
        // the bottom sheet in response.
        RxResultKt.onNext(shareDialogSubject);
    }

    public final void disposeSettings() {
        // Signals settingsSubject; the activity answers by starting the settings screen.
        RxResultKt.onNext(settingsSubject);
    }
}
