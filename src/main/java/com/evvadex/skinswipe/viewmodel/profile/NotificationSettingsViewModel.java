/*
 * Backs the notification settings screen. Three push toggles (trades, events, messages) are cached
 * in nullable fields, read lazily from the default preferences on first get, and on set written
 * back with commit and logged as a Pushnotif analytics event. A test-mode switch stores its state
 * in the "DefaultKey" preferences file and broadcasts a logout action, and getTestModeEnabled
 * reads that same flag back. The test-mode row's visibility depends on whether the current user's
 * Steam ID is in a fixed whitelist.
 */
package com.evvadex.skinswipe.viewmodel.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.common.Analytics;
import com.evvadex.skinswipe.common.AnalyticsEvent;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class NotificationSettingsViewModel extends BaseViewModel {
    /**
     * A null field means not loaded yet; the matching getter fills it from preferences.
     */
    private Boolean eventChecked;
    private Boolean messageChecked;
    /**
     * Matched by exact string equality against the user's Steam ID in getSteamIdVisibility.
     */
    private ArrayList<String> steamIdWhitelist = CollectionsKt.arrayListOf("76561190000000001", "76561190000000002", "76561190000000003", "76561190000000004", "76561190000000005", "76561190000000006", "76561190000000007", "76561190000000008", "76561190000000009", "76561190000000010", "76561190000000011", "76561190000000012", "76561190000000013", "76561190000000014");
    private CompoundButton.OnCheckedChangeListener testModeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            Context context = getContext();
            (context != null ? context.getSharedPreferences("DefaultKey", 0) : null).edit().putBoolean("TEST_KEY", isChecked).commit();
            Context context1 = getContext();
            if (context1 != null) {
                context1.sendBroadcast(new Intent("com.evvadex.skinswipe.LOGOUT_ACTION"));
            }
        }
    };
    private Boolean tradesChecked;

    public final Boolean getTradesChecked() {
        // Loaded once, defaulting to false when the key is absent; later preference changes made
        // elsewhere are not seen.
        if (this.tradesChecked == null) {
            this.tradesChecked = Boolean.valueOf(AppUtils.getDefaultPreferences(getContext()).getBoolean("TRADES_CHECKED", false));
        }
        return this.tradesChecked;
    }

    public final void setTradesChecked(Boolean value) {
        // A null value is neither logged nor saved but still clears the cache, so the next get
        // reloads from preferences.
        if (value != null) {
            Analytics.Companion.logEvent(getContext(), AnalyticsEvent.Pushnotif, MapsKt.mapOf(TuplesKt.to("answer", value)));
            AppUtils.getDefaultPreferences(getContext()).edit().putBoolean("TRADES_CHECKED", value.booleanValue()).commit();
        }
        this.tradesChecked = value;
    }

    public final Boolean getEventChecked() {
        // Without a context nothing is loaded and null is returned; a later call retries.
        if (this.eventChecked == null && getContext() != null) {
            this.eventChecked = Boolean.valueOf(AppUtils.getDefaultPreferences(getContext()).getBoolean("EVENT_CHECKED", false));
        }
        return this.eventChecked;
    }

    public final void setEventChecked(Boolean value) {
        // A null value or missing context skips logging and saving, yet the value is still cached.
        if (!(value == null || getContext() == null)) {
            Analytics.Companion.logEvent(getContext(), AnalyticsEvent.Pushnotif, MapsKt.mapOf(TuplesKt.to("answer", value)));
            AppUtils.getDefaultPreferences(getContext()).edit().putBoolean("EVENT_CHECKED", value.booleanValue()).commit();
        }
        this.eventChecked = value;
    }

    public final Boolean getMessageChecked() {
        if (this.messageChecked == null && getContext() != null) {
            this.messageChecked = Boolean.valueOf(AppUtils.getDefaultPreferences(getContext()).getBoolean("MESSAGE_CHECKED", false));
        }
        return this.messageChecked;
    }

    public final void setMessageChecked(Boolean value) {
        if (!(value == null || getContext() == null)) {
            Analytics.Companion.logEvent(getContext(), AnalyticsEvent.Pushnotif, MapsKt.mapOf(TuplesKt.to("answer", value)));
            AppUtils.getDefaultPreferences(getContext()).edit().putBoolean("MESSAGE_CHECKED", value.booleanValue()).commit();
        }
        this.messageChecked = value;
    }

    public final Boolean getTestModeEnabled() {
        // Uses the application context rather than this view model's, so it returns null only when
        // that context is unavailable.
        Context appContext = App.getContext();
        SharedPreferences sharedPreferences = appContext != null ? appContext.getSharedPreferences("DefaultKey", 0) : null;
        if (sharedPreferences != null) {
            return Boolean.valueOf(sharedPreferences.getBoolean("TEST_KEY", false));
        }
        return null;
    }

    public final CompoundButton.OnCheckedChangeListener getTestModeListener() {
        return this.testModeListener;
    }

    public final Integer getSteamIdVisibility() {
        User user;
        Profile profile = Profile.Companion.get();
        // 0 and 8 are View.VISIBLE and View.GONE; a missing profile, user or Steam ID searches the
        // list for null, which it never holds, giving 8.
        return Integer.valueOf(CollectionsKt.contains(this.steamIdWhitelist, (profile == null || (user = profile.getUser()) == null) ? null : user.getSteamId()) ? 0 : 8);
    }
}
