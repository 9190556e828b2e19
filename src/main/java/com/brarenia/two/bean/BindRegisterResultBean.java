package com.brarenia.two.bean;

/**
 * Response of registering with a WeChat OpenID: the new user, as in the login response.
 */
public class BindRegisterResultBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        /**
         * Spelled Uid here, unlike uId in the login response; each bean follows its own response.
         */
        public String Uid;
        public String accountName;
        public String avatar;
        public String birthday;
        public String gender;
        public String nickname;
    }
}
