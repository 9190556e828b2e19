package com.brarenia.two.bean;

/**
 * One refund reason in the reason list.
 */
public class ReasonBean {
    /**
     * The name must match the JSON key, or the reason is not parsed.
     */
    public String reasonName;
}
