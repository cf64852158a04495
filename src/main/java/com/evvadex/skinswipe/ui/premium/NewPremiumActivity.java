/*
 * Sells subscriptions: it loads the available subscription offers from Play billing, shows them as
 * a two-column grid and lets the user pay either in-app or through a web payment screen.
 * initViewModel creates the view model, the BillingManager with the inner BillingListener, and the
 * grid adapter; once the billing client is set up, the offer details go to the view model, whose
 * blocks subject fills the grid. A purchase update is sent for server validation, and
 * PurchaseResultListener handles the reply by calling back into trackPurchasePrice and
 * showSuccessDialog. Validation requests are held in a CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.evvadex.skinswipe.ui.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ItemAdapter;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.billing.BillingConstants;
import com.evvadex.skinswipe.billing.BillingManager;
import com.evvadex.skinswipe.common.Analytics;
import com.evvadex.skinswipe.common.AnalyticsEvent;
import com.evvadex.skinswipe.databinding.PremiumFragmentBindingBase;
import com.evvadex.skinswipe.dialog.DialogHelper;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.repository3.BillingService;
import com.evvadex.skinswipe.ui.premium.payment.WebViewPremiumPaymentActivity;
import com.evvadex.skinswipe.util.DateFormatsKt;
import com.evvadex.skinswipe.util.DateParser;
import com.evvadex.skinswipe.util.Dialogs;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewPremiumActivity
    extends BaseBindingActivity<PremiumFragmentBindingBase, PremiumViewModel> {

  /**
   * Single holder of the launch helpers; its constructor is private, so this field is the only
   * instance.
   */
  public static final NewPremiumActivity.Companion Companion = new NewPremiumActivity.Companion();

  // The launchers for Kotlin callers, which cannot reach the Companion field.
  public static Intent createIntent(Context context) {
    return Companion.createIntent(context);
  }

  public static void start(Context context) {
    Companion.start(context);
  }

  public static void startForResult(Context context, Fragment fragment, int requestCode) {
    Companion.startForResult(context, fragment, requestCode);
  }

  /**
   * Read from the EXTRA_FOR_RESULT intent extra, which is set only by Companion.startForResult;
   * when true, closing the screen reports RESULT_OK and finishes instead of going back.
   */
  private boolean forResult;

  public final boolean isForResult() {
    return forResult;
  }

  private SkuDetailsResponseListener skuDetailsListener =
      (SkuDetailsResponseListener)
          (new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(
                BillingResult billingResult, List<SkuDetails> skuDetailsList) {
              // Response code 0 is the billing library's OK; a failed or empty query loads
              // nothing, so the progress layout, which is hidden only on a Success, stays up.
              if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {

                // moves the second item to the end of the list
                if (skuDetailsList.size() > 1) {
                  // For example [A, B, C, D] becomes [A, C, D, B]: remove(1) returns B and leaves
                  // [A, C, D], then add appends B. The list passed in is changed in place, so it
                  // must be mutable.
                  skuDetailsList.add(skuDetailsList.remove(1));
                }

                // The reordered offers go to the view model, which answers through the blocks
                // subject observed in onBindingReady.
                NewPremiumActivity.viewModelOf(NewPremiumActivity.this).loadBlocks(skuDetailsList);
              }
            }
          });

  public final SkuDetailsResponseListener getSkuDetailsListener() {
    return this.skuDetailsListener;
  }

  /**
   * Null until initViewModel runs; purchaseSku and onBillingClientSetupFinished both skip their
   * work while it is null.
   */
  private BillingManager billingManager;

  /** Requests started by this screen; disposed when it is destroyed. */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public final BillingManager getBillingManager() {
    return this.billingManager;
  }

  /**
   * Subscription state captured when the screen opens; showSuccessDialog shows its dialog only if
   * this was false, even after a purchase sets the state to subscribed.
   */
  private boolean subscribed;

  /**
   * Value reported with the analytics event for each subscription sku; a purchased sku missing
   * from this map sends no valued event.
   */
  private HashMap<String, Double> skuPrices =
      MapsKt.hashMapOf(
          TuplesKt.to("com.evvadex.skinswipe.premium", Double.valueOf(1.9D)),
          TuplesKt.to("com.evvadex.skinswipe.premium3m", Double.valueOf(4D)),
          TuplesKt.to("com.evvadex.skinswipe.premium6m", Double.valueOf(5.3D)),
          TuplesKt.to("com.evvadex.skinswipe.premium12m", Double.valueOf(8.7D)));

  private ItemAdapter<PremiumBlockWrapper> adapter;

  /**
   * Created on the first lookup in findCachedViewById and keyed by view id.
   */
  private HashMap<Integer, View> viewCache;

  /**
   * Static accessors that let the anonymous callbacks and PurchaseResultListener reach the
   * adapter, the disposables and the view model.
   */
  public static final ItemAdapter adapterOf(NewPremiumActivity activity) {
    return activity.adapter;
  }

  public static final Disposable bindDisposable(NewPremiumActivity activity, Disposable disposable) {
    // Adding the subscription here means onDestroy disposes it; the same disposable is returned so
    // the call can be chained.
    activity.disposables.add(disposable);
    return disposable;
  }

  public static final PremiumViewModel viewModelOf(NewPremiumActivity activity) {
    return activity.getViewModel();
  }

  private final void setupPremiumList() {
    // The adapter is created only once, with an empty mutable list that the blocks observer later
    // appends to.
    if (adapter == null) {
      List items = (List) (new ArrayList());

      adapter = new ItemAdapter(items, R.layout.item_premium_new);
    }
    RecyclerView pr = (RecyclerView) findCachedViewById(R.id.recyclerViewPremium);
    // Offers are laid out two per row.
    pr.setLayoutManager(new GridLayoutManager(this, 2));
    pr.setAdapter(adapter);

    ItemAdapter<PremiumBlockWrapper> itemAdapter = adapter;
    if (itemAdapter != null) {
      itemAdapter.setOnItemClickListener(
          new Function1<PremiumBlockWrapper, Unit>() {
            @Override
            public Unit invoke(final PremiumBlockWrapper block) {
              DialogHelper dialogHelper = DialogHelper.INSTANCE;
              NewPremiumActivity activity = NewPremiumActivity.this;
              // The sheet is inflated with the root as parent for layout parameters but not
              // attached; the dialog helper decides where it goes.
              View sheetView = LayoutInflater.from(activity)
                  .inflate(R.layout.view_bottom_sheet_payment_method,
                      (FrameLayout) NewPremiumActivity.this.findCachedViewById(R.id.rootView), false);
              String price = block.getSkuDetails().getPrice();
              // The first callback buys the block's sku through Play billing; the second opens the
              // web payment screen for the block's month count.
              dialogHelper.showPaymentMethodDialog(activity, sheetView, price,
                  new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                      NewPremiumActivity.this.purchaseSku(block.getSkuDetails().getSku());
                      return Unit.INSTANCE;
                    }
                  },
                  new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                      Activity paymentActivity = NewPremiumActivity.this;
                      paymentActivity.startActivity(
                          WebViewPremiumPaymentActivity.Companion.createIntent(paymentActivity, block.getMonth()));
                      return Unit.INSTANCE;
                    }
                  });
              return Unit.INSTANCE;
            }
          });
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_premium_new;
  }

  @Override
  public void initViewModel() {
    // Read before the view model and billing are set up, so it reflects the state at screen
    // opening and not any purchase made here.
    this.subscribed = UserState.Companion.sub();
    setViewModel(new PremiumViewModel());
    this.getBinding().setViewModel(this.getViewModel());
    // Billing work starts from BillingListener.onBillingClientSetupFinished, which queries the
    // subscription offers.
    this.billingManager = new BillingManager(this, new NewPremiumActivity.BillingListener());

    Intent intent = this.getIntent();
    // A missing intent, missing extras or an absent key all leave this false.
    boolean forResultExtra = false;
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        forResultExtra = extras.getBoolean("EXTRA_FOR_RESULT", false);
      }
    }
    this.forResult = forResultExtra;
    // The adapter must exist before the blocks observer runs, since that observer only appends to
    // it and skips the work when it is null.
    this.setupPremiumList();
  }

  @Override
  public void onBindingReady(ViewDataBinding dataBinding) {
    super.onBindingReady(dataBinding);
    observe(
        this.getViewModel().getCloseSubject(),
        new Function1<Unit, Unit>() {
          @Override
          public Unit invoke(Unit unit) {
            // Same choice as closeScreen: report success to the caller, or behave like the back
            // button.
            if (NewPremiumActivity.this.isForResult()) {
              NewPremiumActivity.this.setResult(-1);
              NewPremiumActivity.this.finish();
            } else {
              NewPremiumActivity.this.onBackPressed();
            }
            return Unit.INSTANCE;
          }
        });
    observe(
        this.getViewModel().getUpgradeSubject(),
        new Function1<Unit, Unit>() {
          @Override
          public Unit invoke(Unit unit) {
            ViewGroup questions = (RecyclerView) NewPremiumActivity.this.findCachedViewById(R.id.recyclerViewPremiumQuestions);
            AppCompatImageView arrowView;
            int iconRes;
            // Visibility 0 is VISIBLE and 8 is GONE. A visible list is hidden and the arrow points
            // down; a hidden or missing list is shown and the arrow points up. If the arrow view
            // is missing, only the visibility changes.
            if (questions != null && questions.getVisibility() == 0) {
              ViewGroup questionsList = (RecyclerView) NewPremiumActivity.this.findCachedViewById(R.id.recyclerViewPremiumQuestions);
              if (questionsList != null) {
                questionsList.setVisibility(8);
              }
              arrowView = (AppCompatImageView) NewPremiumActivity.this.findCachedViewById(R.id.topArrow);
              if (arrowView == null) {
                return Unit.INSTANCE;
              }
              iconRes = R.drawable.icon_down_coin;
            } else {
              ViewGroup questionsList = (RecyclerView) NewPremiumActivity.this.findCachedViewById(R.id.recyclerViewPremiumQuestions);
              if (questionsList != null) {
                questionsList.setVisibility(0);
              }
              arrowView = (AppCompatImageView) NewPremiumActivity.this.findCachedViewById(R.id.topArrow);
              if (arrowView == null) {
                return Unit.INSTANCE;
              }
              iconRes = R.drawable.icon_up_coin;
            }
            arrowView.setImageResource(iconRes);
            return Unit.INSTANCE;
          }
        });
    observe(
        this.getViewModel().getBlocksSubject(),
        new Function1<Resource<AppStringPremiumWrapper>, Unit>() {
          @Override
          public Unit invoke(Resource<AppStringPremiumWrapper> resource) {
            // Loading and Error are ignored here; only a Success hides the progress layout and
            // fills the lists.
            if (!(resource instanceof Resource.Loading)
                && !(resource instanceof Resource.Error)
                && resource instanceof Resource.Success) {
              AppStringPremiumWrapper wrapper = (AppStringPremiumWrapper) ((Resource.Success) resource).getData();
              FrameLayout progressLayout = (FrameLayout) NewPremiumActivity.this.findCachedViewById(R.id.progressLayout);
              progressLayout.setVisibility(8);
              ItemAdapter itemAdapter = NewPremiumActivity.adapterOf(NewPremiumActivity.this);
              if (itemAdapter != null) {
                List items = itemAdapter.getItems();
                if (items != null) {
                  // The blocks are appended to whatever the adapter already holds, then
                  // notifyDataSetChanged redraws the whole grid.
                  items.addAll(wrapper.getPremiumBlockWrapperList());
                }
              }
              RecyclerView.Adapter recyclerAdapter = NewPremiumActivity.adapterOf(NewPremiumActivity.this);
              if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
              }
              // The questions list gets its own adapter over a mutable copy of the question
              // content; if there is no content, that list is left without an adapter.
              List questionContent = wrapper.getAppString().getQuestionContent();
              if (questionContent != null) {
                RecyclerView questionsView = (RecyclerView) NewPremiumActivity.this.findCachedViewById(R.id.recyclerViewPremiumQuestions);
                questionsView.setLayoutManager(new LinearLayoutManager(NewPremiumActivity.this));
                questionsView.setAdapter(new ItemAdapter<>(CollectionsKt.toMutableList((Collection) questionContent),
                    R.layout.item_premium_question));
              }
            }
            return Unit.INSTANCE;
          }
        });
    observe(
        this.getViewModel().getProfileSubject(),
        new Function1<Resource<Profile>, Unit>() {
          @Override
          public Unit invoke(Resource<Profile> resource) {
            if (!(resource instanceof Resource.Loading)
                && !(resource instanceof Resource.Error)
                && resource instanceof Resource.Success) {
              User user = ((Profile) ((Resource.Success) resource).getData()).getUser();
              if (user != null) {
                TextView dateView = (TextView) NewPremiumActivity.this.findCachedViewById(R.id.textViewPremiumDate);
                // The date line is shown only when the user has an expiration date.
                dateView.setVisibility(user.getSubExpiration() != null ? 0 : 8);
                TextView dateTextView = (TextView) NewPremiumActivity.this.findCachedViewById(R.id.textViewPremiumDate);
                Activity activity = NewPremiumActivity.this;
                Object[] formatArgs = new Object[1];
                String subExpiration = user.getSubExpiration();
                String formattedDate = null;
                // For example, an expiration that parses to a date becomes text such as "05 March
                // 2025"; if the value is null or DateParser returns null, the format argument
                // stays null and is still passed to getString.
                if (subExpiration != null) {
                  Date date = DateParser.parse(subExpiration);
                  if (date != null) {
                    formattedDate = DateFormatsKt.formatDate(date, "dd MMMM yyyy");
                  }
                }
                formatArgs[0] = formattedDate;
                dateTextView.setText(activity.getString(R.string.premium_until_date, formatArgs));
              }
            }
            return Unit.INSTANCE;
          }
        });
    // The profile load starts only after every observer above is registered, so its result has a
    // listener.
    this.getViewModel().loadProfile();
  }

  public final void purchaseSku(String sku) {
    BillingManager manager = this.billingManager;
    if (manager != null) {
      // Purchases are always started as the "subs" product type; the result comes back through
      // BillingListener.onPurchasesUpdated.
      manager.initiatePurchaseFlow(sku, "subs");
    }
  }

  @Override
  protected void onDestroy() {
    // Disposing pending validation requests stops their callbacks from touching this activity
    // after it is destroyed.
    disposables.clear();
    super.onDestroy();
  }

  public final void closeScreen() {
    // RESULT_OK (-1) tells a caller that used startForResult that the user has premium; otherwise
    // the screen closes like the back button.
    if (this.forResult) {
      this.setResult(-1);
      this.finish();
    } else {
      this.onBackPressed();
    }
  }

  public final void showSuccessDialog() {
    // These three broadcasts go out on every call, whether or not the dialog below is shown.
    Intent __addBalance = new Intent("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION");
    this.sendBroadcast(__addBalance);
    this.sendBroadcast(new Intent("com.evvadex.skinswipe.actions.refresh_premium"));
    this.sendBroadcast(new Intent("com.evvadex.skinswipe.UPDATE_AUCTION_INFO_ACTION"));

    try {
      // The dialog appears only while the activity is still alive and only for users who were not
      // subscribed when it opened; in other cases this method does not close the screen.
      if (!this.isFinishing() && !this.subscribed) {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(Integer.valueOf(R.string.con), null);
        dialog.message(Integer.valueOf(R.string.you_premium), null, null);
        dialog.positiveButton(Integer.valueOf(R.string.ok), null, new Function1<MaterialDialog, Unit>() {
          @Override
          public Unit invoke(MaterialDialog it) {
            // Both this button and the callback passed to onDismiss close the screen the same
            // way.
            NewPremiumActivity.this.closeScreen();
            return Unit.INSTANCE;
          }
        });
        // Dismissing the dialog in any way, not only through the OK button, also closes the
        // screen.
        DialogCallbackExtKt.onDismiss(dialog, new Function1<MaterialDialog, Unit>() {
          @Override
          public Unit invoke(MaterialDialog it) {
            NewPremiumActivity.this.closeScreen();
            return Unit.INSTANCE;
          }
        });
        dialog.show();
      }

    } catch (Exception e) {
    }

  }

  public final void trackPurchasePrice(String sku) {
    // For example, "com.evvadex.skinswipe.premium3m" sends a valued event of 4.0 with count 1; a
    // null sku or one not in skuPrices sends nothing.
    if (sku != null) {
      if (this.skuPrices.containsKey(sku)) {
        Double price = this.skuPrices.get(sku);
        if (price != null) {
          Analytics.Companion analytics = Analytics.Companion;
          analytics.trackValuedEvent(sku, price.doubleValue(), 1);
        }
      }
    }
  }

  /**
   * Each id is looked up with findViewById only until a view is found; after that the stored view
   * is returned. A null result is stored too, but get then yields null, so the next call looks it
   * up again.
   */
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View view = this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }

   /**
    * Receives billing events from the BillingManager created in initViewModel and gives
    * PurchaseResultListener access to the activity.
    */
   final class BillingListener implements BillingManager.BillingEventListener {
      NewPremiumActivity getActivity() {
         return NewPremiumActivity.this;
      }

      @Override
      public void onPurchasesUpdated(List<Purchase> purchases) {
         if (purchases != null) {
            // Each purchase is checked against the subscription sku list. The first sku it
            // contains decides the outcome, and the break stops the scan, so a purchase is
            // validated or rejected at most once even if it holds several listed skus.
            for (Purchase purchase : purchases) {
               for (String id : BillingConstants.getSkuList("subs")) {
                  if (purchase.getSkus().contains(id)) {
                     if (purchase.getPurchaseToken() != null) {
                        // Progress stays visible until the validation reply or error arrives.
                        NewPremiumActivity.this.toggleProgress(true);
                        NewPremiumActivity activity = NewPremiumActivity.this;
                        BillingService billingService = new BillingService();
                        String purchaseToken = purchase.getPurchaseToken();
                        // The server request carries this listener's class name alongside the
                        // token, the signed purchase JSON and its signature.
                        String listenerName = this.getClass().getName();
                        String signedData = purchase.getOriginalJson();
                        String signature = purchase.getSignature();
                        Disposable disposable = billingService.validatePurchase(purchaseToken, listenerName, signedData, signature)
                              .subscribe(new PurchaseResultListener(purchase, this), new Consumer<Throwable>() {
                                 @Override
                                 public final void accept(Throwable error) {
                                    Analytics.Companion.trackEvent2(NewPremiumActivity.this, AnalyticsEvent.Premiumget,
                                          MapsKt.hashMapOf(TuplesKt.to("success", Boolean.valueOf(false))));
                                    NewPremiumActivity.this.toggleProgress(false);
                                    Dialogs.showErrorDialog(NewPremiumActivity.this);
                                 }
                              });
                        // Registered so that onDestroy cancels a validation still running.
                        NewPremiumActivity.bindDisposable(activity, disposable);
                        break;
                     }

                     // Without a purchase token nothing is sent to the server; the failure is
                     // recorded and an error dialog is shown. Progress was not turned on in this
                     // branch, so it is not turned off.
                     Analytics.Companion.trackEvent2(NewPremiumActivity.this, AnalyticsEvent.Premiumget,
                           MapsKt.hashMapOf(TuplesKt.to("success", Boolean.valueOf(false))));
                     Dialogs.showErrorDialog(NewPremiumActivity.this);
                     break;
                  }
               }
            }
         }

      }

      @Override
      public void onBillingClientSetupFinished() {
         BillingManager manager = NewPremiumActivity.this.getBillingManager();
         if (manager != null) {
            // Runs only after the billing client is ready; the reply is passed to
            // skuDetailsListener, which reorders the offers and loads the blocks.
            manager.querySkuDetailsAsync("subs", BillingConstants.getSkuList("subs"), new SkuDetailsResponseListener() {
               @Override
               public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                  NewPremiumActivity.this.getSkuDetailsListener().onSkuDetailsResponse(billingResult, skuDetailsList);
               }
            });
         }

      }

      @Override
      public void onConsumeFinished(String productId, int type) {
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final Intent createIntent(Context context) {
         return new Intent(context, NewPremiumActivity.class);
      }

      /**
       * Sets EXTRA_FOR_RESULT so the screen finishes with RESULT_OK, which is delivered to the
       * given fragment under requestCode.
       */
      public final void startForResult(Context context, Fragment fragment, int requestCode) {
         Intent intent = new Intent(context, NewPremiumActivity.class);
         intent.putExtra("EXTRA_FOR_RESULT", true);
         fragment.startActivityForResult(intent, requestCode);
      }

      public final void start(Context context) {
         context.startActivity(new Intent(context, NewPremiumActivity.class));
      }
   }
}
