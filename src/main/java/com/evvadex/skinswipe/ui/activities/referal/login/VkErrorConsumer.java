/*
 * Error handler for the VK profile upload. It ignores every error, so failures never affect the
 * activity.
 */
package com.evvadex.skinswipe.ui.activities.referal.login;

import io.reactivex.functions.Consumer;

final class VkErrorConsumer<T>
    implements Consumer<Throwable> {

    public static final VkErrorConsumer INSTANCE = new VkErrorConsumer();

    VkErrorConsumer() {
    }

    public final void accept(Throwable th) {
    }
}
