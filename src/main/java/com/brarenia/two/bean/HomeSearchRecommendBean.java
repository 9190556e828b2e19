package com.brarenia.two.bean;

import com.brarenia.two.utils.retrofit2.BaseBean;

import java.util.List;

/**
 * Recommended searches; each one opens a product.
 */
public class HomeSearchRecommendBean extends BaseBean {
    public List<Data> data;

    public class Data {
        public String title;
        /**
         * The product id a tapped recommendation opens.
         */
        public String pid;
    }
}
