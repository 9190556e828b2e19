package com.brarenia.two.bean;

/**
 * User looked up by WeChat OpenID. An empty Uid means the OpenID is not bound to an account yet.
 */
public class UserInfoResultBean {
    public String code;
    public String message;
    public Data data;

    /**
     * Key names mix casings (Uid, uBirthday), and each must match the JSON exactly.
     */
    public class Data {
        public String Uid;
        public String avatar;
        public String uBirthday;
        public String uGender;
        public String uNickName;
    }
}
