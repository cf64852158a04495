// Stand-in for androidx.room.RxRoom (room-rxjava2; createSingle is not in the served 2.0.0): turns a Room
// query into an RxJava Single that runs the query on each subscription.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class RxRoom {
    private RxRoom() {
    }

    /** The query's result, or its exception (EmptyResultSetException for no row) as the Single's error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) {
                try {
                    emitter.onSuccess(callable.call());
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
