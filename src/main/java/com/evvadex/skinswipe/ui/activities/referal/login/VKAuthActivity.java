/*
 * Starts VK SDK login with wall, groups, email and offline scopes, and receives the outcome in
 * onActivityResult. On success it starts a background upload of the VK profile plus the email to
 * the referral API, records the VK link in Realm, returns RESULT_OK and finishes. An access_denied
 * error or a failed login returns RESULT_CANCELED.
 */
package com.evvadex.skinswipe.ui.activities.referal.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.api.ReferralApi;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class VKAuthActivity extends AppCompatActivity {

    public static final Companion companion = new Companion(null);
    /**
     * Read lazily inside sendVkProfile's flatMap, so it holds whatever onActivityResult stored, or
     * an empty string when no email extra arrived.
     */
    private String email = "";

    /**
     * Fetches the VK user on the io scheduler, adds the email, and posts the JSON with
     * ReferralApi. The result and error consumers both discard what they receive. onLogin finishes
     * the activity without waiting for this chain.
     */
    public final void sendVkProfile() {
        Observable.fromCallable(VkProfileFetcher.INSTANCE).subscribeOn(Schedulers.io()).flatMap(new Function() {
            public final Observable apply(JSONObject vkUser) throws JSONException {
                Intrinsics.checkParameterIsNotNull(vkUser, "it");
                vkUser.put("email", VKAuthActivity.this.getEmail());
                return new ReferralApi().postVkUser(vkUser);
            }

            @Override
            public Object apply(Object value) throws Exception {
                return apply((JSONObject) value);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(VkResultConsumer.INSTANCE, VkErrorConsumer.INSTANCE);
    }

    public final String getEmail() {
        return this.email;
    }

    public final void linkVkAccount() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction((Realm.Transaction) VkLinkTransaction.INSTANCE);
        } finally {
            realm.close();
        }
    }

    /**
     * The email is stored before VK processes the result, so onLogin's upload reads the current
     * value. An error extra equal to access_denied cancels the activity before the SDK sees the
     * result. Example: extras holding error=access_denied lead to RESULT_CANCELED and finish.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        VKAuthCallback listener = new VKAuthCallback() {
            @Override
            public void onLoginFailed(int errorCode) {
                VKAuthActivity.this.setResult(Activity.RESULT_CANCELED);
                VKAuthActivity.this.finish();
            }

            @Override
            public void onLogin(VKAccessToken token) {
                Intrinsics.checkParameterIsNotNull(token, "token");
                VKAuthActivity.this.sendVkProfile();
                VKAuthActivity.this.linkVkAccount();
                VKAuthActivity.this.setResult(Activity.RESULT_OK);
                VKAuthActivity.this.finish();
            }
        };
        String str = "";
        if (intent != null) {
            if (intent.getStringExtra("email") != null) {
                str = intent.getStringExtra("email");
                if (str == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        this.email = str;
        boolean z = false;
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (extras.get("error") != null) {
                Bundle extras2 = intent.getExtras();
                if (extras2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (extras2.get("error").equals("access_denied")) {
                    z = true;
                }
            }
        }
        if (z) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        if (intent == null) {
            intent = new Intent();
        }
        // The return value tells whether the VK SDK handled this result. Only unhandled results
        // reach the superclass.
        if (!VK.onActivityResult(requestCode, resultCode, intent, listener)) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // VK.login launches the SDK's authorization, and its result is delivered to
        // onActivityResult above.
        List scopes = CollectionsKt.listOf(new VKScope[]{VKScope.WALL, VKScope.GROUPS, VKScope.EMAIL, VKScope.OFFLINE});
        VK.login(this, scopes);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The activity must be non-null. Callers receive RESULT_OK or RESULT_CANCELED under this
         * requestCode.
         */
        public final void start(Activity activity, int requestCode) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            activity.startActivityForResult(new Intent(activity, VKAuthActivity.class), requestCode);
        }
    }
}
