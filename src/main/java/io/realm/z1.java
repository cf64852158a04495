package io.realm;

/**
 * Callback that receives a single value.
 */
public interface z1<T> {

    /**
     * Receives the one delivered value; nothing is returned.
     */
    void a(T value);
}
