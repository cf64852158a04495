package com.evvadex.skinswipe.ui.activities.referal.login;

import g.b.d0.d_2;

/**
 * Ignores errors, so the local link and RESULT_OK stand.
 */
final class VkErrorConsumer<T>
    implements d_2<Throwable> {

    public static final VkErrorConsumer INSTANCE = new VkErrorConsumer();

    VkErrorConsumer() {
    }

    public final void a(Throwable th) {
    }
}
