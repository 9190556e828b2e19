/*
 * Models a refund detail response: a code, a message and one Data with times, state, amount,
 * reason, remark, quantity and a number. Both levels implement Serializable. Neither declares a
 * serialVersionUID, so the JVM derives one from the class shape.
 */
package com.brarenia.two.bean.result;

import java.io.Serializable;

public class RefundDetail implements Serializable {
    public String code;
    public String message;
    public Data data;

    public static class Data implements Serializable {
        public String BackTime;//客服退款时间
        public int State;  // 当前退款状态 0 等待客服确认,1 客服确认退款操作完成
        public Double refund;  // 退款金额
        public String applyTime;  //退款指申请时间
        public String refundReason;  // 退款原因
        public String VerifyTime;  // 客服审核时间
        public String refundMark;   // 退款审核，备注
        public int quantity;  // 退款数量
        public String shipno;  // 退款单子的编号
        public String ComplateTime;  // 完成客服退款时间
    }
}
