package com.brarenia.two.bean;

import java.util.List;

/**
 * One page of a category or search product list.
 */
public class CategoryListBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        /**
         * porList is spelled as the response spells it.
         */
        public List<ProductListBean> porList;
    }
}
