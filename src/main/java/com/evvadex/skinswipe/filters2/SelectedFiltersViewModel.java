/*
 * Holds the latest filter choice as a FilterWrapper of game type and filters. Each setSelection
 * replaces it with a new wrapper, and observers receive that latest value.
 */
package com.evvadex.skinswipe.filters2;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;

import java.util.List;

public final class SelectedFiltersViewModel extends BaseViewModel {

    @Inject
    public SelectedFiltersViewModel() {
    }

    private final MutableLiveData<FilterWrapper> selection = new MutableLiveData<>();

    public final void setSelection(GameType gameType, List<? extends Filter> filters) {
        // LiveData.setValue must be called on the main thread; a background caller would need
        // postValue instead.
        selection.setValue(new FilterWrapper(gameType, filters));
    }

    public final LiveData<FilterWrapper> getSelection() {
        return selection;
    }

}
