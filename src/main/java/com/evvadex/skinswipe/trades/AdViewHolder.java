package com.evvadex.skinswipe.trades;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.evvadex.skinswipe.R;

import n.t_2;

/**
 * Holds one ad row; closing it only forwards to onCloseAdClick, which decides what happens to the
 * row.
 */
public final class AdViewHolder extends RecyclerView.d0 {
    private final n.z.c.a<t_2> onCloseAdClick;

    public AdViewHolder(View itemView, n.z.c.a<t_2> onCloseAdClick) {
        super(itemView);
        n.z.d.i_2.b(itemView, "itemView");
        n.z.d.i_2.b(onCloseAdClick, "onCloseAdClick");
        this.onCloseAdClick = onCloseAdClick;
    }

    /**
     * Every bind builds a fresh ad request, so rebinding a recycled row loads the ad again.
     */
    public final void bind() {
        View view = this.a_4;
        com.google.android.gms.ads.d adRequest = new com.google.android.gms.ads.d.a().a();
        ((AdView) view.findViewById(R.id.adView)).a(adRequest);
        ((AppCompatImageButton) view.findViewById(R.id.buttonClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                onCloseAdClick.b();
            }
        });
    }
}
