/*
 * Maps the latest activity lifecycle event to the event that should end a bound stream, pairing
 * each setup step with its teardown. For example, binding after RESUME ends the stream at PAUSE,
 * and binding after PAUSE ends it at STOP. After DESTROY there is no later event to end at, so it
 * throws.
 */
package com.trello.rxlifecycle.android;

import com.trello.rxlifecycle.OutsideLifecycleException;

import rx.functions.Func1;

final class b implements Func1<ActivityEvent, ActivityEvent> {

    @Override
    public ActivityEvent call(ActivityEvent lastEvent) {
        switch (lastEvent) {
            case CREATE:
                return ActivityEvent.DESTROY;
            case START:
                return ActivityEvent.STOP;
            case RESUME:
                return ActivityEvent.PAUSE;
            case PAUSE:
                return ActivityEvent.STOP;
            case STOP:
                return ActivityEvent.DESTROY;
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
        }
    }
}
