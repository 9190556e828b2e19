/*
 * Holds a withdrawal-record response: a code, a message and a list of dates, each with its
 * records.
 */
package com.brarenia.two.bean.popularize;

import java.util.List;

/**
 * Withdrawal records grouped by date.
 */
public class ApplyRecordBean {
    public String code;
    public String message;
    public List<RecordBean> data;

    public class RecordBean {
        public String Date;
        public List<ApplyRecordItemBean> Record;
    }
}
