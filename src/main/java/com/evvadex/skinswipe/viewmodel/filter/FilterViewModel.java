/*
 * Keeps the state of one filter screen, scoped by a context string that prefixes every preference
 * key and restricts every Flow query. Name, from, to and the two enabled flags live in default
 * SharedPreferences and are reread on each get, with the fields acting only as caches of the last
 * value read. Per-type counts of checked Flow rows are computed by loadCounts on a worker thread
 * with its own Realm, stored in plain fields, and announced to bound views on the main thread.
 * Turning either enabled flag off, or calling a clear method, unchecks the matching Flow rows in a
 * synchronous transaction on getRealm() and then recounts.
 */
package com.evvadex.skinswipe.viewmodel.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.model.Flow;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

@SuppressWarnings("WeakerAccess")
public final class FilterViewModel extends BaseViewModel {
    /**
     * Scope string supplied by the caller; it is put in front of each preference key and matched
     * against the context field of Flow rows, so instances with different contexts keep their
     * filter state apart.
     */
    private final String context;

    public final String getFilterContext() {
        return this.context;
    }

    /**
     * Only stores the scope; counts are first loaded in onAttach, not here.
     */
    public FilterViewModel(String clazz) {
        super();
        this.context = clazz;
    }

    /**
     * Hold the last value read or written; each getter overwrites its field from preferences, so
     * the fields are not the source of truth.
     */
    private String name;
    private String from;
    private String to;
    /**
     * Numbers of checked Flow rows per filter type, written by loadCounts from its worker thread;
     * each stays null until the first load finishes.
     */
    private Integer typeDotaCount;
    private Integer rarityDotaCount;
    private Integer qualityDotaCount;
    private Integer slotDotaCount;
    private Integer heroDotaCount;
    private Integer itemSetCsCount;
    private Integer weaponCsCount;
    private Integer typeCsCount;
    private Integer rarityCsCount;
    private Integer qualityCsCount;
    private Integer exteriorCsCount;
    /**
     * Boxed so a null passed to a setter can be held; the getters replace it with the stored
     * value, or true when nothing is stored.
     */
    private Boolean dotaEnabled;
    private Boolean csEnabled;

    /**
     * Keys are the context followed by a fixed suffix, e.g. context "shop" gives "shopname"; the
     * from, to, dota and cs keys follow the same pattern.
     */
    public final String getNameKey() {
        return context + "name";
    }

    /**
     * Reads preferences on every call; an unset key yields the empty string, which the field then
     * caches.
     */
    public final String getName() {
        name = AppUtils.getDefaultPreferences(getAppContext()).getString(getNameKey(), "");
        return name;
    }

    /**
     * A null name skips the write, so the stored value remains and the next getName returns it
     * even though the field now holds null; commit writes synchronously before returning.
     */
    public final void setName(String name) {
        if (name != null) {
            SharedPreferences.Editor editor = AppUtils.getDefaultPreferences(getAppContext()).edit();
            //noinspection ConstantConditions
            editor.putString(getNameKey(), name)
                    .commit();
        }
        this.name = name;
    }

    public final String getFromKey() {
        return context + "from";
    }

    /**
     * Same pattern as getName: rereads the stored value, with an empty string when it is absent.
     */
    public final String getFrom() {
        from = AppUtils.getDefaultPreferences(getAppContext()).getString(getFromKey(), "");
        return from;
    }

    /**
     * Mirrors setName: null only changes the field, while a non-null value is committed
     * synchronously.
     */
    public final void setFrom(String from) {
        if (from != null) {
            SharedPreferences.Editor editor = AppUtils.getDefaultPreferences(getAppContext()).edit();
            editor.putString(getFromKey(), from)
                    .commit();
        }
        this.from = from;
    }

    public final String getToKey() {
        return context + "to";
    }

    public final String getTo() {
        to = AppUtils.getDefaultPreferences(getAppContext()).getString(getToKey(), "");
        return to;
    }

    /**
     * Same null rule as setFrom: only a non-null value reaches preferences.
     */
    public final void setTo(String to) {
        if (to != null) {
            SharedPreferences.Editor editor = AppUtils.getDefaultPreferences(getAppContext()).edit();
            editor.putString(getToKey(), to)
                    .commit();
        }
        this.to = to;
    }

    public final Integer getTypeDotaCount() {
        return typeDotaCount;
    }

    public final void setTypeDotaCount(Integer typeDotaCount) {
        this.typeDotaCount = typeDotaCount;
    }

    public final Integer getRarityDotaCount() {
        return rarityDotaCount;
    }

    public final void setRarityDotaCount(Integer rarityDotaCount) {
        this.rarityDotaCount = rarityDotaCount;
    }

    public final Integer getQualityDotaCount() {
        return qualityDotaCount;
    }

    public final void setQualityDotaCount(Integer qualityDotaCount) {
        this.qualityDotaCount = qualityDotaCount;
    }

    public final Integer getSlotDotaCount() {
        return slotDotaCount;
    }

    public final void setSlotDotaCount(Integer slotDotaCount) {
        this.slotDotaCount = slotDotaCount;
    }

    public final Integer getHeroDotaCount() {
        return heroDotaCount;
    }

    public final void setHeroDotaCount(Integer heroDotaCount) {
        this.heroDotaCount = heroDotaCount;
    }

    public final Integer getItemSetCsCount() {
        return itemSetCsCount;
    }

    public final void setItemSetCsCount(Integer itemSetCsCount) {
        this.itemSetCsCount = itemSetCsCount;
    }

    public final Integer getWeaponCsCount() {
        return weaponCsCount;
    }

    public final void setWeaponCsCount(Integer weaponCsCount) {
        this.weaponCsCount = weaponCsCount;
    }

    public final Integer getTypeCsCount() {
        return typeCsCount;
    }

    public final void setTypeCsCount(Integer typeCsCount) {
        this.typeCsCount = typeCsCount;
    }

    public final Integer getRarityCsCount() {
        return rarityCsCount;
    }

    public final void setRarityCsCount(Integer rarityCsCount) {
        this.rarityCsCount = rarityCsCount;
    }

    public final Integer getQualityCsCount() {
        return qualityCsCount;
    }

    public final void setQualityCsCount(Integer qualityCsCount) {
        this.qualityCsCount = qualityCsCount;
    }

    public final Integer getExteriorCsCount() {
        return exteriorCsCount;
    }

    public final void setExteriorCsCount(Integer exteriorCsCount) {
        this.exteriorCsCount = exteriorCsCount;
    }

    public final String getDotaKey() {
        return context + "dota";
    }

    public final Boolean getDotaEnabled() {
        // A missing key defaults to true, so dota filters start enabled for a new context.
        dotaEnabled = AppUtils.getDefaultPreferences(getAppContext()).getBoolean(getDotaKey(), true);
        return dotaEnabled;
    }

    /**
     * The value is committed, cached and announced before clearDotaFilters runs, so observers see
     * the new flag before the rows are unchecked. A null argument skips both the write and the
     * clear, because the ternary treats null as not disabled; passing true leaves existing checked
     * rows as they are.
     */
    public final void setDotaEnabled(Boolean dotaEnabled) {
        if (dotaEnabled != null) {
            SharedPreferences.Editor editor = AppUtils.getDefaultPreferences(getAppContext()).edit();
            //noinspection ConstantConditions
            editor.putBoolean(getDotaKey(), dotaEnabled)
                    .commit();
        }
        this.dotaEnabled = dotaEnabled;
        notifyPropertyChanged(40);
        if ((this.dotaEnabled != null) ? !this.dotaEnabled : false) {
            clearDotaFilters();
        }
    }

    public final String getCsKey() {
        return context + "cs";
    }

    public final Boolean getCsEnabled() {
        // Also defaults to true when nothing is stored for this context.
        csEnabled = AppUtils.getDefaultPreferences(getAppContext()).getBoolean(getCsKey(), true);
        return csEnabled;
    }

    /**
     * Same sequence as setDotaEnabled, but false unchecks the CS filter rows through
     * clearCsFilters.
     */
    public final void setCsEnabled(Boolean csEnabled) {
        if (csEnabled != null) {
            SharedPreferences.Editor editor = AppUtils.getDefaultPreferences(getAppContext()).edit();
            //noinspection ConstantConditions
            editor.putBoolean(getCsKey(), csEnabled)
                    .commit();
        }
        this.csEnabled = csEnabled;
        notifyPropertyChanged(47);
        if ((this.csEnabled != null) ? !this.csEnabled : false) {
            clearCsFilters();
        }
    }

    /**
     * Maps the flag to Android View visibility values: true gives 0 (VISIBLE), false gives 8
     * (GONE). getCsEnabled boxes a primitive preference read, so the branch that throws
     * NullPointerException is not reached from it.
     */
    public final Integer getCsVisibility() {
        Boolean enabled = getCsEnabled();
        if (enabled != null) {
            return enabled ? 0 : 8;
        }
        throw null;
    }

    /**
     * Same mapping as getCsVisibility, driven by the dota flag.
     */
    public final Integer getDotaVisibility() {
        Boolean enabled = getDotaEnabled();
        if (enabled != null) {
            return enabled ? 0 : 8;
        }
        throw null;
    }

    /**
     * Selects every Flow of this context whose type is one of the five dota codes, checked or not,
     * and unchecks them all in a transaction that executeTransaction runs synchronously on the
     * calling thread; the recount then starts on a worker thread.
     */
    public final void clearDotaFilters() {
        RealmQuery<Flow> query = getRealm().where(Flow.class);
        // The group keeps the or chain together as one condition, so it is combined as a whole
        // with the context test that follows.
        query.beginGroup();
        query.equalTo("type", Integer.valueOf(FilterType.RARITY_DOTA.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.SLOT_DOTA.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.QUALITY_DOTA.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.HERO_DOTA.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.TYPE_DOTA.getCode()));
        query.endGroup();
        query.and();
        query.equalTo("context", context);
        // The results belong to getRealm(), so they are changed through a transaction on that same
        // instance and thread.
        final RealmResults<Flow> results = query.findAll();
        getRealm().executeTransaction(new ClearDotaTransaction(results));
        // Runs after the commit has returned, so the worker's refreshed Realm sees the unchecked
        // rows.
        refreshCounts();
    }

    /**
     * Same as clearDotaFilters over the six CS codes: rarity, exterior, quality, weapon, item set
     * and type; Rust and Steam rows are left untouched.
     */
    public final void clearCsFilters() {
        RealmQuery<Flow> query = getRealm().where(Flow.class);
        query.beginGroup();
        query.equalTo("type", Integer.valueOf(FilterType.RARITY_CS.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.EXTERIOR_CS.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.QUALITY_CS.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.WEAPON_CS.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.ITEM_SET_CS.getCode()));
        query.or();
        query.equalTo("type", Integer.valueOf(FilterType.TYPE_CS.getCode()));
        query.endGroup();
        query.and();
        query.equalTo("context", context);
        final RealmResults<Flow> results = query.findAll();
        getRealm().executeTransaction(new ClearCsTransaction(results));
        refreshCounts();
    }

    /**
     * Stores an empty string rather than null, so the key is overwritten and getName afterwards
     * returns ""; the explicit notification refreshes bound views, which setName alone does not
     * do.
     */
    public final void clearName() {
        setName("");
        notifyPropertyChanged(31);
    }

    /**
     * Same as clearName, applied to the from value.
     */
    public final void clearFrom() {
        setFrom("");
        notifyPropertyChanged(14);
    }

    /**
     * Same as clearName, applied to the to value.
     */
    public final void clearTo() {
        setTo("");
        notifyPropertyChanged(69);
    }

    /**
     * Calling this while a load is still running starts a second, independent worker.
     */
    public final void refreshCounts() {
        loadCounts();
    }

    // Counts the checked filter entries of each type on a background thread,
    // then notifies the bound views on the main thread.
    public final void loadCounts() {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                // Realm instances are confined to the thread that opened them, so the worker opens
                // its own rather than using getRealm(), and refresh brings it up to the latest
                // committed state.
                Realm realm = Realm.getDefaultInstance();
                realm.refresh();
                FilterViewModel viewModel = FilterViewModel.this;
                // Each block counts rows of one type in this context with checked true, e.g. three
                // checked quality rows give qualityDotaCount 3; the fourteen blocks cover every
                // FilterType.
                RealmQuery<Flow> query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.QUALITY_DOTA.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                RealmResults<Flow> flows = query.findAll();
                viewModel.setQualityDotaCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.RARITY_DOTA.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setRarityDotaCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.HERO_DOTA.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setHeroDotaCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.TYPE_DOTA.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setTypeDotaCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.SLOT_DOTA.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setSlotDotaCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.QUALITY_CS.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setQualityCsCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.RARITY_CS.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setRarityCsCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.EXTERIOR_CS.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setExteriorCsCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.TYPE_CS.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setTypeCsCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.ITEM_SET_CS.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setItemSetCsCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.WEAPON_CS.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setWeaponCsCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.RUST_ITEM_TYPE.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setRustItemTypeCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.RUST_CATEGORY.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setRustCategoryCount(flows.size());

                viewModel = FilterViewModel.this;
                query = realm.where(Flow.class);
                query.equalTo("type", Integer.valueOf(FilterType.STEAM_TYPE.getCode()));
                query.equalTo("context", FilterViewModel.this.getFilterContext());
                query.equalTo("checked", Boolean.TRUE);
                flows = query.findAll();
                viewModel.setSteamTypeCount(flows.size());
                // Closed only after the last query, since results from a closed Realm can't be
                // read; each count is already copied out as an Integer.
                realm.close();

                // View updates must happen on the main thread, so the property notifications are
                // posted to its Looper once all counts are stored.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        FilterViewModel.this.notifyPropertyChanged(11);
                        FilterViewModel.this.notifyPropertyChanged(43);
                        FilterViewModel.this.notifyPropertyChanged(71);
                        FilterViewModel.this.notifyPropertyChanged(17);
                        FilterViewModel.this.notifyPropertyChanged(48);
                        FilterViewModel.this.notifyPropertyChanged(8);
                        FilterViewModel.this.notifyPropertyChanged(62);
                        FilterViewModel.this.notifyPropertyChanged(64);
                        FilterViewModel.this.notifyPropertyChanged(25);
                        FilterViewModel.this.notifyPropertyChanged(56);
                        FilterViewModel.this.notifyPropertyChanged(42);
                        FilterViewModel.this.notifyPropertyChanged(53);
                        FilterViewModel.this.notifyPropertyChanged(3);
                        FilterViewModel.this.notifyPropertyChanged(6);
                    }
                });
            }
        }).start();
    }

    /**
     * Each attach recomputes the counts, so rows changed while detached are reflected.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        loadCounts();
    }

    public final void setRustItemTypeCount(Integer rustItemTypeCount) {
    }

    public final void setRustCategoryCount(Integer rustCategoryCount) {
    }

    public final void setSteamTypeCount(Integer steamTypeCount) {
    }
}
