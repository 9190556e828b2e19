package com.brarenia.two.bean;

/**
 * Request body for binding a WeChat login to an existing account.
 */
public class AppBindParamsBean {
    public String username;
    public String userpwd;
    /**
     * Sent under the key OpenID, capitalised as written.
     */
    public String OpenID;
}
