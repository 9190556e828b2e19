package com.brarenia.two.bean;

/**
 * Field names must match the balance response's keys.
 */
public class BalanceBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        /**
         * The balance as text, shown as it is.
         */
        public String balan;
    }
}
