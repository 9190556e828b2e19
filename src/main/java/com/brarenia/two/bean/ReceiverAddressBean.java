/*
 * Models an address-list response for Java serialization. It holds a message and code, then Data
 * with a list of ReceiverList entries, each carrying province, city and county names plus numeric
 * IDs. All three classes are Serializable, and the nested ones are static, so each can be
 * serialized without an outer instance.
 */
package com.brarenia.two.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiverAddressBean implements Serializable{
    public String message;
    public String code;
    public Data data;
    
    public static class Data implements Serializable {

        public List<ReceiverList> receiverList;

        public static class ReceiverList implements Serializable {

            public String ProvinceName;
            public String Consignee;
            public int ProvinceId;
            public String Address;
            public int CityId;
            public String CityName;
            public int isdefault;
            public int RegionId;
            public int said;
            public String Mobile;
            public String CountyName;

            @Override
            public String toString() {
                return "ReceiverList{" +
                        "ProvinceName='" + ProvinceName + '\'' +
                        ", Consignee='" + Consignee + '\'' +
                        ", ProvinceId=" + ProvinceId +
                        ", Address='" + Address + '\'' +
                        ", CityId=" + CityId +
                        ", CityName='" + CityName + '\'' +
                        ", isdefault=" + isdefault +
                        ", RegionId=" + RegionId +
                        ", said=" + said +
                        ", Mobile='" + Mobile + '\'' +
                        ", CountyName='" + CountyName + '\'' +
                        '}';
            }

            /**
             * A fixed serialVersionUID keeps previously serialized entries readable after
             * compatible field changes. Changing the number makes those entries fail to
             * deserialize.
             */
            private static final long serialVersionUID = -7982842834966898945L;
        }

        private static final long serialVersionUID = -7982842834966898948L;
    }

    private static final long serialVersionUID = -1447482296773104086L;
}
