package com.brarenia.two.bean.popularize;

import com.brarenia.two.utils.retrofit2.BaseBean;

/**
 * Result of checking the withdrawal security code. Surplus is the number of tries left.
 */
public class CheckSafeCodeBean extends BaseBean {
    public Data data;

    public class Data {
        /**
         * Boxed Booleans stay null when the key is missing from the response.
         */
        public Boolean IsCheck;
        public Boolean IsLock;
        public int Surplus;
    }
}
