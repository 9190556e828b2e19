/*
 * Shared retrofit2 envelope with one string in data, aimg.
 */
package com.brarenia.two.bean;

import com.brarenia.two.utils.retrofit2.BaseBean;

/**
 * Launch screen image.
 */
public class WelcomeBean extends BaseBean {
    public Data data;

    public class Data {
        public String aimg;
    }
}
