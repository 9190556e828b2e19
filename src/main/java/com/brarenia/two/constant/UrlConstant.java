/*
 * Holds the server and page addresses the app calls as string constants, each built by joining a
 * host root, a path prefix and an endpoint name. The host roots BASE_URL, STATIC_URL, UPLOAD_URL
 * and HOME_H5_TOP each choose a test or production address from the R.bool.isTest resource when
 * the class is initialised. UIUtils must therefore be able to read resources by the time this
 * class is first touched. Static fields initialise in textual order, so each prefix sits above the
 * constants that append to it.
 */
package com.brarenia.two.constant;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;

public class UrlConstant {
    /**
     * A plain literal, so it ignores isTest and, as a compile-time constant, is inlined into
     * callers without initialising this class.
     */
    public static final String APATCH_URL = "http://www.shop.example/H5/twobApatchConfig.txt";
    public static final String BASE_URL = UIUtils.getBoolean(R.bool.isTest) ? "http://203.0.113.10:8123/" : "http://services.shop.example/";
    private static final String PORT = "" ;
    /**
     * Root for the H5 pages below; it ends in a slash because page names are appended with no
     * separator.
     */
    public static final String STATIC_URL = UIUtils.getBoolean(R.bool.isTest) ? "http://192.168.1.6:98/H5/" : "http://www.shop.example/H5/" ;
    private static final String HELP_PORT = "";

    public static final String DEFAULT_UPDATE_URL = STATIC_URL + "UpdateInfo.xml"; // 软件升级检查页面

    /**
     * Image uploads go to their own host and are not built from BASE_URL.
     */
    public static final String UPLOAD_URL = UIUtils.getBoolean(R.bool.isTest) ? "http://192.168.1.6:8828/upload/ImgUploadService" : "http://pic.shop.example/upload/ImgUploadService";
    public static final String ZHAI_PEI_MENU = STATIC_URL + "secend.html";
    public static final String QG_URL = STATIC_URL + "index.html";
    /**
     * Unlike the other page addresses, this is a full address of its own rather than a page under
     * STATIC_URL.
     */
    public static final String HOME_H5_TOP = UIUtils.getBoolean(R.bool.isTest) ? "http://203.0.113.20:9555/index/index.html" : "http://app.shop.example";
    public static final String USER_PROXY = STATIC_URL + "help/privacy.html";
    public static final String USER_AGREEMET = STATIC_URL + "help/agreement.html";
    public static final String USE_HELP = STATIC_URL + "help.html";
    public static final String ACTIVATE = STATIC_URL + "activate.html";

    /**
     * The api endpoints hang off this prefix, and its trailing slash is required because segments
     * are joined directly.
     */
    public static final String BASE_PORT = BASE_URL +  "api/";
    public static final String FREE_URL = BASE_PORT + "user/loadfree";

    /**
     * Many endpoints in later sections share this User/ prefix, while FREE_URL, COUPON_LIST,
     * ORDER_LIST and GET_USER_INFO spell a lowercase user/ straight after BASE_PORT.
     */
    private static final String ABOUT_USER = BASE_PORT + "User/";
    /**
     * Built from BASE_URL but equal in text to BASE_PORT + "SmsCode/", so REGIST_SMSCODE becomes
     * BASE_URL + api/SmsCode/register_smscode.
     */
    private static final String ABOUT_REGIST = BASE_URL + "api/SmsCode/";
    // 注册页面获取验证码
    public static final String REGIST_SMSCODE = ABOUT_REGIST+"register_smscode";
    // 找回密码获取验证码
    public static final String SINGN_RECOVERY = ABOUT_REGIST+"sign_recovery";
    // 用户注册
    public static final String REGIST =  ABOUT_USER + "register";
    // 用户登录
    public static final String LOGIN = ABOUT_USER + "login";

    private static final String ABOUT_HOME = BASE_PORT + "Home/";
    // home页面数据
    public static final String HOME = ABOUT_HOME + "home";
    // 分类页面
    public static final String CATEGORY = ABOUT_USER + "category";

    private static final String ABOUT_PRODUCT = BASE_PORT + "Product/";
    // 商品列表
    public static final String PRODUCT_LIST = ABOUT_PRODUCT + "ProductList";
    // 搜索页面
    public static final String HOME_SEARCH = ABOUT_PRODUCT + "homeSearch";
    // 商品详情页面
    public static final String GOODS_DETAIL = ABOUT_PRODUCT + "productDetail";
    // 订单页面
    public static final String DEFAULT_ADDRESS_ORDER_INFO = ABOUT_USER + "defaultAddressOrderInfo";


    /**
     * Only the four cart constants right after this use it; the order, coupon and address
     * constants that follow resolve under User/.
     */
    private static final String ABOUT_CART = BASE_PORT + "cart/";
    // 添加到购物车
    public static final String ADD_TO_CART = ABOUT_CART + "AddProdToCart";
    // 购物车页面数据
    public static final String CART = ABOUT_CART + "CartFullList";
    // 购物车数量编辑
    public static final String CART_EDIT = ABOUT_CART + "EditCart";
    // 删除购物车数据
    public static final String  DEL_FOR_CART = ABOUT_CART + "DelForCart";
    // 获取可用的优惠券
    public static final String CAN_USE_YOUHVIQUAN = ABOUT_USER + "ValidCouponList";
    // 提交订单
    public static final String SUBMIT_ORDER = ABOUT_USER + "submitOrder";
    // 取消订单
    public static final String CANCEL_ORDER = ABOUT_USER + "CancelOrder";
    // 确认收货
    public static final String TAKE_DELIVERY = ABOUT_USER + "TakeDelivery";
    // 修改订单地址
    public static final String MODIFY_ORDER_INFO =  ABOUT_USER + "modifyAddressOrderInfo";
    // 优惠券列表
    public static final String COUPON_LIST = BASE_PORT + "user/couponList";
    // 收货地址
    public static final String RECEIVER_LIST =  ABOUT_USER + "receiverList";
    // 编辑收货地址
    public static final String EDIT_RECEIVER = ABOUT_USER + "editReceiver";
    // 意见反馈
    public static final String FEED_BACK = ABOUT_USER + "feedback";
    // 编辑用户信息
    public static final String EDIT_USER_INFO = ABOUT_USER+"editUserInfo";
    // 编辑密码
    public static final String EDIT_PWD = ABOUT_USER + "editPwd";
    // 订单列表
    public static final String ORDER_LIST = BASE_PORT+"user/orderList";
    // 订单详情
    public static final String ORDER_DETAIL = ABOUT_USER + "orderDetailByOSN";
    // 上传头像
    public static final String UPLOAD_AVATAR =  ABOUT_USER + "editAvatar";

    /**
     * BACK_MONEY, BACK_STATE and BACK_SUBMIT_SHIPO map to the ApplyRefund, RefundState and
     * UpdateRefundInfo paths under User/.
     */
    public static final String BACK_MONEY = ABOUT_USER + "ApplyRefund";

    public static final String BACK_STATE = ABOUT_USER + "RefundState";

    public static final String BACK_SUBMIT_SHIPO = ABOUT_USER + "UpdateRefundInfo";

    // 施工图片
    public static final String SETUP_IMG = ABOUT_HOME + "Setup";
    // 搜索联想
    public static final String HOME_SEARCH_RECOMM = ABOUT_HOME + "homeSearchRecommend";
    // 领取优惠券
    public static final String GET_COUPON = ABOUT_USER + "ObCoupons";
    // 支付接口
    public static final String PAY_URL = ABOUT_USER + "Eycharges";
    // 物流信息
    public static final String EXPRESS_DETAIL = ABOUT_USER + "expressDetail";
    // 首页最上方 qg
    public static final String HOME_QG = ABOUT_USER + "seckillALLlist";

    public static final String ACCOUNT_BALANCE = ABOUT_USER + "accountBalance";

    public static final String CHECK_CARD = ABOUT_USER + "CheckCard";

    /**
     * Public like ABOUT_SMSCODE, while the User, Home, Product and Cart prefixes are private.
     */
    public static final String ABOUT_DISTRIBUTION = BASE_PORT + "Distribution/";

    /**
     * Despite the ABOUT_ name, the ABOUT_ constants in this section are complete endpoints, not
     * prefixes.
     */
    public static final String ABOUT_MONTH_TASK = ABOUT_DISTRIBUTION + "MonthTask";
    // 业务员查看明细
    public static final String COMMISSION_DRAW_LIST = ABOUT_DISTRIBUTION + "CommissionDrawList";

    public static final String ABOUT_GET_INCOME =  ABOUT_DISTRIBUTION + "GetIncome";

    public static final String SET_SAFETY = ABOUT_DISTRIBUTION + "SetSecurityCode";

    public static final String CHECK_ACCOUNT_BALANCE =  ABOUT_DISTRIBUTION + "CheckAccountBalance";

    public static final String CHECK_SECURITY_CODE =  ABOUT_DISTRIBUTION + "CheckSetSecurityCode";

    public static final String WITHDRAWAL_APPLY =  ABOUT_DISTRIBUTION + "WithdrawalApply";

    public static final String ABOUT_COMMITION_MONEY = ABOUT_DISTRIBUTION + "CommitionMoney";

    // ---------- 验证码之类
    public static final String ABOUT_SMSCODE = BASE_PORT + "smscode/";
    // 发送验证码
    public static final String SEND_SMSCODE = ABOUT_SMSCODE + "SendSmscode";
    // 检查验证码
    public static final String CHECK_SMSCODE = ABOUT_SMSCODE + "CheckSmsCode";


    /**
     * These write the Distribution segment as a literal, so each equals ABOUT_DISTRIBUTION plus
     * its name, such as ABOUT_DISTRIBUTION + "GetSalesCount".
     */
    public static final String GET_SALES_COUNT = BASE_PORT + "Distribution/GetSalesCount";

    public static final String GET_SALE_BY_MOUNTH = BASE_PORT + "Distribution/GetSalesByMounth";
    public static final String GET_LOWER_LEVEL_COUNT = BASE_PORT + "Distribution/GetLowerLevelCount";
    public static final String GET_LOWER_LEVEL_DETAIL = BASE_PORT + "Distribution/GetLowerLevelDetail";
    public static final String GET_USER_INFO = BASE_PORT + "user/GetUserInfo";
    public static final String APP_BIND = BASE_PORT + "Distribution/AppBind";

}
