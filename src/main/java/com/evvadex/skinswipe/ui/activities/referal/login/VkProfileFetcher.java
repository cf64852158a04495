/*
 * Runs VkUserRequest synchronously through VK.executeSync and returns its JSON. Callers subscribe
 * it on the io scheduler.
 */
package com.evvadex.skinswipe.ui.activities.referal.login;

import com.evvadex.skinswipe.common.vk.VkUserRequest;

import com.vk.api.sdk.VK;

import java.util.concurrent.Callable;

import org.json.JSONObject;

final class VkProfileFetcher
    implements Callable {

    public static final VkProfileFetcher INSTANCE = new VkProfileFetcher();

    VkProfileFetcher() {
    }

    public final JSONObject call() {
        return VK.executeSync(new VkUserRequest());
    }
}
