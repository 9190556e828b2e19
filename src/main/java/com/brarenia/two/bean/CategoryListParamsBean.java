/*
 * Holds the sort, paging and either category-id or search-key parameters of a list query, and
 * carries them across a Parcel. Each constructor fills one of cid or searchkey and leaves the
 * other null. writeToParcel and the Parcel constructor move all six fields in one fixed order:
 * cid, then sortcolumn, sortdirection, page and pagesize, then searchkey.
 */
package com.brarenia.two.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryListParamsBean implements Parcelable {

    private static final long serialVersionUID = 262156111013250182L;

    public int sortcolumn;    // 排序字段
    public int sortdirection;// 排序方式
    public int page;// 筛选结果页码
    public int pagesize; // 每页结果数
    public String cid;  // 分类id
    public String searchkey;  // 搜索关键字

    //搜索入参
    public CategoryListParamsBean(int sc, int sd, int p, int ps, String searchkey) {
        this.searchkey = searchkey;
        this.sortcolumn = sc;
        this.sortdirection = sd;
        this.page = p;
        this.pagesize = ps;
    }

    /**
     * Category query form; searchkey stays null. For example ("5", 1, 0, 1, 20) gives cid "5",
     * page 1 and pagesize 20.
     */
    public CategoryListParamsBean(String cid,  int sc, int sd, int p, int ps) {
        this.cid = cid;
        this.sortcolumn = sc;
        this.sortdirection = sd;
        this.page = p;
        this.pagesize = ps;
    }



    /**
     * Must read in writeToParcel's order. Whichever of cid or searchkey was null when written
     * reads back as null.
     */
    protected CategoryListParamsBean(Parcel in) {
        cid = in.readString();
        sortcolumn = in.readInt();
        sortdirection = in.readInt();
        page = in.readInt();
        pagesize = in.readInt();
        searchkey = in.readString();
    }

    public static final Creator<CategoryListParamsBean> CREATOR = new CategoryListParamsBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        dest.writeInt(sortcolumn);
        dest.writeInt(sortdirection);
        dest.writeInt(page);
        dest.writeInt(pagesize);
        dest.writeString(searchkey);
    }
}
