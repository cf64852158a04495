package com.evvadex.skinswipe.ui.activities.referal.login;

import com.evvadex.skinswipe.model.Result;

import g.b.d0.d_2;

/**
 * Does nothing with the Result; linking never waits for it.
 */
final class VkResultConsumer<T>
    implements d_2<Result> {

    public static final VkResultConsumer INSTANCE = new VkResultConsumer();

    VkResultConsumer() {
    }

    public final void a(Result result) {
    }
}
