/*
 * Collects an email address for a partner purchase and reports the outcome to the activity that
 * launched it. Companion.start passes an id, a logo URL and description lines as extras and starts
 * the screen for a result. setupViews loads the logo, adds one row per description and wires the
 * done and close buttons. submit shows a progress overlay and sends the id, the action
 * "partnerBuy" and the email through ReferralApi. A "success" status returns RESULT_OK (-1); any
 * other status, or an error, shows an error dialog whose closing returns RESULT_CANCELED (0), as
 * do the close button and the back key.
 */
package com.evvadex.skinswipe.ui.activities.referal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.api.ReferralApi;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.ui.views.font.FontEditText;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PartnerBuyActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Lazily created map from view id to view, filled by findCachedViewById.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_partner_buy);
        setupViews();
    }

    public final void setupViews() {
        Picasso picasso = Picasso.get();
        String stringExtra = getIntent().getStringExtra("logo");
        // A missing logo extra is replaced by an empty string before it is passed to Picasso.
        if (stringExtra == null) {
            stringExtra = "";
        }
        picasso.load(stringExtra).into((ImageView) findCachedViewById(R.id.logo));
        String[] stringArrayExtra = getIntent().getStringArrayExtra("descriptions");
        // Each description string adds one inflated row to desc_container, in array order; a
        // missing array adds none.
        if (stringArrayExtra != null) {
            for (String str : stringArrayExtra) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_partner_buy, null);
                FontTextView fontTextView = (FontTextView) view.findViewById(R.id.textView);
                fontTextView.setText(str);
                ((LinearLayout) findCachedViewById(R.id.desc_container)).addView(view);
            }
        }
        ((FrameLayout) findCachedViewById(R.id.button_done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PartnerBuyActivity.this.submit();
            }
        });
        ((FrameLayout) findCachedViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close button reports RESULT_CANCELED (0).
                PartnerBuyActivity.this.setResult(0);
                PartnerBuyActivity.this.finish();
            }
        });
    }

    public final void submit() {
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(R.id.progress_view);
        // 0 is View.VISIBLE; the overlay stays up until the request either succeeds (screen
        // closes) or fails (overlay hidden).
        frameLayout.setVisibility(0);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String string = extras != null ? extras.getString("id") : null;
        // A missing id is sent as an empty string rather than null.
        if (string == null) {
            string = "";
        }
        FontEditText fontEditText = (FontEditText) findCachedViewById(R.id.text_view_email);
        String email = String.valueOf(fontEditText.getText());
        new ReferralApi().request(string, "partnerBuy", email).subscribe(new Consumer<Result>() {
            @Override
            public final void accept(Result result) {
                // Only a status of exactly "success" counts as success; any other value, including
                // null, takes the error branch.
                if ("success".equals(result.getStatus())) {
                    PartnerBuyActivity.this.setResult(-1);
                    PartnerBuyActivity.this.finish();
                } else {
                    FrameLayout layout = (FrameLayout) PartnerBuyActivity.this.findCachedViewById(R.id.progress_view);
                    // 8 is View.GONE; the overlay is hidden before the error dialog appears.
                    layout.setVisibility(8);
                    PartnerBuyActivity.this.showErrorDialog();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // A failed request follows the same path as a non-success status, and its stack
                // trace is also printed.
                FrameLayout layout = (FrameLayout) PartnerBuyActivity.this.findCachedViewById(R.id.progress_view);
                layout.setVisibility(8);
                PartnerBuyActivity.this.showErrorDialog();
                error.printStackTrace();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button and reports RESULT_CANCELED.
        setResult(0);
        finish();
    }

    /**
     * The error dialog has no retry: pressing OK or dismissing it both finish the screen with
     * RESULT_CANCELED, so one failed submission ends this screen.
     */
    public final void showErrorDialog() {
        try {
            if (!isFinishing()) {
                MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());

                final class OkHandler extends Lambda implements Function1 {
                    OkHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((MaterialDialog) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MaterialDialog it) {
                        PartnerBuyActivity.this.setResult(0);
                        PartnerBuyActivity.this.finish();
                    }
                }
                dialog.positiveButton(Integer.valueOf(R.string.ok), null, new OkHandler());

                final class DismissHandler extends Lambda implements Function1 {
                    DismissHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((MaterialDialog) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MaterialDialog it) {
                        PartnerBuyActivity.this.setResult(0);
                        PartnerBuyActivity.this.finish();
                    }
                }

                DialogCallbackExtKt.onDismiss(dialog, new DismissHandler());
                dialog.message(Integer.valueOf(R.string.ref27), null, null);
                dialog.show();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * stored view. For example, the second lookup of R.id.progress_view inside the result callback
     * returns the instance found when submit began. A null result is stored too, but since the
     * cached value reads as null, that id is looked up again on each call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The caller's onActivityResult receives requestCode with -1 after a successful submission
         * and 0 otherwise.
         */
        public final void start(Activity activity, int requestCode, String id, String logo, String[] descriptions) {
            Intent intent = new Intent(activity, PartnerBuyActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("logo", logo);
            intent.putExtra("descriptions", descriptions);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
