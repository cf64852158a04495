/*
 * Success handler for the referral API's response to the VK profile upload. It ignores the Result
 * it receives.
 */
package com.evvadex.skinswipe.ui.activities.referal.login;

import com.evvadex.skinswipe.model.Result;

import io.reactivex.functions.Consumer;

final class VkResultConsumer<T>
    implements Consumer<Result> {

    public static final VkResultConsumer INSTANCE = new VkResultConsumer();

    VkResultConsumer() {
    }

    public final void accept(Result result) {
    }
}
