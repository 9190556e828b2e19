/*
 * Holds the promoter income response; its Data amounts are boxed Doubles, so any of them may be
 * null when absent from the JSON.
 */
package com.brarenia.two.bean.popularize;

/**
 * The promoter's income summary.
 */
public class MineIncomeBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        public Double TotalCommission;
        public Double FrozenMoney;
        public Double WithdrawMoney;
        public Double Cashed;
        public Double Today;
    }
}
