/*
 * Collects app-wide constants: sample image URLs, timing and size values, a contact number, a
 * debug switch, storage paths under one folder, share texts and key strings. Every path is built
 * once, when the class is first loaded, from Environment.getExternalStorageDirectory(). Because
 * the paths are static final, a later change of storage is not picked up.
 */
package com.brarenia.two.constant;

import android.os.Environment;

public class AppConstant {

    // app页面之类的一些信息 ,请不要要随意改动

    public static final String[] IMG_URLS = new String[]{
            "http://pic19.nipic.com/20120306/8820982_105805912799_2.jpg",
            "http://img.web07.cn/uploads/Photo/c101109/12Y2630D920-22249.jpg",
            "http://pic1.nipic.com/2008-10-17/20081017181855293_2.jpg",
            "http://pic18.nipic.com/20120107/5713677_120053032348_2.jpg",
            "http://img.taopic.com/uploads/allimg/120820/214833-120R0233Z466.jpg",
            "http://img1.sc115.com/uploads/sc/jpg/146/img-2159-400ywlvuikb.jpg",
            "http://www.dabaoku.com/sucaidatu/shenghuo/shipinshiwu/0811481.jpg",
            "http://pic17.nipic.com/20110926/2450933_223316334113_2.jpg",
            "http://pic1.nipic.com/2008-11-18/20081118191244369_2.jpg",
            "http://pic1a.nipic.com/2008-10-16/2008101610855443_2.jpg",
            "http://pic29.nipic.com/20130514/696758_200327206000_2.jpg",
            "http://f4.topit.me/4/49/24/1130090228b3b24494o.jpg",
            "http://pic31.nipic.com/20130801/11643229_094044523129_2.jpg",
            "http://img1.3lian.com/img013/v3/49/d/53.jpg",
            "http://pic4.nipic.com/20091110/3557526_115816099968_2.jpg",
            "http://pic7.nipic.com/20100509/1912176_130441548187_2.jpg"
    };

    public static final float GOODS_DETAIL_ANIM_SPEED = 15;
    /**
     * 1000 * 5 is computed in int arithmetic as 5000 and only then widened to long. Factors whose
     * product passes about 2.1 billion would need a long literal to avoid int overflow.
     */
    public static final long HOME_ADV_IMG_ACT_TIME = 1000 * 5;
    /**
     * This and SHOW_LAUNCHER_TIME both equal 1000, while HOME_DISPLAY_DELAY is written directly as
     * 2000.
     */
    public static final long LAUNCHER_ACTIVITY_ANIM_TIME = 1000 * 1;
    public static final long SHOW_LAUNCHER_TIME = 1000 * 1;
    public static final long HOME_DISPLAY_DELAY = 2000;
    /**
     * A single character written as a Unicode escape, so the encoding of the source file cannot
     * change it.
     */
    public static final String MONEY = "\uffe5";

    public static final int UPLOAD_PIC_SIZE = 400; // 上传图片的大小 单位 k

    public static final String CONTACT_PHONE = "4000123456";

    /**
     * A compile-time constant false, so javac treats any block guarded by if (IS_DEBUG_MODE) as
     * dead code and can leave it out.
     */
    public static final boolean IS_DEBUG_MODE = false;


    /************************************** 各种保存本地的路径 **********************************************/
    public static final String TEMP_IMG_PATH = Environment
            .getExternalStorageDirectory().getPath() + "/ery/tempimg/"; // 临时图片保存路径
    /**
     * This file sits inside the TEMP_APK_PATH folder. That constant ends in a slash and this one
     * names a file, so the two must change together if the folder moves.
     */
    public static final String TEMP_APK_FILE = Environment
            .getExternalStorageDirectory().getPath() + "/ery/tempApk/Eya.apk";// 新版apk临时保存的路径
    public static final String TEMP_APK_PATH = Environment
            .getExternalStorageDirectory().getPath() + "/ery/tempApk/";
    /**
     * Concatenating the File itself calls its toString, which gives the same text as the getPath
     * used by the neighbouring fields.
     */
    public static final String SETUP_IMG_PATH = Environment
            .getExternalStorageDirectory() + "/ery/launcher/setupImg.jpg";
    public static final String CACHE_PATH = Environment
            .getExternalStorageDirectory().getPath() + "/ery/uploadCache/";
    /**
     * getAbsolutePath resolves a relative path against the working directory, while getPath
     * returns the path as stored.
     */
    public static final String PATCH_PATH = Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/ery/patch/";

    /**
     * A single patch file placed beside the PATCH_PATH folder, not inside it.
     */
    public static final String TEXT_PATCH_PATH = Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/ery/textPatch.apatch";
    public static final String ERY_CACHE_PATH = Environment
            .getExternalStorageDirectory().getPath() + "/ery/img/cache/"; //  缓存地址

    /************************************** 第三方信息 **********************************************/

    public static final String SHARE_TITLE = "示例商城";
    /**
     * Ends with the same site text as SHARE_URL, joined at compile time, so changing one does not
     * change the other.
     */
    public static final String SHARE_TEXT = "淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。" + "http://www.shop.example";
    public static final String SHARE_URL = "http://www.shop.example" ;

    /************************************** 常用到的一些key **********************************************/
    public static final String USER_HAS_LOGIN = "userHasLogin";//判断用户是否已经登录
    public static final String FIRST_LOGIN = "firstLogin";
    public static final String IS_AUTO_LOGIN = "isAutoLogin";
    public static final String FIRST_LAUNCHER = "firstLauncher";
    public static final String OPEN_PUSH = "openPush";
    /**
     * Unlike its neighbours, this is message text shown to the user, not a key.
     */
    public static final String CART_SUB_PRODUCT_ONLY_ONE_TOAST = "只剩下一个商品不能在减了";
    public static final String UPDATE_URL = "updateUrl"; // 判断 apk 是否要强制更新
    public static final String TEACH_GOODS_DETALED = "teachGoodsDetailed";  // 引导 商品详情
    /**
     * Points at a host on a local network, so it only resolves where that host can be reached.
     */
    public static final String TEST_VIDEO_URL = "http://192.168.1.6:8012/test.mp4";

}
