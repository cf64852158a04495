package com.evvadex.skinswipe.ui.activities.referal.login;

import com.evvadex.skinswipe.common.vk.VkUserRequest;

import d.m.a.a.d_2;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * A stateless, shared Callable that supplies the JSONObject sendVkProfile posts.
 */
final class VkProfileFetcher
    implements Callable {

    public static final VkProfileFetcher INSTANCE = new VkProfileFetcher();

    VkProfileFetcher() {
    }

    public final JSONObject call() {
        return d_2.a(new VkUserRequest());
    }
}
