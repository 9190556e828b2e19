package com.tbruyelle.rxpermissions;

import rx.Observable;
import rx.functions.Func1;

class d implements Func1<Object, Observable<Permission>> {

    final RxPermissions b;

    final String[] a;

    d(RxPermissions rxPermissions, String[] permissionNames) {
        this.b = rxPermissions;
        this.a = permissionNames;
    }

    @Override
    public Observable<Permission> call(Object trigger) {
        // The trigger value is ignored; every emission starts a fresh request for the same fixed
        // names.
        return b.request_(a);
    }
}
