/*
 * Contract for response types: each implementer reports success through one boolean method.
 */
package com.evvadex.skinswipe.data.remote.response;

public interface BaseResponse {

    boolean isSuccess();
}
