/*
 * Starts MainActivity when a OneSignal notification is opened, passing the payload's "screen"
 * field as the intent action so the activity can pick what to show.
 */
package com.evvadex.skinswipe.push;

import android.content.Context;
import android.content.Intent;

import com.evvadex.skinswipe.ui.main.MainActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public final class NotificationOpenHandler implements OneSignal.NotificationOpenedHandler {

    private final Context context;

    static {
        new Companion();
    }

    public NotificationOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // Any null link from result to additionalData leaves data null, and MainActivity then
        // opens with no action set.
        JSONObject data = null;
        if (result != null) {
            OSNotification notification = result.notification;
            if (notification != null) {
                OSNotificationPayload payload = notification.payload;
                if (payload != null) {
                    data = payload.additionalData;
                }
            }
        }

        Intent intent = new Intent(context, MainActivity.class);
        if (data != null && data.has("screen")) {
            intent.setAction(data.opt("screen").toString());
        }
        // Needed because context may not be an Activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
