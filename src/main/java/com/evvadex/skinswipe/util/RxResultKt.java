/*
 * Bridges RxJava sources to a callback that takes Resource values, and supplies the transformers
 * that move work from io to the main thread. Each convert overload reports empty as soon as
 * subscription starts, then success for a value or for completion, or failure with the throwable.
 * Each overload returns the Disposable that cancels the subscription. convert applies no scheduler
 * itself, so callers that want background work compose async first.
 */
package com.evvadex.skinswipe.util;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.evvadex.skinswipe.base.Resource;

public final class RxResultKt {
    /**
     * For a Completable the success carries Unit, so block sees empty followed by exactly one
     * success or one failure.
     */
    public static final Disposable convert(Completable completable, final Function1<? super Resource<Unit>, Unit> block) {
        Disposable disposable = completable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                // doOnSubscribe fires before the source emits anything, so empty is always the
                // first Resource that block receives.
                block.invoke(Resource.factory.empty());
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                block.invoke(Resource.factory.success(Unit.INSTANCE));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                Function1 function = block;
                Resource.Factory factory = Resource.factory;
                function.invoke(factory.failure(throwable));
            }
        });
        return disposable;
    }

    /**
     * Returns one shared raw transformer for any T; it only changes threads and never changes the
     * element type.
     */
    public static final <T> SingleTransformer<T, T> asyncSingle() {
        return AsyncSingleTransformer.INSTANCE;
    }

    /**
     * Emits Unit to the subject as a bare signal; only observers already subscribed receive it,
     * because a PublishSubject does not replay.
     */
    public static final void onNext(PublishSubject<Unit> subject) {
        subject.onNext(Unit.INSTANCE);
    }

    /**
     * Unlike the Single and Completable forms, an Observable can emit many times, so block may get
     * several successes after the empty, followed by a failure if the stream errors.
     */
    public static final <T> Disposable convert(Observable<T> observable, final Function1<? super Resource<T>, Unit> block) {
        Disposable disposable = observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                block.invoke(Resource.factory.empty());
            }
        }).subscribe(new Consumer<T>() {
            @Override
            public final void accept(T value) {
                block.invoke(Resource.factory.success(value));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                Function1 function = block;
                Resource.Factory factory = Resource.factory;
                function.invoke(factory.failure(throwable));
            }
        });
        return disposable;
    }

    public static final <T> Disposable convert(Single<T> single, final Function1<? super Resource<T>, Unit> block) {
        Disposable disposable = single.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                block.invoke(Resource.factory.empty());
            }
        }).subscribe(new Consumer<T>() {
            @Override
            public final void accept(T value) {
                block.invoke(Resource.factory.success(value));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                Function1 function = block;
                Resource.Factory factory = Resource.factory;
                function.invoke(factory.failure(throwable));
            }
        });
        return disposable;
    }

    /**
     * Subscription work runs on the io scheduler, and the result is observed on the Android main
     * thread.
     */
    public static final Completable async(Completable completable) {
        Completable composed = completable.compose(asyncCompletable());
        return composed;
    }

    public static final CompletableTransformer asyncCompletable() {
        return AsyncCompletableTransformer.INSTANCE;
    }

    public static final <T> Single<T> async(Single<T> single) {
        Single<T> composed = single.compose(RxResultKt.<T>asyncSingle());
        return composed;
    }
}
