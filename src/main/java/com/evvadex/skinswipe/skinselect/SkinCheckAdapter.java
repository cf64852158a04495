/*
 * RecyclerView adapter over SkinCheckWrapper items kept by ItemListAdapter, showing each skin in a
 * SkinInfoView with a checked overlay. The adapter holds the layout mode and the Display and
 * passes them to every bind, so setMode and setDisplay take effect through a full rebind. Click
 * listeners are copied into each holder when it is created, and each bind builds a
 * SkinCheckToggleListener that toggles the checked state and forwards the wrapper to the item
 * listener.
 */
package com.evvadex.skinswipe.skinselect;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.ItemListAdapter;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.util.ViewUtilsKt;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class SkinCheckAdapter extends ItemListAdapter<SkinCheckWrapper, SkinCheckAdapter.SkinCheckViewHolder> {

    /**
     * Both flags start true and no method here changes them, so every holder shows the checked
     * overlay and forwards clicks.
     */
    private boolean checkable = true;
    private boolean selectable = true;
    private LayoutMode mode = LayoutMode.ROW;
    private Function1<? super Skin, Unit> infoClickListener = NoOpSkinInfoListener.INSTANCE;
    private Function1<? super SkinCheckWrapper, Unit> itemClickListener = NoOpSkinCheckListener.INSTANCE;
    private Display display;

    static {
        new Companion(null);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Finds the first item whose skin equals the argument, clears its checked flag and refreshes
     * only that row; if no item matches, nothing changes.
     */
    public final void uncheckSkin(Skin skin) {
        Intrinsics.checkParameterIsNotNull(skin, "skin");
        int size = getItems().size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(getItems().get(i).getSkin(), skin)) {
                getItems().get(i).setChecked(false);
                this.notifyItemChanged(i);
                return;
            }
        }
    }


    /**
     * Item widths depend on the display, so all rows are rebound.
     */
    public final void setDisplay(Display display) {
        Intrinsics.checkParameterIsNotNull(display, "display");
        this.display = display;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SkinCheckViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(getItems().get(position), display, mode);
    }

    /**
     * Only holders created after this call get the new listener, since onCreateViewHolder copies
     * it into each holder.
     */
    public final void setInfoClickListener(Function1<? super Skin, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
        this.infoClickListener = callback;
    }

    @Override
    public SkinCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_select_trade_skin, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…rade_skin, parent, false)");
        // The listeners and flags are snapshots; recycled holders keep the ones they were built
        // with.
        return new SkinCheckViewHolder(view, this.checkable, this.selectable, this.itemClickListener, this.infoClickListener);
    }

    /**
     * ROW picks the compact layout and any other mode the large one; all rows are rebound to apply
     * it.
     */
    public final void setMode(LayoutMode layoutMode) {
        Intrinsics.checkParameterIsNotNull(layoutMode, "mode");
        this.mode = layoutMode;
        this.notifyDataSetChanged();
    }

    public final void setItemClickListener(Function1<? super SkinCheckWrapper, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
        this.itemClickListener = callback;
    }


    public static final class SkinCheckViewHolder extends RecyclerView.ViewHolder {

        private final boolean showCheckbox;
        private final boolean selectable;
        private Function1<? super SkinCheckWrapper, Unit> itemClickListener;
        private Function1<? super Skin, Unit> infoClickListener;


        public SkinCheckViewHolder(
                View view,
                boolean showCheckbox,
                boolean selectable,
                Function1<? super SkinCheckWrapper, Unit> onItemClickListener,
                Function1<? super Skin, Unit> onInfoClickListener
        ) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
            Intrinsics.checkParameterIsNotNull(onInfoClickListener, "onInfoClickListener");
            this.showCheckbox = showCheckbox;
            this.selectable = selectable;
            this.itemClickListener = onItemClickListener;
            this.infoClickListener = onInfoClickListener;
        }

        /**
         * Runs on every bind, so a recycled holder gets the current item's layout, callback and
         * width.
         */
        public final void bind(SkinCheckWrapper skinCheckWrapper, Display display, LayoutMode mode) {
            Intrinsics.checkParameterIsNotNull(skinCheckWrapper, "skinCheckWrapper");
            Intrinsics.checkParameterIsNotNull(mode, "mode");

            View itemView = this.itemView;


            SkinInfoView view = (SkinInfoView) itemView.findViewById(R.id.skinInfoViewTrade);

            view.setCustomLayoutRes(mode == LayoutMode.ROW ? R.layout.view_skin_info : R.layout.view_skin_info_large);


            // A new toggle listener is made on each bind so it captures this item's wrapper, not
            // one from an earlier bind of the recycled view.
            view.bind(skinCheckWrapper.getSkin(),
                    infoClickListener,
                    new SkinCheckToggleListener(itemView, this, mode, skinCheckWrapper, display), ColorMode.DEFAULT);

            // When the checkbox is hidden, the overlay visibility is left as the layout set it.
            if (showCheckbox) {
                itemView.findViewById(R.id.layoutChecked).setVisibility(skinCheckWrapper.isChecked() ? View.VISIBLE : View.GONE);
            }

            FrameLayout container = itemView.findViewById(R.id.layoutItem);
            Intrinsics.checkExpressionValueIsNotNull(container, "layoutItem");
            applyItemWidth(container, itemView.getContext(), display, mode);
        }

        public final Function1<? super SkinCheckWrapper, Unit> getItemClickListener$app_release() {
            return this.itemClickListener;
        }

        public final boolean getSelectable$app_release() {
            return this.selectable;
        }

        public final boolean getShowCheckbox$app_release() {
            return this.showCheckbox;
        }

        /**
         * Without a display the point stays at (0, 0), so the width set is 0.
         */
        private final void applyItemWidth(ViewGroup container, Context context, Display display, LayoutMode mode) {
            Point point = new Point();
            if (display != null) {
                display.getSize(point);
            }
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            float density = resources.getDisplayMetrics().density;
            // Screen width in pixels is turned into dp and scaled with integer division: 1080 px
            // at density 3 is 360, so ROW gives 360 / 2 * 125 / 179 = 125 and any other mode 360 *
            // 251 / 360 = 251.
            int mWidth = MathKt.roundToInt(point.x / density);
            // Width derived from the screen width in dp, per layout mode
            ViewUtilsKt.setWidth(container, mode == LayoutMode.ROW
                    ? mWidth / 2 * 125 / 179
                    : mWidth * 251 / 360);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
