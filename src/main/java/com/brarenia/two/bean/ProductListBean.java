/*
 * Represents one product entry, with its prices, count, status and two boolean flags, that can be
 * sent through a Parcel. writeToParcel and the Parcel constructor share one field order, and the
 * two booleans travel as single bytes.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品列表
 */

public class ProductListBean implements Parcelable{
    public String pid;
    public String Name;
    public String pInfo;
    public double ShopPrice;
    /**
     * Stored as given; nothing in this class computes it from ShopPrice and pNum.
     */
    public double pNumPrice;//小计价格
    public String Image;
    public int pNum;
    public boolean isChecked;
    public boolean isOpen;
    public int pStatu;

    protected ProductListBean(Parcel in) {
        pid = in.readString();
        Name = in.readString();
        pInfo = in.readString();
        ShopPrice = in.readDouble();
        pNumPrice = in.readDouble();
        Image = in.readString();
        pNum = in.readInt();
        // Any nonzero byte reads as true. writeToParcel writes only 1 or 0, so true goes out as 1
        // and comes back as true.
        isChecked = in.readByte() != 0;
        isOpen = in.readByte() != 0;
        pStatu = in.readInt();
    }

    public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
        @Override
        public ProductListBean createFromParcel(Parcel in) {
            return new ProductListBean(in);
        }

        @Override
        public ProductListBean[] newArray(int size) {
            return new ProductListBean[size];
        }
    };

    public ProductListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pid);
        dest.writeString(Name);
        dest.writeString(pInfo);
        dest.writeDouble(ShopPrice);
        dest.writeDouble(pNumPrice);
        dest.writeString(Image);
        dest.writeInt(pNum);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeInt(pStatu);
    }

    private static final long serialVersionUID = -6451113232891976857L;

}
