/*
 * Holds a code, a message and a list of monthly Data entries, each split into three Lv tiers whose
 * boxed amounts may be null.
 */
package com.brarenia.two.bean;

import java.util.List;

public class SalesBean {
    public String code;
    public String message;
    public List<Data> data;

    public class Data {
        public Lv Lv1;
        public Lv Lv2;
        public Lv Lv3;
        public String month;
    }

    public class Lv {
        public String percent;
        public Double Amount;
        public Double Commission;
    }
}
