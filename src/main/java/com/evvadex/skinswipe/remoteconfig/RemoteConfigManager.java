/*
 * Wraps the shared FirebaseRemoteConfig instance. The constructor applies the fetch interval, a
 * 60-second fetch timeout and the XML defaults. fetchRemoteConfig pulls and activates server
 * values in the background, and the getters read whatever values are active, which are the
 * defaults until a fetch has been activated.
 */
package com.evvadex.skinswipe.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.evvadex.skinswipe.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {

    private final FirebaseRemoteConfig remoteConfig;

    static {
        new Companion(null);
    }

    public RemoteConfigManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseRemoteConfig.getInstance()");
        remoteConfig = instance;
        long cacheExpiration;
        // The interval is picked by comparing this fixed string's hash with a constant, so no
        // runtime input affects it.
        String str = "release";
        // 3600 s for release builds, 30 s otherwise
        if (str.hashCode() == 1090594823) {
            cacheExpiration = 3600L;
        } else {
            cacheExpiration = 30;
        }
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .setFetchTimeoutInSeconds(60L)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(configSettings, "FirebaseRemoteConfigSett…OUT)\n            .build()");
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default);
    }

    public final void fetchRemoteConfig() {
        // Returns at once; the outcome reaches only FetchCompleteListener's log, and newly
        // activated values show up in later getter calls.
        remoteConfig.fetchAndActivate().addOnCompleteListener(FetchCompleteListener.INSTANCE);
    }

    // bottom view

    public final long getBottomNavigationViewValue() {
        return remoteConfig.getLong(RemoteConfigKey.BOTTOM_NAVIGATION_VIEW.getKey());
    }

    public final boolean isBottomNavigationViewDisabled() {
        // Zero means disabled, so any nonzero value, negatives included, keeps the bottom
        // navigation enabled. Firebase also returns 0 for a key that has neither a server value
        // nor a default.
        return getBottomNavigationViewValue() == 0L;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
