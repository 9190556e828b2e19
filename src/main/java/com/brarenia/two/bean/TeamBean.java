/*
 * Holds a code, a message and a list of Data entries, each with three int counts that default to
 * zero.
 */
package com.brarenia.two.bean;

import java.util.List;

public class TeamBean {
    public String code;
    public String message;
    public List<Data> data;

    public class Data {
        public int Normal;
        public int Agent;
        public int Level;
    }
}
