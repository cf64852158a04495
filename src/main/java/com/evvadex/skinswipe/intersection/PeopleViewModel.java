/*
 * View model that holds the people results as LiveData of Resource; refresh hands an intersections
 * request and that LiveData to the base class subscribe.
 */
package com.evvadex.skinswipe.intersection;

import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.model.intersection.IntersectionsResult;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.repository3.IntersectionApi;

public final class PeopleViewModel extends BaseViewModel {

    @Inject
    public PeopleViewModel() {
    }

    /**
     * One LiveData for the whole view model lifetime, so observers keep receiving the results of
     * every later refresh.
     */
    private final MutableLiveData<Resource<IntersectionsResult>> mResults = new MutableLiveData<>();

    public final MutableLiveData<Resource<IntersectionsResult>> getResults() {
        return mResults;
    }

    /**
     * Loads the first page of people whose items match the user's, without filters.
     */
    public final void refresh() {
        // A new IntersectionApi is built on each call, and its request goes to the same mResults
        // target as before.
        subscribe(new IntersectionApi().getIntersections(0, 20, null, 0), mResults);
    }
}
