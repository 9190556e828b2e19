/*
 * Wraps the reply to an order submit: a code, a message and a Data holding amount, two order
 * identifiers, title and state. Fixed serialVersionUID values on both classes keep stored forms
 * readable after a recompile, as long as the fields stay compatible.
 */
package com.brarenia.two.bean.result;

import java.io.Serializable;

public class SubmitOrderResult implements Serializable {
    private static final long serialVersionUID = -6451113232891990857L;

    public String code;
    public String message;
    public Data data;

    public static class Data implements Serializable {
        private static final long serialVersionUID = -6451113232891976857L;

        public Double orderAmount;//订单金额
        public String oNum;//订单编号
        public String oId;//订单编号
        public String orderTitle;//商品名称
        /**
         * An int, so a missing state reads as 0.
         */
        public int orderState;

        @Override
        public String toString() {
            return "Data{" +
                    "orderAmount=" + orderAmount +
                    ", oNum='" + oNum + '\'' +
                    ", oId=" + oId +
                    ", orderTitle='" + orderTitle + '\'' +
                    ", orderState=" + orderState +
                    '}';
        }
    }

}
