// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, not served by any registry): built
// around the first commit's copies of the library's helpers (EnsureTransformer, AllGrantedFunc,
// EnsureEachTransformer, RequestFunc), written from them and from the app's callers. It asks the
// context's real permission check, so Robolectric's shadows grant or deny.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * request(names) emits one Boolean: true when every permission is granted. The permissions are
 * checked, not prompted for: a denied one stays denied until the system (or a test) grants it.
 */
public class RxPermissions {

    private static RxPermissions instance;

    private final Context context;

    RxPermissions(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxPermissions getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new RxPermissions(context);
        }
        return instance;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just((Object) null).compose(new EnsureTransformer(this, permissions));
    }

    /** Each emission of the trigger asks for the permissions again: one Permission a name. */
    Observable<Permission> ensureEach(Observable<Object> trigger, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        return trigger.flatMap(new RequestFunc(this, permissions));
    }

    Observable<Permission> request_(String[] permissions) {
        List<Permission> list = new ArrayList<Permission>(permissions.length);
        for (String name : permissions) {
            // The permission is checked on every API level, whereas the library counts every
            // permission as granted below Android 6.0 and asks the user for any that are not yet
            // granted.
            boolean granted = ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
            list.add(new Permission(name, granted));
        }
        return Observable.from(list);
    }
}
