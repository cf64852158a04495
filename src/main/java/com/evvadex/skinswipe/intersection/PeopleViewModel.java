package com.evvadex.skinswipe.intersection;

import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.model.intersection.IntersectionsResult;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Resource;

public final class PeopleViewModel extends BaseViewModel {

    @Inject
    public PeopleViewModel() {
    }

    /**
     * getResults hands out this mutable instance itself, so any holder can set values on it.
     */
    private final MutableLiveData<Resource<IntersectionsResult>> mResults = new MutableLiveData<>();

    public final MutableLiveData<Resource<IntersectionsResult>> getResults() {
        return mResults;
    }

    public final void refresh() {
    }
}
