/*
 * Maps each trigger emission to a fresh RxPermissions.request_ call for the stored names, for use
 * in flatMap.
 */
package com.tbruyelle.rxpermissions;

import rx.Observable;
import rx.functions.Func1;

class RequestFunc implements Func1<Object, Observable<Permission>> {

    final RxPermissions rxPermissions;

    final String[] permissions;

    /**
     * Stored by reference, so later edits to the caller's array change what each trigger requests.
     */
    RequestFunc(RxPermissions rxPermissions, String[] permissionNames) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissionNames;
    }

    @Override
    public Observable<Permission> call(Object trigger) {
        // The trigger value is ignored; every emission starts a fresh request for the same fixed
        // names.
        return rxPermissions.request_(permissions);
    }
}
