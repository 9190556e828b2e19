/*
 * Maps the latest fragment lifecycle event to the one that should end a bound stream, pairing each
 * setup step with its teardown from ATTACH and DETACH inward. After STOP the next teardown is
 * DESTROY_VIEW, so a stream bound while stopped ends when the view is destroyed; after
 * DESTROY_VIEW it is DESTROY, and after DESTROY it is DETACH. DETACH has nothing after it, so it
 * throws.
 */
package com.trello.rxlifecycle.android;

import com.trello.rxlifecycle.OutsideLifecycleException;

import rx.functions.Func1;

final class c implements Func1<FragmentEvent, FragmentEvent> {

    @Override
    public FragmentEvent call(FragmentEvent lastEvent) {
        switch (lastEvent) {
            case ATTACH:
                return FragmentEvent.DETACH;
            case CREATE:
                return FragmentEvent.DESTROY;
            case CREATE_VIEW:
                return FragmentEvent.DESTROY_VIEW;
            case START:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            case PAUSE:
                return FragmentEvent.STOP;
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            case DESTROY:
                return FragmentEvent.DETACH;
            case DETACH:
                throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
        }
    }
}
