/*
 * Adapts RxPermissions.ensureEach into a Transformer so a trigger stream can be composed into a
 * stream of per-name Permission results.
 */
package com.tbruyelle.rxpermissions;

import rx.Observable;

class EnsureEachTransformer implements Observable.Transformer<Object, Permission> {

    final RxPermissions rxPermissions;

    final String[] permissions;

    /**
     * The name array is kept by reference, not copied.
     */
    EnsureEachTransformer(RxPermissions rxPermissions, String[] permissionNames) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissionNames;
    }

    @Override
    public Observable<Permission> call(Observable<Object> o) {
        // Emits one Permission per name, unlike the buffered transformer that reduces them to a
        // single Boolean.
        return rxPermissions.ensureEach(o, permissions);
    }
}
