package com.brarenia.two.bean;

/**
 * Register response; its data is copied into a LoginResultBean.
 */
public class RegistResultBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        /**
         * These key names differ from LoginResultBean's, so the copy goes field by field.
         */
        public String UserID;
        public String avatar;
        public String Birthday;
        public String Sex;
        public String nick_name;
    }
}
