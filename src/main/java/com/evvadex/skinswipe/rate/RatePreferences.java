/*
 * Keeps the app-rating prompt state in the private preferences file "pref_file": a stored string
 * for when the prompt appears and a flag for whether the user has rated.
 */
package com.evvadex.skinswipe.rate;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class RatePreferences {

    private final Context context;
    private final SharedPreferences prefs;

    public RatePreferences(Context context, Gson gson) {
        this.context = context;

        this.prefs = this.context.getSharedPreferences(
                "pref_file", Context.MODE_PRIVATE
        );
    }

    public String getRateDateAppear() {
        // Returns null until setRateDateAppear has stored a value.
        return this.prefs.getString("rateDateAppear", null);
    }

    public void setRateDateAppear(String rateDateAppear) {
        // apply() writes to disk in the background, but later reads already see the new value.
        this.prefs.edit()
                .putString("rateDateAppear", rateDateAppear)
                .apply();
    }

    public void setRated(boolean rated) {
        this.prefs.edit()
                .putBoolean("isRated", rated)
                .apply();
    }

    public boolean isRated() {
        // Defaults to false until setRated stores a value.
        return this.prefs.getBoolean("isRated", false);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
