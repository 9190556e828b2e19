package com.brarenia.two.bean;

import com.brarenia.two.utils.retrofit2.BaseBean;

import java.util.List;

/**
 * Product detail. Each SKU variant is a product of its own; SkuInfoArray lists the sibling
 * variants, and the value whose PId is the shown product is the selected one.
 */
public class GoodsDetailBean extends BaseBean {
    public boolean status;
    public Data data;

    public class Data {
        /**
         * Pid here but PId in SkuValue: each field follows the response's own spelling, so compare
         * the values, not the field names.
         */
        public String Pid;
        public String Name;
        public String title;
        /**
         * The price arrives as text.
         */
        public String ShopPrice;
        public int StockNum;
        /**
         * 1 means the sale has ended.
         */
        public int State;
        /**
         * 1 normal item, 2 bundle, 3 flash sale.
         */
        public int SaleProperty;
        public String shipAddres;
        public int cartNumber;
        public String Description;
        public String VideoId;
        public Img img;
        public List<AttrList> goodsAttributeList;
        public List<SkuInfo> SkuInfoArray;
        /**
         * Flash sale times, "/Date(ms)/".
         */
        public String startTime;
        public String Overtime;
        public String Datetimenow;

        public class Img {
            public String showimg;
            public List<String> ImageArray;
        }

        public class AttrList {
            public String key;
            public String values;
        }

        public class SkuInfo {
            public String key;
            public List<SkuValue> value;

            /**
             * Choosing a value means showing the product with its PId.
             */
            public class SkuValue {
                public String PId;
                public String AttrValue;
                /**
                 * 0 can be chosen.
                 */
                public int State;
            }
        }
    }
}
