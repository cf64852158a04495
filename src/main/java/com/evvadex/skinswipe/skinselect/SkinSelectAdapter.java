/*
 * RecyclerView adapter over Skin items kept by ItemListAdapter, each shown in a SkinInfoView sized
 * from the Display. Listeners are copied into each holder at creation, and each bind wraps the
 * item listener in a callback that passes the bound skin. Every change to the items or the display
 * triggers a full rebind.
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
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class SkinSelectAdapter extends ItemListAdapter<Skin, SkinSelectAdapter.SkinViewHolder> {

    private Display display;
    /**
     * May stay null; onCreateViewHolder then uses NoOpSkinSelectListener, since the holder
     * constructor rejects null.
     */
    private Function1<? super Skin, Unit> infoClickListener;
    private Function1<? super Skin, Unit> itemClickListener = NoOpSkinSelectListener.INSTANCE;

    static {
        new Companion(null);
    }

    /**
     * Removes only the first item equal to skin; if none matches, the list is unchanged but all
     * rows still rebind.
     */
    public final void removeSkin(Skin skin) {
        Intrinsics.checkParameterIsNotNull(skin, "item");
        getItems().remove(skin);
        this.notifyDataSetChanged();
    }

    /**
     * Widths depend on the display, so all rows are rebound.
     */
    public final void setDisplay(Display display) {
        Intrinsics.checkParameterIsNotNull(display, "display");
        this.display = display;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SkinViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(getItems().get(position), display);
    }

    /**
     * Unlike the item setter this accepts null, and it takes effect only for holders created
     * afterwards.
     */
    public final void setInfoClickListener(Function1<? super Skin, Unit> callback) {
        this.infoClickListener = callback;
    }

    /**
     * Holders already created keep the listener they were built with.
     */
    public final void setItemClickListener(Function1<? super Skin, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
        this.itemClickListener = callback;
    }

    @Override
    public SkinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_bottom_select_skin, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…lect_skin, parent, false)");
        return new SkinViewHolder(view,
                infoClickListener != null ? infoClickListener : NoOpSkinSelectListener.INSTANCE,
                this.itemClickListener);
    }

    public static final class SkinViewHolder extends RecyclerView.ViewHolder {
        private Function1<? super Skin, Unit> infoClickListener;
        private Function1<? super Skin, Unit> itemClickListener;

        public SkinViewHolder(View view,
                              Function1<? super Skin, Unit> onInfoClickListener,
                              Function1<? super Skin, Unit> onItemClickListener) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            Intrinsics.checkParameterIsNotNull(onInfoClickListener, "onInfoClickListener");
            this.infoClickListener = onInfoClickListener;
            this.itemClickListener = onItemClickListener;
        }

        public final void bind(Skin skin, Display display) {
            Intrinsics.checkParameterIsNotNull(skin, "skin");
            FrameLayout container;
            View itemView = this.itemView;

            container = (FrameLayout) itemView.findViewById(R.id.layoutSkin);
            Intrinsics.checkExpressionValueIsNotNull(container, "layoutSkin");
            applyItemWidth(container, itemView.getContext(), display);

            // Item-click callback: it ignores its own argument and passes the skin captured from
            // this bind to the holder's item listener, read at click time.
            class SkinClickCallback extends Lambda implements Function1 {
                SkinClickCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Skin) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Skin it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    Function1 listener = SkinViewHolder.this.itemClickListener;
                    // The constructor does not check itemClickListener for null, so this guard
                    // covers a null passed there.
                    if (listener != null) {
                        Unit invoke = (Unit) listener.invoke(skin);
                    }
                }
            }

            SkinInfoView view = itemView.findViewById(R.id.skinInfoView);
            // The info listener is handed through unchanged; this view's item clicks go to the
            // callback above.
            view.bind(skin, infoClickListener, new SkinClickCallback(), ColorMode.DEFAULT);

        }

        /**
         * Without a display the point stays at (0, 0), so the width is 0.
         */
        private void applyItemWidth(ViewGroup container, Context context, Display display) {
            Point point = new Point();
            if (display != null) {
                display.getSize(point);
            }
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            // Example: 1080 px at density 3 is 360 dp; 360 / 3 = 120, then 120 * 73 / 103 = 85
            // with integer division.
            float density = resources.getDisplayMetrics().density;
            // Width derived from the screen width in dp
            ViewUtilsKt.setWidth(container, MathKt.roundToInt(point.x / density) / 3 * 73 / 103);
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
