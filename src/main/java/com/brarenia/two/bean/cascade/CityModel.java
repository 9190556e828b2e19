/*
 * Mutable holder filled through its setters. A new CityModel has null name, regionid and
 * districtList until the setters run. The district list is stored by reference.
 */
package com.brarenia.two.bean.cascade;

import java.util.List;

/**
 * A city of the local area list with its districts.
 */
public class CityModel {
    private String name;
    private String regionid;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
