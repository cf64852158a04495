/*
 * Handles a click on one bound skin cell. It flips the check state of the wrapper captured at bind
 * time and shows or hides the cell's checked overlay to match, then reports the wrapper to the
 * holder's item listener. It reads the holder's checkable, infoEnabled and listener fields through
 * the holder's static accessors, so its behaviour follows the holder it was created for.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Toggles the check state of a tradable skin and forwards the click to the item listener. */
final class SkinCheckClickHandler extends Lambda implements Function1 {

    final android.view.View $view;
    final com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder this$0;
    final com.evvadex.skinswipe.skinselect.SkinCheckWrapper skinCheckWrapper;

    SkinCheckClickHandler(android.view.View view, com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder holder, com.evvadex.skinswipe.skinselect.LayoutMode mode, com.evvadex.skinswipe.skinselect.SkinCheckWrapper skinCheckWrapper, android.view.Display display) {
        super(1);
        this.$view = view;
        this.this$0 = holder;
        this.skinCheckWrapper = skinCheckWrapper;
    }

    @Override
    public Object invoke(Object value) {
        this.onTradableSkinClicked((com.evvadex.skinswipe.model.intersection.Skin) value);
        return Unit.INSTANCE;
    }

    public final void onTradableSkinClicked(com.evvadex.skinswipe.model.intersection.Skin it) {
        // A null tradable value fails areEqual, so such skins are never toggled, just like
        // non-tradable ones; when checkable is false, no skin toggles.
        if (Intrinsics.areEqual(it.getTradable(), true) && com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder.access$isCheckable$p(this.this$0)) {
            this.skinCheckWrapper.setChecked(this.skinCheckWrapper.isChecked() ^ true);
            View layoutChecked = this.$view.findViewById(com.evvadex.skinswipe.R.id.layoutChecked);
            layoutChecked.setVisibility(this.skinCheckWrapper.isChecked() ? View.VISIBLE : View.GONE);
        }

        // This runs whether or not the toggle happened, so a click on a non-tradable skin still
        // reaches the item listener.
        if (com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder.access$isInfoEnabled$p(this.this$0)) {
            com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter.SkinViewHolder.access$getOnItemClickListener$p(this.this$0).invoke(this.skinCheckWrapper);
        }

    }
}
