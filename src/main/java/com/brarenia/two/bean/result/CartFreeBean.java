package com.brarenia.two.bean.result;

import com.brarenia.two.utils.retrofit2.BaseBean;

/**
 * Free-shipping threshold of the cart.
 */
public class CartFreeBean extends BaseBean {
    public Data data;

    public class Data {
        /**
         * Primitive double, so a missing key reads as 0 rather than null.
         */
        public double free;
    }
}
