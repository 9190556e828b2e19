package com.brarenia.two.bean;

import java.io.Serializable;

/**
 * One cart line. isChecked, isOpenAll and pNumPrice are kept by the client only.
 */
public class CartProductList implements Serializable {
    /**
     * Fixed so serialized items stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    public String pId;
    public String pName;
    public String pImgUrl;
    public String pInfo;
    public int pNum;
    public double pPrice;
    /**
     * 1 can be bought, 0 off sale or out of stock.
     */
    public int proStatus;
    /**
     * isChecked marks the lines chosen for checkout.
     */
    public boolean isChecked;
    public boolean isOpenAll;
    public double pNumPrice;
}
