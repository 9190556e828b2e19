/*
 * Maps each mipmap image name to the integer id that the Android resource system uses to find it,
 * so code can pass these ids to resource and view calls. Every value begins with 0x7f03: 0x7f is
 * the app's own package id and 0x03 is the type id shared by all these images. The low 16 bits are
 * the entry index, which rises by one per field in the order written, from 0x0000 to 0x00cf. The
 * class has no methods and no mutable state; callers only read its constants.
 */
package com.brarenia.two;

/**
 * Every field is a static final int set to a literal, which makes it a compile-time constant, so
 * Java copies the number into each class that reads it. A value changed here only reaches callers
 * that are recompiled. It must also still match the entry in the packaged resource table, or a
 * lookup returns a different image or fails with Resources.NotFoundException.
 */
public final class R$mipmap {
    /**
     * Entry 0 of the type. 0x7f030000 splits into package 0x7f, type 0x03 and entry 0x0000.
     * Counting fields from here gives any field's index; for example, add_count_half is the fourth
     * field, so its id is 0x7f030003.
     */
    public static final int about_our = 0x7f030000;
    public static final int add = 0x7f030001;
    public static final int add_count = 0x7f030002;
    public static final int add_count_half = 0x7f030003;
    public static final int address_icon = 0x7f030004;
    public static final int apply_record_defeat = 0x7f030005;
    public static final int apply_record_finish = 0x7f030006;
    public static final int apply_record_item_footer = 0x7f030007;
    public static final int apply_record_unfinished = 0x7f030008;
    /**
     * arraw_bottom (entry 0x09) and arrow_bottom (entry 0x0b) are separate entries with different
     * ids. The spelling a caller uses decides which image loads, so the two cannot be swapped. The
     * same holds for arraw_top (0x0a) and arrow_top (0x0d).
     */
    public static final int arraw_bottom = 0x7f030009;
    public static final int arraw_top = 0x7f03000a;
    public static final int arrow_bottom = 0x7f03000b;
    public static final int arrow_right = 0x7f03000c;
    public static final int arrow_top = 0x7f03000d;
    /**
     * The off and on states of this check box sit at adjacent entries 0x0e and 0x0f. Code that
     * toggles the box chooses one of these two ids. The btn_check_box_ pair at 0x15 and 0x16, and
     * the checked_box_ pair at 0x22 and 0x23, follow the same two-id layout.
     */
    public static final int balance_check_box_off = 0x7f03000e;
    public static final int balance_check_box_on = 0x7f03000f;
    public static final int bcg_popularize_head = 0x7f030010;
    public static final int bcg_popularize_head_white = 0x7f030011;
    public static final int bcg_popularize_top = 0x7f030012;
    public static final int bianji = 0x7f030013;
    public static final int blog_icon = 0x7f030014;
    public static final int btn_check_box_off = 0x7f030015;
    public static final int btn_check_box_on = 0x7f030016;
    /**
     * The _f and _n suffixes mark paired images at adjacent entries 0x17 and 0x18. input_text_
     * uses the same pairing at 0x55 and 0x56, and list_selector_bg_ adds a third _u image, giving
     * 0x5c, 0x5d and 0x5e.
     */
    public static final int btn_white_f = 0x7f030017;
    public static final int btn_white_n = 0x7f030018;
    public static final int call = 0x7f030019;
    public static final int cancle = 0x7f03001a;
    public static final int cart_count_add = 0x7f03001b;
    public static final int cart_count_add_half = 0x7f03001c;
    public static final int cart_count_sub = 0x7f03001d;
    public static final int cart_count_sub_black = 0x7f03001e;
    public static final int cart_empty = 0x7f03001f;
    public static final int cart_item_right = 0x7f030020;
    public static final int cart_teach = 0x7f030021;
    public static final int checked_box_checked = 0x7f030022;
    public static final int checked_box_nomal = 0x7f030023;
    public static final int circle_friends_icon = 0x7f030024;
    public static final int clean = 0x7f030025;
    public static final int clear = 0x7f030026;
    public static final int close = 0x7f030027;
    /**
     * The cmbkb_ names run without a gap from entry 0x28 to 0x33, twelve ids. They sit together
     * only because their names sort together. R$xml also uses the cmbkb_ prefix, but those ids
     * belong to type 0x07, so an id from one class never stands in for an id from the other.
     */
    public static final int cmbkb_backspace_dark_icon = 0x7f030028;
    public static final int cmbkb_backspace_icon = 0x7f030029;
    public static final int cmbkb_emotionstore_progresscancelbtn = 0x7f03002a;
    public static final int cmbkb_key_delete_normal = 0x7f03002b;
    public static final int cmbkb_list_separator = 0x7f03002c;
    public static final int cmbkb_logo = 0x7f03002d;
    public static final int cmbkb_shift_actived = 0x7f03002e;
    public static final int cmbkb_shift_dark_normal = 0x7f03002f;
    public static final int cmbkb_shift_normal = 0x7f030030;
    public static final int cmbkb_space = 0x7f030031;
    public static final int cmbkb_space_dark = 0x7f030032;
    public static final int cmbkb_sym_keyboard_space = 0x7f030033;
    public static final int cmd = 0x7f030034;
    public static final int contact_icon = 0x7f030035;
    public static final int content = 0x7f030036;
    public static final int copy_icon = 0x7f030037;
    public static final int cuxiao = 0x7f030038;
    public static final int dakai = 0x7f030039;
    public static final int delete = 0x7f03003a;
    public static final int detail_back = 0x7f03003b;
    public static final int detail_cart = 0x7f03003c;
    public static final int didian = 0x7f03003d;
    public static final int fanhui = 0x7f03003e;
    public static final int fenlei_xiala = 0x7f03003f;
    public static final int fenxiang = 0x7f030040;
    public static final int genzong = 0x7f030041;
    public static final int genzongta = 0x7f030042;
    public static final int goods_detail_teach = 0x7f030043;
    public static final int guan = 0x7f030044;
    public static final int guid_image = 0x7f030045;
    public static final int guide_gif = 0x7f030046;
    public static final int head = 0x7f030047;
    public static final int head_icon = 0x7f030048;
    public static final int home_quxiao = 0x7f030049;
    public static final int home_teach = 0x7f03004a;
    public static final int home_teach_card = 0x7f03004b;
    /**
     * 0x7f03004c decodes to entry 0x4c, which is 76. This means 76 fields come before it in this
     * class.
     */
    public static final int ic_launcher = 0x7f03004c;
    public static final int ic_richpush_actionbar_back = 0x7f03004d;
    public static final int ic_richpush_actionbar_divider = 0x7f03004e;
    public static final int image_refund = 0x7f03004f;
    public static final int img_question_mark = 0x7f030050;
    public static final int img_single_real_pay = 0x7f030051;
    public static final int img_single_real_pay_white = 0x7f030052;
    public static final int indicator_expanded = 0x7f030053;
    public static final int indicator_unexpanded = 0x7f030054;
    public static final int input_text_f = 0x7f030055;
    public static final int input_text_n = 0x7f030056;
    public static final int jiantou = 0x7f030057;
    public static final int kai = 0x7f030058;
    public static final int lajitong = 0x7f030059;
    public static final int lijinka = 0x7f03005a;
    public static final int list_divider = 0x7f03005b;
    public static final int list_selector_bg_f = 0x7f03005c;
    public static final int list_selector_bg_n = 0x7f03005d;
    public static final int list_selector_bg_u = 0x7f03005e;
    /**
     * loadig_img (0x5f) and progress_loading2 (0x6e) are separate entries with their own ids. A
     * caller that wants one of these images must name that exact field.
     */
    public static final int loadig_img = 0x7f03005f;
    public static final int login_quxiao = 0x7f030060;
    public static final int logo = 0x7f030061;
    public static final int message_icon = 0x7f030062;
    public static final int newuser_bind_bg = 0x7f030063;
    public static final int newuser_bind_close_eye = 0x7f030064;
    public static final int newuser_bind_open_eye = 0x7f030065;
    public static final int order_icon = 0x7f030066;
    public static final int package_card = 0x7f030067;
    public static final int personal_bg = 0x7f030068;
    public static final int pingpp_back = 0x7f030069;
    public static final int popularize_icon = 0x7f03006a;
    public static final int popularize_icon_black = 0x7f03006b;
    public static final int price_asc_price = 0x7f03006c;
    public static final int price_desc_order = 0x7f03006d;
    public static final int progress_loading2 = 0x7f03006e;
    /**
     * These three frame images sit at consecutive entries 0x6f, 0x70 and 0x71. The only reason
     * they are adjacent is that no other name sorts between them. Any arithmetic on these ids,
     * such as adding 1 to reach the next frame, depends on that adjacency, and the constants do
     * not promise it.
     */
    public static final int progressbar_indeterminate1 = 0x7f03006f;
    public static final int progressbar_indeterminate2 = 0x7f030070;
    public static final int progressbar_indeterminate3 = 0x7f030071;
    public static final int qq_icon = 0x7f030072;
    public static final int qr_scan_line = 0x7f030073;
    public static final int radish = 0x7f030074;
    public static final int recommend_title = 0x7f030075;
    public static final int safe_center = 0x7f030076;
    public static final int safe_code_cancel = 0x7f030077;
    public static final int sale_bg = 0x7f030078;
    public static final int saoyisao = 0x7f030079;
    public static final int shadow_bottom = 0x7f03007a;
    public static final int share_app = 0x7f03007b;
    public static final int share_app_product = 0x7f03007c;
    public static final int share_mine_code = 0x7f03007d;
    public static final int shezhi = 0x7f03007e;
    public static final int sousuo = 0x7f03007f;
    public static final int sousuo_bg = 0x7f030080;
    public static final int sub_count = 0x7f030081;
    public static final int sub_count_half = 0x7f030082;
    public static final int suggest_icon = 0x7f030083;
    /**
     * The test_ names fill entries 0x84 through 0xa0, which is 29 ids (160 − 132 + 1). They are
     * ordinary entries, resolved the same way as every other field here.
     */
    public static final int test_action_right = 0x7f030084;
    public static final int test_back_f = 0x7f030085;
    public static final int test_back_n = 0x7f030086;
    public static final int test_call = 0x7f030087;
    public static final int test_cart = 0x7f030088;
    public static final int test_cart_empty_bg = 0x7f030089;
    public static final int test_cart_item_img_default = 0x7f03008a;
    public static final int test_cb_checked = 0x7f03008b;
    public static final int test_checkedbox_nomal = 0x7f03008c;
    public static final int test_dizhi_bianji = 0x7f03008d;
    public static final int test_dizhi_shanchu = 0x7f03008e;
    public static final int test_empty_img_big = 0x7f03008f;
    public static final int test_login1 = 0x7f030090;
    public static final int test_new_return = 0x7f030091;
    public static final int test_order_image = 0x7f030092;
    public static final int test_personal1 = 0x7f030093;
    public static final int test_personal2 = 0x7f030094;
    public static final int test_personal3 = 0x7f030095;
    public static final int test_radish = 0x7f030096;
    public static final int test_register_checked_icon = 0x7f030097;
    public static final int test_scrollbar_handle_vertical = 0x7f030098;
    public static final int test_scrollbar_vertical = 0x7f030099;
    public static final int test_sex_cancel = 0x7f03009a;
    public static final int test_tab = 0x7f03009b;
    public static final int test_title_line = 0x7f03009c;
    public static final int test_titlebar_line = 0x7f03009d;
    public static final int test_yunfei = 0x7f03009e;
    public static final int test_zs_order_black_gou = 0x7f03009f;
    public static final int test_zs_order_pay = 0x7f0300a0;
    public static final int title_line = 0x7f0300a1;
    public static final int top_bg2 = 0x7f0300a2;
    public static final int tuijian = 0x7f0300a3;
    public static final int use_help = 0x7f0300a4;
    /**
     * view_close (0xa5) is a different entry from close (0x27), zs_close_pop (0xb7) and
     * zs_close_detail_pop (0xb6). Each name resolves to its own image.
     */
    public static final int view_close = 0x7f0300a5;
    public static final int wechat_icon = 0x7f0300a6;
    public static final int weixin = 0x7f0300a7;
    public static final int weixin_icon = 0x7f0300a8;
    public static final int xian = 0x7f0300a9;
    public static final int xuanqu = 0x7f0300aa;
    public static final int yinlian = 0x7f0300ab;
    public static final int youhui_icon = 0x7f0300ac;
    public static final int youhuiquan = 0x7f0300ad;
    public static final int yuanhuan = 0x7f0300ae;
    public static final int yue = 0x7f0300af;
    public static final int yuebeijing = 0x7f0300b0;
    public static final int zhifubao = 0x7f0300b1;
    /**
     * The zs_ names fill the last 30 entries, from 0xb2 to 0xcf. Among them, each menu icon has a
     * _pressed partner at the next id: brand 0xbc/0xbd, cart 0xbe/0xbf, home 0xc0/0xc1 and
     * personal 0xc2/0xc3.
     */
    public static final int zs_back = 0x7f0300b2;
    public static final int zs_cart_del = 0x7f0300b3;
    public static final int zs_cate_tab = 0x7f0300b4;
    public static final int zs_clock = 0x7f0300b5;
    public static final int zs_close_detail_pop = 0x7f0300b6;
    public static final int zs_close_pop = 0x7f0300b7;
    public static final int zs_down_jiantou = 0x7f0300b8;
    public static final int zs_goods_hint = 0x7f0300b9;
    public static final int zs_location = 0x7f0300ba;
    public static final int zs_menu = 0x7f0300bb;
    public static final int zs_menu_brand = 0x7f0300bc;
    public static final int zs_menu_brand_pressed = 0x7f0300bd;
    public static final int zs_menu_cart = 0x7f0300be;
    public static final int zs_menu_cart_pressed = 0x7f0300bf;
    /**
     * zs_menu_home is 0x7f0300c0 and zs_menu_home_pressed is 0x7f0300c1. A tab that swaps between
     * its normal and pressed image switches between these two ids.
     */
    public static final int zs_menu_home = 0x7f0300c0;
    public static final int zs_menu_home_pressed = 0x7f0300c1;
    public static final int zs_menu_personal = 0x7f0300c2;
    public static final int zs_menu_personal_pressed = 0x7f0300c3;
    public static final int zs_pay_order = 0x7f0300c4;
    public static final int zs_play_video = 0x7f0300c5;
    public static final int zs_radish = 0x7f0300c6;
    public static final int zs_titile_back = 0x7f0300c7;
    public static final int zs_titile_scan_code = 0x7f0300c8;
    public static final int zs_title_brand = 0x7f0300c9;
    public static final int zs_title_search = 0x7f0300ca;
    public static final int zs_tocart = 0x7f0300cb;
    public static final int zs_weixin_pay = 0x7f0300cc;
    public static final int zs_welcome = 0x7f0300cd;
    public static final int zs_yinlian_pay = 0x7f0300ce;
    /**
     * This is the highest entry, 0xcf, which is 207. Together with entry 0 at the top, that
     * accounts for all 208 fields of the class, with each index from 0 to 207 used once.
     */
    public static final int zs_zhifubao_pay = 0x7f0300cf;
}
