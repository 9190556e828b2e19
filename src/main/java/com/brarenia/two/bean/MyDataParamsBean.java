/*
 * Packs four public profile strings into a Parcel and back, in the fixed order uid, gender,
 * birthday, nickname. writeToParcel handles one side, and CREATOR with the Parcel constructor
 * handles the other.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyDataParamsBean implements Parcelable{

    public String uid;
    public String gender;
    public String birthday;
    public String nickname;

    /**
     * Each readString must follow the write order, and a string written as null reads back as
     * null.
     */
    protected MyDataParamsBean(Parcel in) {
        uid = in.readString();
        gender = in.readString();
        birthday = in.readString();
        nickname = in.readString();
    }

    public static final Creator<MyDataParamsBean> CREATOR = new Creator<MyDataParamsBean>() {
        @Override
        public MyDataParamsBean createFromParcel(Parcel in) {
            return new MyDataParamsBean(in);
        }

        @Override
        public MyDataParamsBean[] newArray(int size) {
            return new MyDataParamsBean[size];
        }
    };

    public MyDataParamsBean(String uid, String gender, String birthday, String nickname) {
        // Values are kept exactly as passed in, with no checks.
        this.uid = uid;
        this.gender = gender;
        this.birthday = birthday;
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(gender);
        dest.writeString(birthday);
        dest.writeString(nickname);
    }
}
