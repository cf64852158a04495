/*
 * Holds the updates screen's state. loadUpdates fills a paged updates resource through the
 * UpdatesService, and two event streams, a skin and a Steam id, are written by postSkin and
 * postSteamId and read through their getters. Only the read-only LiveData type leaves this class.
 */
package com.evvadex.skinswipe.ui.news.updates;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.UpdatesPagination;
import com.evvadex.skinswipe.domain.UpdatesService;
import com.evvadex.skinswipe.model.intersection.Skin;

import javax.inject.Inject;

public final class UpdatesViewModel extends BaseViewModel {

    private final UpdatesService updatesInteractor;
    private final MutableLiveData<Event<Skin>> skinEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> steamIdEvent = new MutableLiveData<>();
    /**
     * Written only by subscribe in loadUpdates and exposed as the same instance through
     * getUpdates.
     */
    private final MutableLiveData<Resource<UpdatesPagination>> updatesLiveData = new MutableLiveData<>();

    @Inject
    public UpdatesViewModel(final UpdatesService updatesInteractor) {
        this.updatesInteractor = updatesInteractor;
    }

    /**
     * Page size is fixed at 20 and offset passes through unchanged. The result is delivered into
     * updatesLiveData through the inherited subscribe.
     */
    public final void loadUpdates(final int offset) {
        subscribe(updatesInteractor.getUpdates(20, offset), updatesLiveData);
    }

    /* synthetic */
    // Default-argument entry point: bit 0 of the mask means offset defaults to 0.
    public static void loadUpdates$default(UpdatesViewModel updatesViewModel, int n, int n2, Object object) {
        if ((n2 & 1) != 0) {
            n = 0;
        }
        // Example: loadUpdates$default(vm, 5, 1, null) loads offset 0; with mask 0 the offset
        // stays 5.
        updatesViewModel.loadUpdates(n);
    }

    public final LiveData<Event<Skin>> getSkinEvent() {
        return this.skinEvent;
    }

    public final void postSkin(final Skin skin) {
        // setValue must be called on the main thread; a new Event is made on each post, so the
        // same skin posted twice is still a new value.
        skinEvent.setValue(new Event<>(skin));
    }

    public final LiveData<Event<String>> getSteamIdEvent() {
        return this.steamIdEvent;
    }

    public final void postSteamId(final String id) {
        // The id is wrapped as given, with no null check.
        steamIdEvent.setValue(new Event<>(id));
    }

    public final LiveData<Resource<UpdatesPagination>> getUpdates() {
        return this.updatesLiveData;
    }

}
