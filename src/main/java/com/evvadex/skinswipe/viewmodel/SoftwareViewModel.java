package com.evvadex.skinswipe.viewmodel;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ItemAdapter2;
import com.evvadex.skinswipe.common.decoration.BoundarySpacingDecoration;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SoftwareViewModel extends BaseViewModel {

    /**
     * Fixed list of library names, shown one per row. The adapter holds this list directly, so
     * editing it changes what the screen shows.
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
    private ItemAdapter2<String> adapter;
    private BoundarySpacingDecoration itemDecoration;

    public final ItemAdapter2<String> getAdapter() {
        if (adapter == null) {
            adapter = new ItemAdapter2<>(this, softwareNames, R.layout.item_software);
        }

        return adapter;
    }

    /**
     * Built once, using the a16 dimension for both spacing values. The float pixel size is
     * truncated to int.
     */
    public final BoundarySpacingDecoration getItemDecoration() {
        if (itemDecoration == null) {
            itemDecoration = new BoundarySpacingDecoration((int) getContext().getResources().getDimension(R.dimen.a16), (int) getContext().getResources().getDimension(R.dimen.a16), false, 0);
        }

        return itemDecoration;
    }
}
