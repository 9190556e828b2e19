package com.brarenia.two.bean;

/**
 * Login response. accountName and psw are not sent by the server; the client fills them in before
 * the data is saved.
 */
public class LoginResultBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        /**
         * Field names are the JSON keys Gson reads, so keep their exact case.
         */
        public String uId;
        public String avatar;
        public String birthday;
        public String gender;
        public String nickname;
        public String accountName;
        public String psw;
    }
}
