/*
 * Shows a fortune wheel built from the stored Fortune's coin list, spins it to the sector given by
 * the fortune's value, then reveals the win and claims it through the view model. initDisk fills
 * two 16-slot circular layouts, one with coin labels and one with matching lamps, and finishes the
 * activity when there is nothing to draw. The state field steers the single button: claimReward
 * spins from CREATED and claims from FINISHED. spin sets STARTED, and the wheel's animation-end
 * callback sets FINISHED.
 */
package com.evvadex.skinswipe.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.github.andreilisun.circular_layout.CircularLayout;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.databinding.FortuneBinding;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.common.Fortune;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity;
import com.evvadex.skinswipe.ui.views.SquareFrameLayout;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.FortuneViewModel;

import io.reactivex.functions.Consumer;
import io.realm.RealmList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.List;

public final class FortuneActivity extends BaseBindingActivity<FortuneBinding, FortuneViewModel> {
    /**
     * 5400 degrees is fifteen full turns, so every spin travels far before it eases onto its
     * sector.
     */
    private static final int startAngle = 5400;
    /**
     * Light and dark wheel colours, read from resources at the end of initDisk after the disk is
     * built.
     */
    private final int[] colors = new int[2];
    private Fortune fortune;
    /**
     * A mutable copy of the fortune's coin strings; entry i labels the sector drawn at 22.5 * i
     * degrees.
     */
    private List<String> coins;
    /**
     * -1 marks a wheel that has never spun, so spin starts from 0; later spins start from the
     * previous target.
     */
    private float currentAngle = -1;
    /**
     * Begins as CREATED so that the first button press spins the wheel rather than claiming.
     */
    private FortuneState state = FortuneState.CREATED;
    private HashMap viewCache;

    static {
        new Companion(null);
    }

    public final Fortune getFortune() {
        return this.fortune;
    }

    /**
     * Sends the collect request and discards both its outcome and any error; onBackPressed calls
     * it when the user leaves a finished spin without claiming.
     */
    public final void loadResult() {
        this.getViewModel().collectFortune().subscribe(ResultNoopConsumer.INSTANCE, ThrowableNoopConsumer.INSTANCE);
    }

    public final void initDisk() {
        // With no stored fortune, or with a fortune that has no coin list, nothing can be drawn,
        // so the activity finishes.
        fortune = Fortune.Companion.get();
        if (fortune == null) {
            finish();
        } else {
            RealmList<String> coinsArray = fortune.getCoinsArray();
            coins = coinsArray != null ? CollectionsKt.toMutableList(coinsArray) : null;
            if (coins == null) {
                finish();
            } else {
                ((ImageView) getCachedView(R.id.arrow)).post(new Runnable() {
                    @Override
                    public final void run() {
                        ImageView arrow = (ImageView) FortuneActivity.this.getCachedView(R.id.arrow);
                        // The height is divided by density and 3/8 of the result becomes an upward
                        // shift; for example, 160 px at density 2.0 gives 80 and a shift of -30.
                        float height = arrow.getHeight() / FortuneActivity.this.getResources().getDisplayMetrics().density;
                        ImageView arrowView = (ImageView) FortuneActivity.this.getCachedView(R.id.arrow);
                        arrowView.setTranslationY(-(height / 8.0F * 3.0F));
                    }
                });
                ((CircularLayout) this.getCachedView(R.id.disk)).setAngle(0.0);
                ((CircularLayout) this.getCachedView(R.id.disk)).setCapacity(16);
                ((CircularLayout) this.getCachedView(R.id.fortune_disk)).setAngle(0.0);
                ((CircularLayout) this.getCachedView(R.id.fortune_disk)).setCapacity(16);
                List<String> coinList = coins;
                // coins was checked above, so this is its size; the 16 slots and the 22.5-degree
                // step fit at most 16 entries.
                int itemCount = coinList != null ? coinList.size() : 16;

                for (int i = 0; i < itemCount; ++i) {
                    View item = this.getLayoutInflater().inflate(R.layout.item_fortune, (ViewGroup) null);
                    // Each label and its lamp share one rotation, so every lamp lines up with its
                    // label; for example, index 4 is turned 90 degrees.
                    float rotation = 22.5F * i;
                    item.setRotation(rotation);
                    TextView countView = (FontTextView) item.findViewById(R.id.count);
                    countView.setText(this.coins.get(i));
                    ((CircularLayout) this.getCachedView(R.id.disk)).addView(item);
                    View lamps = this.getLayoutInflater().inflate(R.layout.item_fortune_lamps, (ViewGroup) null);
                    lamps.setRotation(rotation);
                    ((CircularLayout) this.getCachedView(R.id.fortune_disk)).addView(lamps);
                }

                this.colors[0] = ContextCompat.getColor(this, R.color.colorFortuneLight);
                this.colors[1] = ContextCompat.getColor(this, R.color.colorFortuneDark);
            }
        }
    }

    public final void goBack() {
        this.onBackPressed();
    }

    public final void spin() {
        Fortune current = this.fortune;
        // Without a fortune value there is no target sector, so the press is ignored and state
        // stays CREATED.
        if ((current != null ? current.getValue() : null) == null) {
            return;
        }

        // Example: value 3 gives 5400 - 67.5 = 5332.5 degrees, which is fourteen full turns plus
        // 292.5.
        Integer value = this.fortune.getValue();
        // Each of the 16 sectors spans 22.5 degrees; the wheel makes several full turns before stopping.
        float targetAngle = (float) startAngle - 22.5F * value.intValue();
        // The pivot is the wheel's centre in its own pixel coordinates, so the wheel turns in
        // place.
        float pivotX = ((SquareFrameLayout) this.getCachedView(R.id.wheel)).getWidth() / 2.0F;
        float pivotY = ((SquareFrameLayout) this.getCachedView(R.id.wheel)).getHeight() / 2.0F;
        float fromAngle = currentAngle;
        RotateAnimation rotation = new RotateAnimation(fromAngle == -1.0F ? 0.0F : fromAngle, targetAngle, pivotX, pivotY);
        // Saved now, before the 6.5 s animation ends, so the next spin continues from this target.
        currentAngle = targetAngle;
        rotation.setInterpolator(new DecelerateInterpolator(2.0F));
        rotation.setDuration(6500L);
        // Keeps the wheel drawn at its final angle after the animation ends instead of snapping
        // back.
        rotation.setFillAfter(true);
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Shows the fortune's coin text, or 0 when that text is null; fortune is non-null
                // here because spin returns early otherwise.
                TextView rewardCount = (FontTextView) FortuneActivity.this.getCachedView(R.id.reward_count);
                Fortune fortune = FortuneActivity.this.getFortune();
                String coinsText = fortune.getCoins();
                rewardCount.setText(coinsText == null ? "0" : coinsText);

                ViewGroup fortuneDisk = (CircularLayout) FortuneActivity.this.getCachedView(R.id.fortune_disk);
                int childCount = fortuneDisk.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = ((CircularLayout) FortuneActivity.this.getCachedView(R.id.fortune_disk)).getChildAt(i);
                    ImageView lamp = (ImageView) child.findViewById(R.id.lamp);
                    lamp.setImageResource(R.drawable.lamp_light);
                }

                // Moving to FINISHED switches the next button press to claiming and makes
                // onBackPressed call loadResult.
                FortuneActivity.this.revealWin();
                FortuneActivity.this.setState(FortuneState.FINISHED);
            }
        });
        ((SquareFrameLayout) this.getCachedView(R.id.wheel)).startAnimation(rotation);
        // While the state is STARTED, claimReward's default branch ignores further presses.
        this.state = FortuneState.STARTED;
        FrameLayout buttonLayout = (FrameLayout) this.getCachedView(R.id.layout_button);
        FrameLayout buttonLayoutForHeight = (FrameLayout) this.getCachedView(R.id.layout_button);
        // The button slides down by its own height over 300 ms, and then its text changes to the
        // pick-up label; revealWin slides it back to 0.
        float[] values = new float[]{buttonLayoutForHeight.getHeight()};
        ObjectAnimator animatorButton = ObjectAnimator.ofFloat(buttonLayout, "translationY", values);
        animatorButton.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                TextView buttonText = (FontTextView) FortuneActivity.this.getCachedView(R.id.button_text);
                buttonText.setText(FortuneActivity.this.getResources().getString(R.string.pick_up_reward));
            }
        });
        animatorButton.setDuration(300L);
        animatorButton.start();
    }

    public final void claimReward() {
        // STARTED and CLOSED reach default and do nothing, so repeated presses send no second
        // claim.
        switch (this.state) {
            case CREATED:
                this.spin();
                break;
            case FINISHED:
                FrameLayout progressLayout = (FrameLayout) this.getCachedView(R.id.progress_layout);
                // 0 is View.VISIBLE, so the progress layout shows once the claim starts.
                progressLayout.setVisibility(0);
                this.getViewModel().collectFortune().subscribe(new Consumer<Result>() {
                    @Override
                    public final void accept(Result result) {
                        // Only a status of exactly success credits the balance; any other status
                        // shows the error dialog.
                        if ("success".equals(result.getStatus())) {
                            Balance.Companion companion = Balance.Companion;
                            // amount stays null when the fortune or its coin text is missing;
                            // otherwise parseInt needs a plain integer string such as 50.
                            Integer amount = null;
                            Fortune fortune = FortuneActivity.this.getFortune();
                            if (fortune != null) {
                                String coinsText = fortune.getCoins();
                                if (coinsText != null) {
                                    amount = Integer.parseInt(coinsText);
                                }
                            }
                            companion.add(amount);
                        } else {
                            Activity activity = FortuneActivity.this;
                            Dialogs.showMessage(activity, activity.getString(R.string.error), 0, 2, null);
                        }

                        // Success and failure both leave through onBackPressed, which first opens
                        // the premium screen for users without a subscription.
                        FortuneActivity.this.onBackPressed();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        Activity activity = FortuneActivity.this;
                        Dialogs.showMessage(activity, activity.getString(R.string.error), 0, 2, null);
                        FortuneActivity.this.onBackPressed();
                    }
                });
                this.state = FortuneState.CLOSED;
                break;
            default:
                break;
        }
    }

    public final void setState(FortuneState state) {
        this.state = state;
    }

    /**
     * Reveals the win layout as a growing circle, fades the overlay to 0.6 alpha and slides the
     * button back to 0, all started together.
     */
    public final void revealWin() {
        FrameLayout winLayout = (FrameLayout) this.getCachedView(R.id.win_layout);
        FrameLayout sizeSource = (FrameLayout) this.getCachedView(R.id.win_layout);
        int centerX = sizeSource.getWidth() / 2;
        sizeSource = (FrameLayout) this.getCachedView(R.id.win_layout);
        int centerY = sizeSource.getHeight() / 2;
        sizeSource = (FrameLayout) this.getCachedView(R.id.win_layout);
        // The radius grows from 0 to the layout's full width; for example, a 400 px wide layout
        // opens from (200, h/2) out to 400.
        Animator animatorWin = ViewAnimationUtils.createCircularReveal(winLayout, centerX, centerY, 0.0F, (float) sizeSource.getWidth());
        animatorWin.setDuration(1000L);
        animatorWin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                FrameLayout layout = (FrameLayout) FortuneActivity.this.getCachedView(R.id.win_layout);
                layout.setVisibility(0);
            }
        });
        FrameLayout alphaLayout = (FrameLayout) this.getCachedView(R.id.alpha_layout);
        // Fades the overlay to 0.6 over 500 ms, and the end listener sets 0.6 again explicitly.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(alphaLayout, "alpha", new float[]{0.6F});
        animatorAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((FrameLayout) FortuneActivity.this.getCachedView(R.id.alpha_layout)).setAlpha(0.6F);
            }
        });
        animatorAlpha.setDuration(500L);
        FrameLayout buttonLayout = (FrameLayout) this.getCachedView(R.id.layout_button);
        float[] values = new float[]{0.0F};
        ObjectAnimator animatorButton = ObjectAnimator.ofFloat(buttonLayout, "translationY", values);
        animatorButton.setDuration(300L);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[]{animatorWin, animatorAlpha, animatorButton});
        set.start();
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        // Builds the wheel once the binding is ready, since initDisk reads views from the inflated
        // layout.
        this.initDisk();
    }

    /**
     * Looks the id up in a lazily created map and falls back to findViewById; a null result is
     * stored too, so the next call searches again.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View) this.viewCache.get(id)) == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        // Users whom UserState reports as unsubscribed get the premium screen started before this
        // activity closes.
        if (!UserState.Companion.sub()) {
            NewPremiumActivity.Companion.start(this);
        }

        // A spin that finished but was never claimed still sends collectFortune, and its outcome
        // is ignored.
        if (this.state == FortuneState.FINISHED) {
            this.loadResult();
        }

        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fortune;
    }

    @Override
    public void initViewModel() {
        this.setViewModel(new FortuneViewModel());
        this.getBinding().setViewModel(this.getViewModel());
        this.getBinding().setActivity(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
