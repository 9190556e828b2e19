package com.brarenia.two.bean;

/**
 * Request body for the feedback page.
 */
public class MySuggestParamsBean {
    /**
     * Field names are the keys the server receives, so keep them unchanged.
     */
    public String uid;
    public String feedback;
    public String contact;
}
