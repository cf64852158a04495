/*
 * Supplies the list screen of named software components. It holds a fixed list of 20 names and
 * shows it through an adapter that is built once. It also provides a spacing decoration for that
 * list, created on first use. Both getters reuse their first instance, and the decoration needs an
 * attached context.
 */
package com.evvadex.skinswipe.viewmodel;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter;
import com.evvadex.skinswipe.common.decoration.BoundarySpacingDecoration;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SoftwareViewModel extends BaseViewModel {

    /**
     * A fixed, read-only list. Each entry becomes one row of R.layout.item_software.
     */
    private List<String> softwareNames = CollectionsKt.listOf(
            "CircleImageView",
            "realm-recyclerview",
            "realm-android-adapters",
            "Retrofit",
            "RxKotlin",
            "RxAndroid",
            "Material Dialogs",
            "BottomNavigationViewEx",
            "Picasso",
            "BottomDialogs",
            "FlowLayout",
            "Firebase",
            "RoundedImageView",
            "Crashlytics SDK",
            "AppsFlyer SDK",
            "Facebook SDK",
            "BadgeView",
            "MaterialRatingBar",
            "MPAndroidChart",
            "CircularLayout");
    private ViewModelItemAdapter<String> adapter;
    private BoundarySpacingDecoration itemDecoration;

    public final ViewModelItemAdapter<String> getAdapter() {
        if (adapter == null) {
            adapter = new ViewModelItemAdapter<>(this, softwareNames, R.layout.item_software);
        }

        return adapter;
    }

    public final BoundarySpacingDecoration getItemDecoration() {
        if (itemDecoration == null) {
            // Reads R.dimen.a16 in pixels for both spacing arguments. The cast to int drops any
            // fraction, so 42.5 px becomes 42.
            itemDecoration = new BoundarySpacingDecoration((int) getContext().getResources().getDimension(R.dimen.a16), (int) getContext().getResources().getDimension(R.dimen.a16), false, 0);
        }

        return itemDecoration;
    }
}
