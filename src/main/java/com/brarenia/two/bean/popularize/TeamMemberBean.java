/*
 * Models a response with a code, a message and a list of team member entries, each with an image,
 * a name, sort letters, an agent time and an identity.
 */
package com.brarenia.two.bean.popularize;

import java.util.List;

public class TeamMemberBean {
    public String code;
    public String message;
    public List<Data> data;

    public class Data {
        public String wImage;
        public String wName;
        public String sortLetters;  //显示数据拼音的首字母
        public String BeAgentTime;
        public String Identity;

    }
}
