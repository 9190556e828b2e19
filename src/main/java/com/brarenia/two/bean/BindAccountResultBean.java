package com.brarenia.two.bean;

/**
 * Response of binding a WeChat login to an account; data.uInfo is the bound user.
 */
public class BindAccountResultBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        public BindInfo uInfo;
    }

    public class BindInfo {
        /**
         * Capital Uid here; saveUser stores it under "uid".
         */
        public String Uid;
        public String accountName;
        public String avatar;
        public String birthday;
        public String gender;
        public String nickname;
    }
}
