package com.evvadex.skinswipe.ui.activities.referal.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.api.ReferralApi;

import d.m.a.a.p.f_2;

import g.b.d0.e_2;
import g.b.o_2;

import i.s.h_2;
import i.v.d.g_2;
import i.v.d.j_2;

import io.realm.Realm;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the VK login and reports RESULT_OK or RESULT_CANCELED back to the caller.
 */
public final class VKAuthActivity extends AppCompatActivity {

    public static final Companion companion = new Companion(null);
    /**
     * This is filled in onActivityResult before sendVkProfile can read it. When the intent carries
     * no email, it stays empty.
     */
    private String email = "";

    /**
     * Adds the stored email to the fetched VK profile and posts it. Only empty consumers receive
     * the outcome, so a failed post changes nothing here.
     */
    public final void sendVkProfile() {
        o_2.b(VkProfileFetcher.INSTANCE).b(g.b.j0.b_2.b()).a(new e_2() {
            public final o_2 a(JSONObject vkUser) throws JSONException {
                j_2.b(vkUser, "it");
                vkUser.put("email", VKAuthActivity.this.getEmail());
                return new ReferralApi().postVkUser(vkUser);
            }

            @Override
            public Object a(Object value) throws Exception {
                return a((JSONObject) value);
            }
        }).a(g.b.a0.b.a_2.a()).a(VkResultConsumer.INSTANCE, VkErrorConsumer.INSTANCE);
    }

    public final String getEmail() {
        return this.email;
    }

    public final void linkVkAccount() {
        Realm.getDefaultInstance().a((Realm.Transaction) VkLinkTransaction.INSTANCE);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        d.m.a.a.p.b_2 listener = new d.m.a.a.p.b_2() {
            @Override
            public void a(int errorCode) {
                VKAuthActivity.this.setResult(Activity.RESULT_CANCELED);
                VKAuthActivity.this.finish();
            }

            @Override
            public void a(d.m.a.a.p.a_2 token) {
                j_2.b(token, "token");
                VKAuthActivity.this.sendVkProfile();
                // The local link and RESULT_OK do not depend on the post that sendVkProfile has
                // just started.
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
                    j_2.a();
                    throw null;
                }
            }
        }
        // The email has to be stored before the listener can call sendVkProfile.
        this.email = str;
        boolean z = false;
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                j_2.a();
                throw null;
            } else if (extras.get("error") != null) {
                Bundle extras2 = intent.getExtras();
                if (extras2 == null) {
                    j_2.a();
                    throw null;
                } else if (extras2.get("error").equals("access_denied")) {
                    z = true;
                }
            }
        }
        // access_denied ends the activity as cancelled without going through the listener.
        if (z) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // A null intent is replaced with an empty one before it is handed on.
        if (intent == null) {
            intent = new Intent();
        }
        // Only when that call returns false does the result fall through to the default handling.
        if (!d.m.a.a.d_2.a(requestCode, resultCode, intent, listener)) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List scopes = h_2.a(new f_2[]{f_2.WALL, f_2.GROUPS, f_2.EMAIL, f_2.OFFLINE});
        d.m.a.a.d_2.a(this, scopes);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(g_2 marker) {
            this();
        }

        public final void start(Activity activity, int requestCode) {
            j_2.b(activity, "activity");
            activity.startActivityForResult(new Intent(activity, VKAuthActivity.class), requestCode);
        }
    }
}
