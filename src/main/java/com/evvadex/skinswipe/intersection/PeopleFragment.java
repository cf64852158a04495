/*
 * Fragment that shows a list of people built from intersections results. Its view model is created
 * lazily on first use through the injected factory, so viewModelFactory must be set before
 * setupViews or loadData runs. setupViews observes the view model's results with the view
 * lifecycle and starts a load; each emitted Resource updates the state flipper and, on success,
 * fills a recycler list. loadData starts the same refresh again.
 */
package com.evvadex.skinswipe.intersection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.model.intersection.IntersectionsResult;
import com.evvadex.skinswipe.ui.views.StateViewFlipper;
import com.evvadex.skinswipe.base.BaseFragment;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PeopleFragment extends BaseFragment {

    static {
        new Companion();
    }

    @Inject
    public MapViewModelFactory viewModelFactory;
    /**
     * Lazy, so the ViewModelProvider lookup runs after construction and injection, when
     * getViewModelFactory can return the injected factory; for this fragment the provider hands
     * back the same instance on later lookups.
     */
    private final Lazy<PeopleViewModel> viewModel;

    public PeopleFragment() {
        viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, getViewModelFactory()).get(PeopleViewModel.class));
    }

    private PeopleViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_people, container, false);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupViews() {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and a recreated view registers a new observer.
        getViewModel().getResults().observe(getViewLifecycleOwner(), resource -> {
            showResults(resource);
        });
        // Every call of setupViews starts a new load, after the observer is in place.
        getViewModel().refresh();
    }

    /**
     * The list shows the people of a loaded page; loading and errors show in the state view.
     */
    private void showResults(Resource<IntersectionsResult> resource) {
        View view = getView();
        // A result can arrive while there is no view; it is then dropped.
        if (view == null) {
            return;
        }
        StateViewFlipper flipper = view.findViewById(R.id.stateViewFlipperPeople);
        // Every resource state reaches the flipper; only a Success also touches the list.
        flipper.setStateFromResult(resource);
        if (resource instanceof Resource.Success) {
            IntersectionsResult result = ((Resource.Success<IntersectionsResult>) resource).getData();
            RecyclerView list = view.findViewById(R.id.recyclerViewPeople);
            // Layout manager and adapter are set once per RecyclerView; later successes only
            // replace the items in the existing adapter.
            if (list.getAdapter() == null) {
                list.setLayoutManager(new LinearLayoutManager(view.getContext()));
                list.setAdapter(new PeopleAdapter());
            }
            ((PeopleAdapter) list.getAdapter()).replaceItems(result.getIntersections());
        }
    }

    /**
     * Loads the people list again; the main screen calls it to refresh the tab.
     */
    @Override
    public void loadData() {
        getViewModel().refresh();
    }

    public final MapViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
