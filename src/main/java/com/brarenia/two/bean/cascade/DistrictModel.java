/*
 * Immutable pair: name and regionid are fixed at construction and only read afterwards.
 */
package com.brarenia.two.bean.cascade;

/**
 * A district of the local area list.
 */
public class DistrictModel {
    private String name;
    private String regionid;

    public DistrictModel(String name, String regionid) {
        this.name = name;
        this.regionid = regionid;
    }

    public String getName() {
        return name;
    }

    public String getRegionid() {
        return regionid;
    }
}
