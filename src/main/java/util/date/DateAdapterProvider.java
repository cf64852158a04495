/*
 * Gives dagger a DateAdapter factory: one lazily built provider instance whose get() makes a new
 * adapter on each call.
 */
package util.date;

import dagger.internal.Factory;

public final class DateAdapterProvider implements Factory<DateAdapter> {

    /**
     * The JVM initializes this holder only on the first getInstance() call.
     */
    private static final class SingletonHolder {

        private static final DateAdapterProvider INSTANCE;

        static {
            INSTANCE = new DateAdapterProvider();
        }
    }

    public static DateAdapterProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public DateAdapter get() {
        return create();
    }

    public static DateAdapter create() {
        return new DateAdapter();
    }
}
