/*
 * Plain field holder whose public field names become the JSON keys of the request; the constructor
 * sets all eight fields.
 */
package com.brarenia.two.bean;

/**
 * Request body for editReceiver, sent through fastjson. editTag is "0" add, "1" edit, "-1" delete.
 */
public class AddAddressParamsBean {
    public String uid;
    public String consignee;
    public String mobile;
    public String address;
    public int isdefault;
    public String editTag;
    public String said;
    public int regionId;

    /**
     * Parameters follow the same order as the fields.
     */
    public AddAddressParamsBean(String uid, String consignee, String mobile, String address,
                                int isdefault, String editTag, String said, int regionId) {
        this.uid = uid;
        this.consignee = consignee;
        this.mobile = mobile;
        this.address = address;
        this.isdefault = isdefault;
        this.editTag = editTag;
        this.said = said;
        this.regionId = regionId;
    }
}
