/*
 * Shows a grid of selectable skins, each wrapped in a SkinCheckWrapper with its check state. The
 * adapter holds the item list, the display, the layout mode and two click listeners.
 * onCreateViewHolder copies the flags and listeners into each SkinViewHolder, while
 * onBindViewHolder passes the current display and mode to bind. bind picks the small or large
 * layout and amount text, wires a SkinCheckClickHandler, shows the checked overlay and sets the
 * item width from the screen size. setDisplay and setMode rebind every row, and unselectSkin
 * rebinds one.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.skinselect.LayoutMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;
import com.evvadex.skinswipe.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkinSelectAdapter
        extends com.evvadex.skinswipe.base.ItemListAdapter<com.evvadex.skinswipe.skinselect.SkinCheckWrapper, com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder> {

    /**
     * Stays null until setDisplay is called; a null display gives every item a width of 0 in
     * updateWidth.
     */
    private android.view.Display display;
    /**
     * Both flags are copied into each holder when it is created and nothing in this class
     * reassigns them, so every holder gets true.
     */
    private boolean checkable = true;
    private boolean infoEnabled = true;
    private com.evvadex.skinswipe.skinselect.LayoutMode mode
            = com.evvadex.skinswipe.skinselect.LayoutMode.ROW;
    /**
     * Both listeners default to no-op singletons and are read only in onCreateViewHolder, so a
     * listener set after holders exist does not reach those holders; set them before the list is
     * first laid out.
     */
    private Function1<? super com.evvadex.skinswipe.model.intersection.Skin, Unit> onInfoClickListener
            = com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpSkinListener.INSTANCE;
    private Function1<? super com.evvadex.skinswipe.skinselect.SkinCheckWrapper, Unit> onItemClickListener
            = com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpWrapperListener.INSTANCE;

    static {
        new Companion(null);
    }

    @Override
    public int getItemCount() {
        return this.getItemList().size();
    }

    public final void setDisplay(android.view.Display display) {
        this.display = display;
        // Item widths depend on the display size, so every bound row is redrawn.
        this.notifyDataSetChanged();
    }

    /**
     * Unchecks only the first item whose skin matches by Intrinsics.areEqual and refreshes that one position;
     * does nothing if no item matches.
     */
    public final void unselectSkin(com.evvadex.skinswipe.model.intersection.Skin skin) {
        int i = 0;
        for (int size = this.getItemList().size(); i < size; ++i) {
            if (Intrinsics.areEqual(((com.evvadex.skinswipe.skinselect.SkinCheckWrapper) this.getItemList().get(i)).getSkin(), skin)) {
                ((com.evvadex.skinswipe.skinselect.SkinCheckWrapper) this.getItemList().get(i)).setChecked(false);
                // Rebinding this row hides its checked overlay; the return stops after the first
                // match, so a duplicate skin later in the list stays checked.
                this.notifyItemChanged(i);
                return;
            }
        }
    }

    public final void setMode(com.evvadex.skinswipe.skinselect.LayoutMode mode) {
        this.mode = mode;
        // Every row switches layout and width, so the whole list is rebound.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder holder, int position) {
        // The holder gets the adapter's display and mode at bind time, not at creation.
        holder.bind(getItemList().get(position), display, mode);
    }

    public final void setOnInfoClickListener(Function1<? super com.evvadex.skinswipe.model.intersection.Skin, Unit> onInfoClickListener) {
        this.onInfoClickListener = onInfoClickListener;
    }

    @Override
    public com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_select_super_trade_skin, parent, false);
        return new com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder(view, this.checkable, this.infoEnabled, this.onItemClickListener, this.onInfoClickListener);
    }

    public final void setOnItemClickListener(Function1<? super com.evvadex.skinswipe.skinselect.SkinCheckWrapper, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static final class SkinViewHolder extends RecyclerView.ViewHolder {

        private final boolean checkable;
        private final boolean infoEnabled;
        private Function1<? super com.evvadex.skinswipe.skinselect.SkinCheckWrapper, Unit> onItemClickListener;
        private Function1<? super com.evvadex.skinswipe.model.intersection.Skin, Unit> onInfoClickListener;

        public SkinViewHolder(View itemView, boolean checkable, boolean infoEnabled, Function1<? super com.evvadex.skinswipe.skinselect.SkinCheckWrapper, Unit> onItemClickListener, Function1<? super com.evvadex.skinswipe.model.intersection.Skin, Unit> onInfoClickListener) {
            super(itemView);
            this.checkable = checkable;
            this.infoEnabled = infoEnabled;
            this.onItemClickListener = onItemClickListener;
            this.onInfoClickListener = onInfoClickListener;
        }

        /**
         * Must set every view state on each bind because recycled views keep the visibility and
         * text left by their previous item.
         */
        public final void bind(com.evvadex.skinswipe.skinselect.SkinCheckWrapper skinCheckWrapper, android.view.Display display, com.evvadex.skinswipe.skinselect.LayoutMode mode) {
            View itemView = this.itemView;
            // Any mode other than ROW takes the large layout.
            if (mode == LayoutMode.ROW) {
                ((com.evvadex.skinswipe.ui.views.SkinInfoView) itemView.findViewById(com.evvadex.skinswipe.R.id.skinInfoViewTrade)).setCustomLayoutRes(R.layout.view_skin_info);
                View amountView = itemView.findViewById(com.evvadex.skinswipe.R.id.textViewSuperTradeAmount);
                amountView.setVisibility(View.VISIBLE);
                amountView = itemView.findViewById(com.evvadex.skinswipe.R.id.textViewLargeSuperTradeAmount);
                amountView.setVisibility(View.GONE);
                TextView amountText = (com.evvadex.skinswipe.ui.views.font.FontTextView) itemView.findViewById(com.evvadex.skinswipe.R.id.textViewSuperTradeAmount);
                Integer amount = skinCheckWrapper.getSkin().getAmount();
                // A null amount is shown as 0.
                amountText.setText(String.valueOf((amount == null) ? 0 : amount));
            } else {
                ((com.evvadex.skinswipe.ui.views.SkinInfoView) itemView.findViewById(com.evvadex.skinswipe.R.id.skinInfoViewTrade)).setCustomLayoutRes(R.layout.view_skin_info_large);
                TextView amountView = itemView.findViewById(com.evvadex.skinswipe.R.id.textViewSuperTradeAmount);
                amountView.setVisibility(View.GONE);
                amountView = itemView.findViewById(com.evvadex.skinswipe.R.id.textViewLargeSuperTradeAmount);
                amountView.setVisibility(View.VISIBLE);
                View amountText = (com.evvadex.skinswipe.ui.views.font.FontTextView) itemView.findViewById(com.evvadex.skinswipe.R.id.textViewLargeSuperTradeAmount);
                Integer amount = skinCheckWrapper.getSkin().getAmount();
                ((com.evvadex.skinswipe.ui.views.font.FontTextView) amountText).setText(String.valueOf((amount == null) ? 0 : amount));
            }

            ((com.evvadex.skinswipe.ui.views.SkinInfoView) itemView.findViewById(com.evvadex.skinswipe.R.id.skinInfoViewTrade)).bind(skinCheckWrapper.getSkin(), this.onInfoClickListener, new com.evvadex.skinswipe.ui.createSuperTrade.take.SkinCheckClickHandler(itemView, this, mode, skinCheckWrapper, display), com.evvadex.skinswipe.ui.views.ColorMode.DEFAULT);
            // When checkable is false the overlay is left as the layout or a previous bind set it.
            if (this.checkable) {
                View layoutChecked = itemView.findViewById(com.evvadex.skinswipe.R.id.layoutChecked);
                // 0 is View.VISIBLE.
                layoutChecked.setVisibility(skinCheckWrapper.isChecked() ? 0 : View.GONE);
            }
            FrameLayout layoutItem = (FrameLayout) itemView.findViewById(com.evvadex.skinswipe.R.id.layoutItem);
            Context context = itemView.getContext();
            this.updateWidth(layoutItem, context, display, mode);
        }

        private final void updateWidth(ViewGroup container, Context context, android.view.Display display, com.evvadex.skinswipe.skinselect.LayoutMode mode) {
            Point point = new Point();
            // Without a display the point stays at 0,0.
            if (display != null) {
                // getSize fills point with the display's size in pixels.
                display.getSize(point);
            }

            Resources resources = context.getResources();
            float density = resources.getDisplayMetrics().density;
            // Screen width in dp, scaled down to the item width; row mode starts from half of it
            int width = kotlin.math.MathKt.roundToInt(((float) point.x) / density);
            // Example: a 1080 px wide screen at density 3.0 is 360 dp; ROW gives 360 / 2 = 180,
            // then 180 * 125 = 22500 and 22500 / 179 = 125 in integer division, while the large
            // mode gives 360 * 251 / 360 = 251.
            int newWidth = mode == LayoutMode.ROW ? width / 2 * 125 / 179 : width * 251 / 360;
            ViewUtils.setWidth(container, newWidth);
        }

        /**
         * These static accessors let SkinCheckClickHandler, a separate class, read the holder's
         * private fields.
         */
        public static final Function1 access$getOnItemClickListener$p(com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder $this) {
            return $this.onItemClickListener;
        }

        public static final boolean access$isInfoEnabled$p(com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder $this) {
            return $this.infoEnabled;
        }

        public static final boolean access$isCheckable$p(com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder $this) {
            return $this.checkable;
        }
    }

    /**
     * Holds no state; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
