// Stand-in for the region picker fork of Android-PickerView (com.bigkoo.pickerview, not served by any
// registry): one province, city or area, written from the app's caller (AreaPickListener).
package com.bigkoo.pickerview.dao;

import java.util.ArrayList;
import java.util.List;

public class AreaModel {

    public String name;
    public int regionid;
    /** The cities of a province, the areas of a city; empty for an area. */
    public final List<AreaModel> children = new ArrayList<AreaModel>();

    public AreaModel(String name, int regionid) {
        this.name = name;
        this.regionid = regionid;
    }

    @Override
    public String toString() {
        return name + "(" + regionid + ")";
    }
}
