/*
 * Carries a dialog's title, message, two button labels, an extras tag and a force flag, and passes
 * them through a Parcel. The five-argument constructor delegates with isForce false. The Parcel
 * constructor reads the fields in the exact order writeToParcel writes them, ending with isForce
 * as a byte.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogBean implements Parcelable {

    private static final long serialVersionUID = 6185714968586517550L;

    public String title;
    public String msg;

    /**
     * 右边操作按钮名称
     */
    public String rightMenuText;

    /**
     * 左边按钮名称
     */
    public String leftMenuText;

    /**
     * 用来区分 dialog 点击按钮的等操作
     */
    public String extras;

    /**
     * 强制操作
     */
    public boolean isForce;

    /**
     * Same as the six-argument form with isForce set to false.
     */
    public DialogBean(String t, String m, String rightMenuText, String leftMenuText, String extras) {
        this(t, m, rightMenuText, leftMenuText, extras, false);
    }
    public DialogBean(String t, String m, String rightMenuText, String leftMenuText, String extras, boolean isForce) {
        this.title = t;
        this.msg = m;
        this.rightMenuText = rightMenuText;
        this.leftMenuText = leftMenuText;
        this.extras = extras;
        this.isForce = isForce;
    }

    protected DialogBean(Parcel in) {
        title = in.readString();
        msg = in.readString();
        rightMenuText = in.readString();
        leftMenuText = in.readString();
        extras = in.readString();
        // Any nonzero byte reads back as true. writeToParcel only writes 1 or 0.
        isForce = in.readByte() != 0;
    }


    public static final Creator<DialogBean> CREATOR = new DialogBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(msg);
        dest.writeString(rightMenuText);
        dest.writeString(leftMenuText);
        dest.writeString(extras);
        // Must stay last to match the reading constructor.
        dest.writeByte((byte) (isForce ? 1 : 0));
    }
}
