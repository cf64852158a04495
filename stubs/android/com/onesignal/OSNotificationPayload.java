// Stand-in for com.onesignal.OSNotificationPayload (OneSignal Android SDK 3.x, not served): the content of
// a notification, with the data the sender attached.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
