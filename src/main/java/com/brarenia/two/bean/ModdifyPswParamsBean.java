package com.brarenia.two.bean;

/**
 * Request body for changing the password; both passwords are MD5 hashes.
 */
public class ModdifyPswParamsBean {
    /**
     * Field names become the keys of the request body, so keep them unchanged.
     */
    public String uid;
    public String opwd;
    public String npwd;
}
