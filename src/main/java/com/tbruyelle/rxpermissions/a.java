package com.tbruyelle.rxpermissions;

import rx.Observable;

class a implements Observable.Transformer<Object, Boolean> {

    final RxPermissions b;

    final String[] a;

    a(RxPermissions rxPermissions, String[] permissionNames) {
        this.b = rxPermissions;
        this.a = permissionNames;
    }

    @Override
    public Observable<Boolean> call(Observable<Object> o) {
        // Buffers exactly one result per requested name, so each emitted list covers the whole
        // request and reduces to one Boolean.
        return b.ensureEach(o, a)
                .buffer(a.length)
                .flatMap(new b(this));
    }
}
