/*
 * Shared retrofit2 envelope plus data.productList, the cart lines.
 */
package com.brarenia.two.bean;

import com.brarenia.two.utils.retrofit2.BaseBean;

import java.util.List;

/**
 * The user's cart.
 */
public class CartBean extends BaseBean {
    public Data data;

    public class Data {
        public List<CartProductList> productList;
    }
}
