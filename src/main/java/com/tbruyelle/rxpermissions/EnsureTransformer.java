/*
 * Adapts ensureEach into a Transformer yielding one Boolean per request: true only when every
 * requested name is granted.
 */
package com.tbruyelle.rxpermissions;

import rx.Observable;

class EnsureTransformer implements Observable.Transformer<Object, Boolean> {

    final RxPermissions rxPermissions;

    final String[] permissions;

    /**
     * The array must be non-empty: RxJava rejects buffer(0) with IllegalArgumentException.
     */
    EnsureTransformer(RxPermissions rxPermissions, String[] permissionNames) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissionNames;
    }

    @Override
    public Observable<Boolean> call(Observable<Object> o) {
        // Buffers exactly one result per requested name, so each emitted list covers the whole
        // request and reduces to one Boolean.
        return rxPermissions.ensureEach(o, permissions)
                .buffer(permissions.length)
                .flatMap(new AllGrantedFunc(this));
    }
}
