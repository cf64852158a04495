// Stand-in for com.onesignal.OSNotificationOpenResult (OneSignal Android SDK 3.x, not served): the
// notification the user opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
