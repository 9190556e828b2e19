/*
 * Reduces one buffered batch of Permission results to a single Boolean for EnsureTransformer's
 * flatMap; only each entry's granted flag decides.
 */
package com.tbruyelle.rxpermissions;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class AllGrantedFunc implements Func1<List<Permission>, Observable<Boolean>> {

    final EnsureTransformer transformer;

    AllGrantedFunc(EnsureTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public Observable<Boolean> call(List<Permission> ps) {
        if (ps.isEmpty()) {
            // An empty batch emits no value at all rather than false, so subscribers may see
            // completion without a result.
            return Observable.empty();
        }
        // Transform a list of permissions to a single boolean
        for (Permission p : ps) {
            // Stops at the first denied permission; true is emitted only when every entry is
            // granted.
            if (!p.granted) {
                return Observable.just(false);
            }
        }
        // For example, [granted, granted] emits true, while [granted, denied] returns false at the
        // second entry.
        return Observable.just(true);
    }
}
