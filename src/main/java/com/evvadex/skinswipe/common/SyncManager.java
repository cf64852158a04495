/*
 * Syncs local data with the server once a stored profile with an access token exists. syncAll
 * fetches the profile, seeds the four status flows, reloads the filter flows, fetches the coin
 * balance and sets three default preference flags. The filter path runs a repository stream whose
 * doOnNext writes converted flows to Realm on an io thread. Back on the main thread, it then
 * re-tags rows with context "none" to a fixed fragment class name. Every Realm instance is opened
 * and closed within a single call.
 */
package com.evvadex.skinswipe.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.Flow;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.repository3.BillingRepository;
import com.evvadex.skinswipe.repository3.UserRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class SyncManager {

    private final UserRepository filtersRepository = new UserRepository();
    private ArrayList<String> statusTitles;
    /**
     * saveStatusFlows pairs these keys with statusTitles by position. It needs at least as many
     * keys as titles, or get throws IndexOutOfBoundsException.
     */
    private ArrayList<String> statusKeys = CollectionsKt.arrayListOf("new", "accept", "finished", "reject");

    private final void syncFilters() {
        // Subscribes at once with handlers that ignore both values and errors, so a failed filter
        // load is dropped without any report.
        loadFilters().doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean loaded) {
                // Runs on the main thread because loadFilters ends with observeOn(mainThread); the
                // Realm opened here is closed even if re-tagging throws.
                Realm realm = Realm.getDefaultInstance();
                try {
                    updateFlowContexts(realm);
                } finally {
                    realm.close();
                }
            }
        }).subscribe(
            NoOpBooleanConsumer.INSTANCE,
            NoOpErrorConsumer.INSTANCE
        );
    }

    private final Observable<Boolean> loadFilters() {
        // doOnNext comes before observeOn, so the Realm write in FiltersToFlowsConsumer runs on an
        // io thread. The map turns each item into true, so later steps only learn that a save
        // finished.
        Observable<Boolean> observable = filtersRepository.getFilters()
                .filter(AcceptAllFilter.INSTANCE)
                .doOnNext(FiltersToFlowsConsumer.INSTANCE)
                .map(AcceptAllMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    public final void syncBalance() {
        filtersRepository.getCoinCount().subscribe(BalanceUpdater.INSTANCE, ErrorPrinter.INSTANCE);
    }

    /**
     * Re-tags every flow stored with context "none" to the TradeFeedFragment class name, whatever its
     * type. Nothing is changed if no flow has context "none".
     */
    public final void updateFlowContexts(Realm realm) {
        // Both values are kept in Ref holders because FlowSaveTransaction reads them through the
        // holders when it executes.
        Ref.ObjectRef<String> contextName = new Ref.ObjectRef<>();
        contextName.element = "com.evvadex.skinswipe.intersection.TradeFeedFragment";
        Ref.ObjectRef<List<Flow>> flows = new Ref.ObjectRef<>();
        RealmResults<Flow> results = realm.where(Flow.class)
                .equalTo("context", "none")
                .findAll();
        // unmanaged copies, so they can be changed outside a transaction
        flows.element = realm.copyFromRealm(results);

        flows.element.size();
        for (Flow flow : flows.element) {
            Integer type = flow.getType();
            if (type == null || type.intValue() != 11) {
                Integer otherType = flow.getType();
                if (otherType != null) {
                    otherType.intValue();
                }
            }
            flow.setContext(contextName.element);
        }

        // The transaction removes rows already tagged with the fragment name and inserts the
        // re-tagged copies. It does not delete the "none" rows that were read above.
        realm.executeTransaction(new FlowSaveTransaction(contextName, flows));
    }

    /**
     * Each flag is written as true only when its key is absent, so an earlier value, including
     * false, is kept. Without an app context nothing is written.
     */
    public final void initCheckedFlags() {
        Context context = App.getContext();
        if (context != null) {
            SharedPreferences preferences = AppUtils.getDefaultPreferences(context);
            if (!preferences.contains("TRADES_CHECKED")) {
                preferences.edit().putBoolean("TRADES_CHECKED", true).apply();
            }

            if (!preferences.contains("EVENT_CHECKED")) {
                preferences.edit().putBoolean("EVENT_CHECKED", true).apply();
            }

            if (!preferences.contains("MESSAGE_CHECKED")) {
                preferences.edit().putBoolean("MESSAGE_CHECKED", true).apply();
            }
        }

    }

    /**
     * Same pipeline as syncFilters, but returned unsubscribed, so nothing runs until the caller
     * subscribes, and the caller receives its errors.
     */
    public final Observable<Boolean> syncFiltersObservable() {
        Observable<Boolean> observable = this.loadFilters().doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean loaded) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    updateFlowContexts(realm);
                } finally {
                    realm.close();
                }
            }
        });
        return observable;
    }

    public final void refreshBalance() {
        this.syncBalance();
    }

    public final void syncProfile() {
        new BillingRepository().getProfile().subscribe(ProfileUpdater.INSTANCE, NoOpProfileErrorConsumer.INSTANCE);
    }

    public final void saveStatusFlows() {
        Context context = App.getContext();
        if (context != null) {
            String newTitle = context.getString(R.string.new_status);
            String acceptTitle = context.getString(R.string.accept_status);
            String finishedTitle = context.getString(R.string.finished_status);
            String rejectTitle = context.getString(R.string.reject_status);
            this.statusTitles = CollectionsKt.arrayListOf(newTitle, acceptTitle, finishedTitle, rejectTitle);
            Realm realm = Realm.getDefaultInstance();
            RealmResults<Flow> existing = realm
            .where(Flow.class)
            .equalTo("context", "status")
            .findAll();
            // Seeding happens only once. If any status flow exists, the Realm is closed and
            // nothing is written, so later title changes are not re-saved.
            if (existing != null && existing.size() > 0) {
                realm.close();
                return;
            }

            List<Flow> flows = new ArrayList<>();
            ArrayList<String> titles = this.statusTitles;
            if (titles != null) {
                int index = 0;
                // Example: the four titles get ids 0 to 3 and the keys new, accept, finished and
                // reject in that order, all unchecked.
                for (String title : titles) {
                    Flow flow = new Flow();
                    flow.setContext("status");
                    flow.setTitle(title);
                    flow.setId(index);
                    flow.setStatus(this.statusKeys.get(index));
                    flow.setChecked(false);
                    flows.add(flow);
                    ++index;
                }
            }

            // The Realm opened for the existence check is reused here and closed in finally.
            try {
                realm.executeTransaction(new StatusFlowSaveTransaction(flows));
            } finally {
                realm.close();
            }
        }
    }

    public final void syncAll() {
        Profile profile = Profile.Companion.get();
        String token = profile != null ? profile.getXAccessToken() : null;

        // Nothing is synced unless a stored profile has a non-null access token. syncFilters
        // returns before its work finishes because that work runs on an io thread.
        if (token != null) {
            this.syncProfile();
            this.saveStatusFlows();
            this.syncFilters();
            this.syncBalance();
            this.initCheckedFlags();
        }

    }
}
