/*
 * Holds a code, a message and two boxed totals, either of which may be null.
 */
package com.brarenia.two.bean;

public class SalesCountBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        public Double totalSales;
        public Double totalCommission;
    }
}
