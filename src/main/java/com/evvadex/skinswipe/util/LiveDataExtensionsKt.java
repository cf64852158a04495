package com.evvadex.skinswipe.util;

public final class LiveDataExtensionsKt {
    /**
     * Sets the value and returns the same LiveData so calls can be chained; setValue must run on
     * the main thread.
     */
    public static final <T> androidx.lifecycle.MutableLiveData<T> setValueChained(androidx.lifecycle.MutableLiveData<T> liveData, T value) {
        liveData.setValue(value);
        return liveData;
    }
}
