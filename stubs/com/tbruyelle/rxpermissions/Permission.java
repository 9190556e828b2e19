// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, not served by any registry): one
// permission's answer, written from the first commit's copies a-d of the library.
package com.tbruyelle.rxpermissions;

public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
