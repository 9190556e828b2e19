/*
 * Turns an activity lifecycle stream into a transformer that ends a bound stream at the event
 * matching the last one emitted, passing the mapping in b to RxLifecycle.bind.
 */
package com.trello.rxlifecycle.android;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.functions.Func1;

public class a {

    private static final Func1<ActivityEvent, ActivityEvent> a = new b();
    private static final Func1<FragmentEvent, FragmentEvent> b = new c();

    @NonNull
    @CheckResult
    public static <T> LifecycleTransformer<T> a(@NonNull final Observable<ActivityEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, a);
    }

}
