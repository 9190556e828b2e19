/*
 * Maps each string resource name to the integer id that the Android resource system uses to fetch
 * its text, for calls such as getString or setText. All values start with 0x7f08: package 0x7f and
 * string type 0x08. The low 16 bits are the entry index, and the indices 0x0000 to 0x0114 cover
 * the 277 fields with none repeated. Fields appear in name order, with uppercase before lowercase,
 * but the ids do not follow that order at the start of the list. A field's id must therefore be
 * read from its own value and never inferred from its position.
 */
package com.brarenia.two;

/**
 * All fields are compile-time constants, so Java copies their numbers into the classes that use
 * them. A field holds only the id of a string, never the text. Getting the text means resolving
 * the id through the app's resources, and a wrong id gives a different string or a
 * Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Cart and ReadSms come first because uppercase letters sort before lowercase ones. Their ids,
     * though, are 0x15 and 0x16 (21 and 22), not 0 and 1. This is the first sign that id order and
     * field order differ in this class.
     */
    public static final int Cart = 0x7f080015;
    public static final int ReadSms = 0x7f080016;
    /**
     * Entries 0x00 to 0x12 all belong to abc_ names other than the font ones. They run 0x00 to
     * 0x09 here, then continue at 0x0a to 0x12 after the font block. search_menu_title (0x13) and
     * status_bar_notification_info_overflow (0x14) close out this low block.
     */
    public static final int abc_action_bar_home_description = 0x7f080000;
    public static final int abc_action_bar_home_description_format = 0x7f080001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f080002;
    public static final int abc_action_bar_up_description = 0x7f080003;
    public static final int abc_action_menu_overflow_description = 0x7f080004;
    public static final int abc_action_mode_done = 0x7f080005;
    public static final int abc_activity_chooser_view_see_all = 0x7f080006;
    public static final int abc_activitychooserview_choose_application = 0x7f080007;
    public static final int abc_capital_off = 0x7f080008;
    public static final int abc_capital_on = 0x7f080009;
    /**
     * The twelve abc_font_family_ names take entries 0x17 to 0x22. That places them after Cart and
     * ReadSms in id order, even though they are written in the middle of the abc_ names.
     */
    public static final int abc_font_family_body_1_material = 0x7f080017;
    public static final int abc_font_family_body_2_material = 0x7f080018;
    public static final int abc_font_family_button_material = 0x7f080019;
    public static final int abc_font_family_caption_material = 0x7f08001a;
    public static final int abc_font_family_display_1_material = 0x7f08001b;
    public static final int abc_font_family_display_2_material = 0x7f08001c;
    public static final int abc_font_family_display_3_material = 0x7f08001d;
    public static final int abc_font_family_display_4_material = 0x7f08001e;
    public static final int abc_font_family_headline_material = 0x7f08001f;
    public static final int abc_font_family_menu_material = 0x7f080020;
    public static final int abc_font_family_subhead_material = 0x7f080021;
    public static final int abc_font_family_title_material = 0x7f080022;
    /**
     * abc_search_hint picks up the low block at 0x0a, directly after abc_capital_on at 0x09. The
     * nine entries from here through abc_toolbar_collapse_description run from 0x0a to 0x12.
     */
    public static final int abc_search_hint = 0x7f08000a;
    public static final int abc_searchview_description_clear = 0x7f08000b;
    public static final int abc_searchview_description_query = 0x7f08000c;
    public static final int abc_searchview_description_search = 0x7f08000d;
    public static final int abc_searchview_description_submit = 0x7f08000e;
    public static final int abc_searchview_description_voice = 0x7f08000f;
    public static final int abc_shareactionprovider_share_with = 0x7f080010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f080011;
    public static final int abc_toolbar_collapse_description = 0x7f080012;
    /**
     * From about_us at 0x23 (35) to the end, ids rise by one per field, with two exceptions:
     * search_menu_title and status_bar_notification_info_overflow. As an example, add_cart is five
     * fields after about_us, so it is 0x23 + 5 = 0x28.
     */
    public static final int about_us = 0x7f080023;
    public static final int action_settings = 0x7f080024;
    public static final int action_sign_in = 0x7f080025;
    public static final int action_sign_in_short = 0x7f080026;
    public static final int activity_over = 0x7f080027;
    public static final int add_cart = 0x7f080028;
    public static final int add_cart_success = 0x7f080029;
    public static final int add_money = 0x7f08002a;
    public static final int add_product4server_failer = 0x7f08002b;
    public static final int advice_send_failer = 0x7f08002c;
    public static final int advice_send_success = 0x7f08002d;
    /**
     * Several names here are followed, at the next id, by a matching name ending in
     * _client_inavailable. Here the pair is at 0x2e and 0x2f. The same layout repeats further
     * down, for example at 0x33 and 0x34, and at 0x65 and 0x66.
     */
    public static final int alipay = 0x7f08002e;
    public static final int alipay_client_inavailable = 0x7f08002f;
    /**
     * 0x7f080030 decodes to entry 0x30, which is 48.
     */
    public static final int app_name = 0x7f080030;
    public static final int apply_account = 0x7f080031;
    public static final int apply_charge = 0x7f080032;
    public static final int baidutieba = 0x7f080033;
    public static final int baidutieba_client_inavailable = 0x7f080034;
    public static final int bind_meddle = 0x7f080035;
    public static final int bluetooth = 0x7f080036;
    public static final int buy = 0x7f080037;
    public static final int cancel_order_failer = 0x7f080038;
    public static final int cart_delete = 0x7f080039;
    public static final int category = 0x7f08003a;
    public static final int charege_code = 0x7f08003b;
    public static final int choise_area = 0x7f08003c;
    /**
     * The seven cmbkb_ strings take entries 0x3d to 0x43. cmbkb_publickey is a string id like any
     * other here; its text is only available by resolving this id at run time.
     */
    public static final int cmbkb_back = 0x7f08003d;
    public static final int cmbkb_caption = 0x7f08003e;
    public static final int cmbkb_finish = 0x7f08003f;
    public static final int cmbkb_more = 0x7f080040;
    public static final int cmbkb_please_input = 0x7f080041;
    public static final int cmbkb_publickey = 0x7f080042;
    public static final int cmbkb_safe_input = 0x7f080043;
    public static final int confirm_order_failer_toast = 0x7f080044;
    public static final int confirm_order_no_address_submit = 0x7f080045;
    public static final int confirm_order_submit_failer_toast = 0x7f080046;
    public static final int delete_pd_failer_toast = 0x7f080047;
    public static final int douban = 0x7f080048;
    public static final int dropbox = 0x7f080049;
    public static final int email = 0x7f08004a;
    /**
     * The four error_ strings take consecutive entries 0x4b to 0x4e, in the alphabetical order of
     * their suffixes.
     */
    public static final int error_field_required = 0x7f08004b;
    public static final int error_incorrect_password = 0x7f08004c;
    public static final int error_invalid_email = 0x7f08004d;
    public static final int error_invalid_password = 0x7f08004e;
    public static final int evernote = 0x7f08004f;
    public static final int facebook = 0x7f080050;
    public static final int facebookmessenger = 0x7f080051;
    public static final int finish = 0x7f080052;
    public static final int flickr = 0x7f080053;
    public static final int foursquare = 0x7f080054;
    public static final int get_home_qg_failer = 0x7f080055;
    public static final int get_home_recomm_failer = 0x7f080056;
    public static final int get_order_detail_failer = 0x7f080057;
    public static final int goods_stock = 0x7f080058;
    public static final int google_plus_client_inavailable = 0x7f080059;
    public static final int googleplus = 0x7f08005a;
    public static final int hello_world = 0x7f08005b;
    public static final int help = 0x7f08005c;
    public static final int hint_error_password = 0x7f08005d;
    public static final int hint_lock_account = 0x7f08005e;
    public static final int hint_mine_code = 0x7f08005f;
    public static final int hint_month_task = 0x7f080060;
    public static final int home = 0x7f080061;
    public static final int home_advert_title = 0x7f080062;
    public static final int home_title = 0x7f080063;
    public static final int input_code_error = 0x7f080064;
    public static final int instagram = 0x7f080065;
    public static final int instagram_client_inavailable = 0x7f080066;
    public static final int instapager_email_or_password_incorrect = 0x7f080067;
    public static final int instapager_login_html = 0x7f080068;
    public static final int instapaper = 0x7f080069;
    public static final int instapaper_email = 0x7f08006a;
    public static final int instapaper_login = 0x7f08006b;
    public static final int instapaper_logining = 0x7f08006c;
    public static final int instapaper_pwd = 0x7f08006d;
    public static final int kaixin = 0x7f08006e;
    public static final int kakaostory = 0x7f08006f;
    public static final int kakaostory_client_inavailable = 0x7f080070;
    public static final int kakaotalk = 0x7f080071;
    public static final int kakaotalk_client_inavailable = 0x7f080072;
    public static final int laiwang = 0x7f080073;
    public static final int laiwang_client_inavailable = 0x7f080074;
    public static final int laiwangmoments = 0x7f080075;
    public static final int line = 0x7f080076;
    public static final int line_client_inavailable = 0x7f080077;
    public static final int linkedin = 0x7f080078;
    public static final int list_friends = 0x7f080079;
    public static final int load_no_more = 0x7f08007a;
    public static final int loading_error = 0x7f08007b;
    public static final int loading_toast = 0x7f08007c;
    /**
     * This field stores only the id 0x7d. The text it points to is read from the resource table at
     * run time, so changing that text needs no change in this class.
     */
    public static final int mine_code_url = 0x7f08007d;
    public static final int mine_question_how1 = 0x7f08007e;
    public static final int mine_question_how2 = 0x7f08007f;
    public static final int mine_question_how3 = 0x7f080080;
    public static final int mingdao = 0x7f080081;
    public static final int mingdao_share_content = 0x7f080082;
    public static final int money = 0x7f080083;
    public static final int multi_share = 0x7f080084;
    public static final int neteasemicroblog = 0x7f080085;
    public static final int new_product = 0x7f080086;
    public static final int no_cancel_order = 0x7f080087;
    public static final int no_complete_order = 0x7f080088;
    public static final int no_goods_video = 0x7f080089;
    public static final int no_more = 0x7f08008a;
    public static final int no_more_order_info = 0x7f08008b;
    public static final int no_not_pay_order = 0x7f08008c;
    public static final int no_receipt = 0x7f08008d;
    public static final int no_remote_order = 0x7f08008e;
    /**
     * This camel-case name still sorts by character code. The characters "onR" come after "no_"
     * and before "pas", so it lands at 0x8f, between no_remote_order (0x8e) and password (0x90).
     */
    public static final int onRightButtonClick = 0x7f08008f;
    public static final int password = 0x7f080090;
    public static final int pay_balance = 0x7f080091;
    public static final int pay_error = 0x7f080092;
    public static final int pd_cacel = 0x7f080093;
    public static final int personl_center = 0x7f080094;
    public static final int phone_number = 0x7f080095;
    public static final int pic_des = 0x7f080096;
    /**
     * The eight pickerview_ strings take entries 0x97 to 0x9e in alphabetical order: cancel, day,
     * hours, minutes, month, seconds, submit, year. That is not the order of time units. Code that
     * stepped through these ids by position would get units in this alphabetical sequence.
     */
    public static final int pickerview_cancel = 0x7f080097;
    public static final int pickerview_day = 0x7f080098;
    public static final int pickerview_hours = 0x7f080099;
    public static final int pickerview_minutes = 0x7f08009a;
    public static final int pickerview_month = 0x7f08009b;
    public static final int pickerview_seconds = 0x7f08009c;
    public static final int pickerview_submit = 0x7f08009d;
    public static final int pickerview_year = 0x7f08009e;
    public static final int pinterest = 0x7f08009f;
    public static final int pinterest_client_inavailable = 0x7f0800a0;
    public static final int please_input_right_phone_number = 0x7f0800a1;
    public static final int plus_disconnect = 0x7f0800a2;
    public static final int plus_sign_out = 0x7f0800a3;
    public static final int pocket = 0x7f0800a4;
    public static final int popularize = 0x7f0800a5;
    public static final int product_all_price = 0x7f0800a6;
    public static final int product_num = 0x7f0800a7;
    public static final int prompt_email = 0x7f0800a8;
    public static final int prompt_password = 0x7f0800a9;
    /**
     * The seven pull_to_refresh_ strings take consecutive entries 0xaa to 0xb0. The names with a
     * from_bottom_ part sort first, so pull_to_refresh_pull_label ends up at 0xae, after them.
     */
    public static final int pull_to_refresh = 0x7f0800aa;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0800ab;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0800ac;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f0800ad;
    public static final int pull_to_refresh_pull_label = 0x7f0800ae;
    public static final int pull_to_refresh_refreshing_label = 0x7f0800af;
    public static final int pull_to_refresh_release_label = 0x7f0800b0;
    public static final int qq = 0x7f0800b1;
    public static final int qq_client_inavailable = 0x7f0800b2;
    public static final int quit = 0x7f0800b3;
    public static final int qzone = 0x7f0800b4;
    public static final int ready_start = 0x7f0800b5;
    public static final int refreshing = 0x7f0800b6;
    public static final int release_to_refresh = 0x7f0800b7;
    public static final int renren = 0x7f0800b8;
    public static final int sale_over = 0x7f0800b9;
    public static final int scan_code = 0x7f0800ba;
    /**
     * Although it is written between scan_code (0xba) and see_video (0xbb), this field holds 0x13,
     * which belongs to the low block. The two fields around it are still adjacent in id, one after
     * the other.
     */
    public static final int search_menu_title = 0x7f080013;
    public static final int see_video = 0x7f0800bb;
    public static final int select_a_friend = 0x7f0800bc;
    public static final int select_one_plat_at_least = 0x7f0800bd;
    public static final int send_charge_code = 0x7f0800be;
    public static final int server_error = 0x7f0800bf;
    public static final int settings = 0x7f0800c0;
    public static final int shake2share = 0x7f0800c1;
    public static final int share = 0x7f0800c2;
    /**
     * shareSdkKey sorts before share_canceled because 'S' (0x53) has a lower character code than
     * '_' (0x5f). That gives it 0xc3, one after share (0xc2). Only the id is stored here; the key
     * text itself is read through the resource table.
     */
    public static final int shareSdkKey = 0x7f0800c3;
    public static final int share_canceled = 0x7f0800c4;
    public static final int share_completed = 0x7f0800c5;
    public static final int share_content = 0x7f0800c6;
    public static final int share_failed = 0x7f0800c7;
    public static final int share_mine_code = 0x7f0800c8;
    public static final int share_product_url = 0x7f0800c9;
    public static final int share_title = 0x7f0800ca;
    public static final int share_to = 0x7f0800cb;
    public static final int share_to_baidutieba = 0x7f0800cc;
    public static final int share_to_mingdao = 0x7f0800cd;
    public static final int share_to_qq = 0x7f0800ce;
    public static final int share_to_qzone = 0x7f0800cf;
    public static final int share_to_qzone_default = 0x7f0800d0;
    public static final int share_url = 0x7f0800d1;
    public static final int sharing = 0x7f0800d2;
    public static final int shortmessage = 0x7f0800d3;
    public static final int simple_user_toast = 0x7f0800d4;
    public static final int sinaweibo = 0x7f0800d5;
    public static final int sohumicroblog = 0x7f0800d6;
    public static final int sohusuishenkan = 0x7f0800d7;
    /**
     * The ssdk_recomm_ strings take entries 0xd8 to 0xe8, which is 17 ids (232 − 216 + 1). The
     * four share_before_ entries, 0xdd to 0xe0, are in alphabetical order: date, hour, minute,
     * second.
     */
    public static final int ssdk_recomm_app_friends_title = 0x7f0800d8;
    public static final int ssdk_recomm_click_for_more = 0x7f0800d9;
    public static final int ssdk_recomm_close = 0x7f0800da;
    public static final int ssdk_recomm_download = 0x7f0800db;
    public static final int ssdk_recomm_friends_sharing = 0x7f0800dc;
    public static final int ssdk_recomm_share_before_date = 0x7f0800dd;
    public static final int ssdk_recomm_share_before_hour = 0x7f0800de;
    public static final int ssdk_recomm_share_before_minute = 0x7f0800df;
    public static final int ssdk_recomm_share_before_second = 0x7f0800e0;
    public static final int ssdk_recomm_share_completed = 0x7f0800e1;
    public static final int ssdk_recomm_share_failed = 0x7f0800e2;
    public static final int ssdk_recomm_share_msg_link = 0x7f0800e3;
    public static final int ssdk_recomm_share_share_to_another_plats = 0x7f0800e4;
    public static final int ssdk_recomm_share_to = 0x7f0800e5;
    public static final int ssdk_recomm_today_news = 0x7f0800e6;
    public static final int ssdk_recomm_view_count = 0x7f0800e7;
    public static final int ssdk_recomm_webpage_def_title = 0x7f0800e8;
    /**
     * This is the second field written out of id order. It holds 0x14, the last entry of the low
     * block, while its neighbours ssdk_recomm_webpage_def_title (0xe8) and string_help_text (0xe9)
     * follow each other directly.
     */
    public static final int status_bar_notification_info_overflow = 0x7f080014;
    public static final int string_help_text = 0x7f0800e9;
    public static final int sub_money = 0x7f0800ea;
    public static final int submit_shipnum_failer = 0x7f0800eb;
    public static final int submit_shipnum_success = 0x7f0800ec;
    public static final int take_delivery_failer = 0x7f0800ed;
    public static final int tao_can = 0x7f0800ee;
    public static final int tencentweibo = 0x7f0800ef;
    public static final int test_cart_price = 0x7f0800f0;
    public static final int test_cart_title = 0x7f0800f1;
    public static final int text_goods_des = 0x7f0800f2;
    /**
     * The seven title_ strings run from 0xf3 to 0xf9. Entry 0xf8 (title_safecode) sits between
     * title_safe_center and title_set_safeCode because lowercase 'c' sorts after '_' and before
     * 'e'.
     */
    public static final int title_activity_base = 0x7f0800f3;
    public static final int title_activity_login = 0x7f0800f4;
    public static final int title_forget_safeCode = 0x7f0800f5;
    public static final int title_moddify_safeCode = 0x7f0800f6;
    public static final int title_safe_center = 0x7f0800f7;
    public static final int title_safecode = 0x7f0800f8;
    public static final int title_set_safeCode = 0x7f0800f9;
    public static final int to_pay = 0x7f0800fa;
    public static final int tumblr = 0x7f0800fb;
    public static final int twitter = 0x7f0800fc;
    public static final int twoy_des = 0x7f0800fd;
    public static final int upload_avatar_failer = 0x7f0800fe;
    public static final int upload_imgs_failer = 0x7f0800ff;
    public static final int use_login_button = 0x7f080100;
    public static final int use_num = 0x7f080101;
    public static final int use_price = 0x7f080102;
    public static final int user_address = 0x7f080103;
    public static final int user_nickname = 0x7f080104;
    public static final int user_receive = 0x7f080105;
    public static final int verify_code = 0x7f080106;
    public static final int vkontakte = 0x7f080107;
    public static final int website = 0x7f080108;
    public static final int wechat = 0x7f080109;
    public static final int wechat_client_inavailable = 0x7f08010a;
    public static final int wechatfavorite = 0x7f08010b;
    public static final int wechatmoments = 0x7f08010c;
    public static final int weibo_oauth_regiseter = 0x7f08010d;
    public static final int weibo_upload_content = 0x7f08010e;
    public static final int whatsapp = 0x7f08010f;
    public static final int whatsapp_client_inavailable = 0x7f080110;
    public static final int yixin = 0x7f080111;
    public static final int yixin_client_inavailable = 0x7f080112;
    public static final int yixinmoments = 0x7f080113;
    /**
     * This is the highest entry, 0x114, which is 276. With 277 fields in the class, each index
     * from 0 to 276 is used exactly once, even though the low indices are scattered through the
     * list.
     */
    public static final int youdao = 0x7f080114;
}
