package com.brarenia.two.bean.popularize;

/**
 * The logged-in user's profile and promoter state. UserIdentity 1 is a promoter; IdentityState 0
 * is valid, 1 expired.
 */
public class UserInfoBean {
    public String code;
    public String message;
    public Data data;

    public class Data {
        public String avatar;
        public String nickname;
        public String gender;
        public String birthday;
        /**
         * A missing key leaves these at 0, and IdentityState 0 reads as valid.
         */
        public int UserIdentity;
        public int IdentityState;
        public boolean IsSetSecurityCode;
        public String wImage;
    }
}
