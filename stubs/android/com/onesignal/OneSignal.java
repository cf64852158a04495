// Stand-in for com.onesignal.OneSignal (OneSignal Android SDK 3.x, not served). Push delivery needs
// OneSignal's servers, so this only keeps what the app hands it: the user's e-mail and the handler that
// opened notifications would reach.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static String email;
    private static NotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {
    }

    public static synchronized void setEmail(String email) {
        OneSignal.email = email;
    }

    /** Starts the set-up of the SDK for the app; init() completes it. */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private NotificationOpenedHandler handler;

        private Builder() {
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            synchronized (OneSignal.class) {
                notificationOpenedHandler = handler;
            }
        }
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }
}
