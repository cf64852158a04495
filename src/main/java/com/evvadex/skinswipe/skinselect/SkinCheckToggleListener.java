/*
 * Click callback built by SkinCheckViewHolder.bind for one wrapper. It flips the checked flag and
 * the overlay only when the skin's tradable value is TRUE and the holder shows the checkbox, then
 * forwards the wrapper to the item listener if the holder is selectable.
 */
package com.evvadex.skinswipe.skinselect;

import android.view.Display;
import android.view.View;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SkinCheckToggleListener extends Lambda implements Function1 {
    final SkinCheckAdapter.SkinCheckViewHolder holder;
    final SkinCheckWrapper wrapper;
    final View root;

    SkinCheckToggleListener(View root, SkinCheckAdapter.SkinCheckViewHolder holder, LayoutMode mode, SkinCheckWrapper wrapper, Display display) {
        super(1);
        this.root = root;
        this.holder = holder;
        this.wrapper = wrapper;
    }

    public void invoke(Skin it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null or false tradable value skips the toggle but still lets the click through.
        if (Intrinsics.areEqual(it.getTradable(), Boolean.valueOf(true)) && holder.getShowCheckbox$app_release()) {
            wrapper.setChecked(!wrapper.isChecked());

            // The overlay is updated directly, without notifying the adapter.
            root.findViewById(R.id.layoutChecked).setVisibility(wrapper.isChecked() ? View.VISIBLE : View.GONE);
        }

        if (holder.getSelectable$app_release()) {
            holder.getItemClickListener$app_release().invoke(wrapper);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((Skin) o);
        return Unit.INSTANCE;
    }
}
