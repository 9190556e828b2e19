package com.brarenia.two.bean;

import java.util.List;

/**
 * Logistics trace of an order, oldest event first.
 */
public class TrackOrderBean {
    public String code;
    public String message;
    public List<Data> data;

    public class Data {
        /**
         * Kept as the server sends it; this bean does no date parsing.
         */
        public String datetime;
        public String remark;
    }
}
