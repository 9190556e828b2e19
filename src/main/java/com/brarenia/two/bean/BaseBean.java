package com.brarenia.two.bean;

/**
 * Bare response envelope read where only the success flag matters (adding to the cart).
 */
public class BaseBean {
    public String code;
    public String message;
    /**
     * status is the success flag; code and message come with it.
     */
    public boolean status;
}
