package com.tbruyelle.rxpermissions;

import rx.Observable;

class c implements Observable.Transformer<Object, Permission> {

    final RxPermissions b;

    final String[] a;

    c(RxPermissions rxPermissions, String[] permissionNames) {
        this.b = rxPermissions;
        this.a = permissionNames;
    }

    @Override
    public Observable<Permission> call(Observable<Object> o) {
        // Emits one Permission per name, unlike the buffered transformer that reduces them to a
        // single Boolean.
        return b.ensureEach(o, a);
    }
}
