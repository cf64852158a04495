/*
 * Builds Intents for sharing text, sharing text with a screenshot, opening this app's store page
 * and launching another installed app. Both share builders wrap a SEND intent in a chooser that
 * has no title.
 */
package com.evvadex.skinswipe.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvadex.skinswipe.dialog.ScreenshotUtils;

public final class ShareIntentsKt {
    public static final Intent createShareIntentWithImage(Activity activity, View rootView, String text) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        ScreenshotUtils screenshotUtils = ScreenshotUtils.INSTANCE;
        Uri saveBitmap = screenshotUtils.saveBitmap(screenshotUtils.captureView(rootView), activity);
        if (saveBitmap != null) {
            intent.putExtra("android.intent.extra.STREAM", saveBitmap);
            intent.setType("image/*");
        }
        Intent createChooser = Intent.createChooser(intent, null);
        return createChooser;
    }

    public static final Intent createMarketIntent(Context context) {
        Uri parse = Uri.parse("market://details?id=com.evvadex.skinswipe");
        return new Intent("android.intent.action.VIEW", parse);
    }

    public static final Intent createShareTextIntent(String text) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        Intent createChooser = Intent.createChooser(intent, null);
        return createChooser;
    }

    /**
     * getLaunchIntentForPackage returns null when that package is not installed or has no launcher
     * activity, so callers must check the result before starting it.
     */
    public static final Intent createSteamIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage("com.valvesoftware.android.steam.community");
    }
}
