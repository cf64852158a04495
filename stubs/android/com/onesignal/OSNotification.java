// Stand-in for com.onesignal.OSNotification (OneSignal Android SDK 3.x, not served): a received
// notification and its payload.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
