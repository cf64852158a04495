package io.realm;

/**
 * Callback invoked with a value and its change details.
 *
 * @param <T> type of the value passed to the callback.
 */
public interface i1<T> {
    /**
     * With only one abstract method, implementations can be written as lambdas.
     */
    void a(T t, h1 changeSet);
}
