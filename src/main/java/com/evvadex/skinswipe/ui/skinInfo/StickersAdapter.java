/*
 * Shows stickers in a RecyclerView, with each row giving an image, a name and, when known, the
 * sticker's float scaled to a whole number. setStickers replaces the whole list.
 * updateStickerFloats then writes floats into those same wrapper objects by position, so it only
 * takes effect after setStickers, with float entries in the same order and count.
 */
package com.evvadex.skinswipe.ui.skinInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.StickerFloat;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class StickersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<StickerWrapper> stickers = new ArrayList<>();

    public static final class StickerViewHolder extends RecyclerView.ViewHolder {
        public final void bind(StickerWrapper stickerWrapper) {
            View view = this.itemView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageViewSticker);
            ImageViewExtensionsKt.loadImage(appCompatImageView, stickerWrapper.getImageUrl());
            FontTextView fontTextView = (FontTextView) view.findViewById(R.id.textViewStickerTitle);
            fontTextView.setText(stickerWrapper.getName());
            // A null float hides the float text (visibility 8, GONE). Otherwise the text is shown
            // (0, VISIBLE) with the float times 100 rounded to an int, so 0.1234 shows 12 and
            // 0.125 shows 13.
            Float roundFloat = stickerWrapper.getFloat();
            if (roundFloat != null) {
                FontTextView fontTextView2 = (FontTextView) view.findViewById(R.id.textViewFloat);
                fontTextView2.setVisibility(0);
                FontTextView fontTextView3 = (FontTextView) view.findViewById(R.id.textViewFloat);
                String string = view.getContext().getString(R.string.skin_info_sticker_float, String.valueOf(MathKt.roundToInt(roundFloat.floatValue() * 100)));
                fontTextView3.setText(string);
                return;
            }
            FontTextView fontTextView4 = (FontTextView) view.findViewById(R.id.textViewFloat);
            fontTextView4.setVisibility(8);
        }

        public StickerViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        return new StickerViewHolder(inflater.inflate(R.layout.item_skin_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StickerViewHolder) holder).bind(this.stickers.get(position));
    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    /**
     * Copies the given wrappers' references into the adapter's own list, so later setFloat calls
     * change the same objects the caller holds.
     */
    public final void setStickers(List<StickerWrapper> stickers) {
        this.stickers.clear();
        this.stickers.addAll(stickers);
        notifyDataSetChanged();
    }

    /**
     * Applies floats only when the counts match; otherwise nothing changes and no redraw happens.
     * A position is updated only when the float's name equals the sticker's name there, and a null
     * wear is stored as 0.0, which shows as 0.
     */
    public final void updateStickerFloats(List<StickerFloat> floats) {
        if (floats.size() == this.stickers.size()) {
            int size = floats.size();
            for (int it = 0; it < size; it++) {
                if (Intrinsics.areEqual(floats.get(it).getName(), this.stickers.get(it).getName())) {
                    StickerWrapper stickerWrapper;
                    Float wear;
                    if (floats.get(it).getWear() != null) {
                        stickerWrapper = this.stickers.get(it);
                        wear = floats.get(it).getWear();
                    } else {
                        stickerWrapper = this.stickers.get(it);
                        wear = 0.0f;
                    }
                    stickerWrapper.setFloat(wear);
                }
            }
            // Refreshes every row even when no names matched.
            notifyDataSetChanged();
        }
    }

    public final boolean isEmpty() {
        return this.stickers.size() == 0;
    }
}
