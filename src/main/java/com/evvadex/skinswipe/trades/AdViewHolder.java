/*
 * Binds a list row that holds a Google Mobile Ads banner and a close button, loading an ad and
 * wiring the button to the callback given at construction.
 */
package com.evvadex.skinswipe.trades;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.evvadex.skinswipe.R;

import kotlin.Unit;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    private final kotlin.jvm.functions.Function0<Unit> onCloseAdClick;

    /**
     * Both arguments are null-checked here, so a missing close callback fails when the holder is
     * built, not on the first click.
     */
    public AdViewHolder(View itemView, kotlin.jvm.functions.Function0<Unit> onCloseAdClick) {
        super(itemView);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onCloseAdClick, "onCloseAdClick");
        this.onCloseAdClick = onCloseAdClick;
    }

    public final void bind() {
        View view = this.itemView;
        // A new default request is built and loaded on every bind, so rebinding the same holder
        // asks for another ad.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        ((AdView) view.findViewById(R.id.adView)).loadAd(adRequest);
        ((AppCompatImageButton) view.findViewById(R.id.buttonClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                onCloseAdClick.invoke();
            }
        });
    }
}
