/*
 * Loads a URL into an ImageView through the shared Picasso instance, scaled to the view's size and
 * center-cropped. loadImageWithCallback adds a hook that fires only after a successful load.
 */
package com.evvadex.skinswipe.util;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageViewExtensionsKt {
    public static final void loadImage(ImageView imageView, String url) {
        RequestCreator requestCreator = Picasso.get().load(url);
        // fit() needs the view's measured size, so Picasso defers the request until layout has
        // given the view one.
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(imageView);
    }

    public static final void loadImageWithCallback(ImageView imageView, String url, final Function0<Unit> onImageLoaded) {
        RequestCreator requestCreator = Picasso.get().load(url);
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(imageView, new Callback() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess() {
                onImageLoaded.invoke();
            }
        });
    }
}
