/*
 * Holds a fixed table of named int constants in the final class R$id, which code in package
 * com.brarenia.two can refer to by name instead of writing the numbers out. No methods, mutable
 * state or initialization logic exist here: each field is a literal, and reading it is all the
 * class does. Because every field is a static final int set from a literal, Java treats each one
 * as a compile-time constant and copies the number into every class that uses it. A changed value
 * therefore reaches a caller only after that caller is recompiled. Names that look like a series
 * do not always map to consecutive numbers, so callers should only compare these values for
 * equality.
 */
package com.brarenia.two;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but an instance would carry no state because every field is static.
 * Fields are meant to be read directly, as in R$id.btn_login, which yields 2131558758.
 */
public final class R$id {
    /**
     * Names starting with an uppercase letter are listed ahead of the lowercase ones, but the
     * values beside them do not follow list order. Li_countdownView is 2131559021, while Normal
     * just below is 2131558430. Position in this list says nothing about the size of a value.
     */
    public static final int Li_countdownView = 2131559021;
    /**
     * Java names are case-sensitive, so Normal here and normal further down are separate fields
     * with different values, 2131558430 and 2131558414. Any lookup that folds names to one case
     * would merge two distinct numbers.
     */
    public static final int Normal = 2131558430;
    public static final int Number = 2131558431;
    public static final int Rel_bill_input = 2131558575;
    public static final int Rel_bill_isShow = 2131558576;
    public static final int RelativeLayout01 = 2131559218;
    /**
     * The same gap appears here: action0 is 2131559200 and the next field, action_bar, is
     * 2131558508. Sorting these fields by value gives a different order from sorting them by name.
     */
    public static final int action0 = 2131559200;
    public static final int action_bar = 2131558508;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558507;
    public static final int action_bar_root = 2131558503;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558476;
    public static final int action_bar_title = 2131558475;
    public static final int action_context_bar = 2131558509;
    public static final int action_divider = 2131559204;
    public static final int action_ib_right = 2131558530;
    public static final int action_left = 2131558524;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558505;
    public static final int action_mode_bar_stub = 2131558504;
    public static final int action_mode_close_button = 2131558477;
    public static final int action_right = 2131558529;
    public static final int action_settings = 2131559267;
    public static final int action_title = 2131558525;
    public static final int actionbarLayoutId = 2131559095;
    public static final int activity_bill = 2131558574;
    public static final int activity_chooser_view_content = 2131558478;
    public static final int add = 2131558423;
    public static final int address_confirm = 2131558544;
    public static final int address_layout = 2131558535;
    public static final int agent_num = 2131559181;
    public static final int alertTitle = 2131558490;
    public static final int all_choice_layout = 2131558726;
    public static final int all_order_express = 2131558682;
    public static final int all_order_price = 2131558675;
    /**
     * Several fields that are far apart in the list have adjacent values. For example, always is
     * 2131558438, collapseActionView 2131558439, ifRoom 2131558440, never 2131558441 and withText
     * 2131558442. Neighbours by value may sit hundreds of lines apart here.
     */
    public static final int always = 2131558438;
    public static final int anchored = 2131558458;
    public static final int anim_expandlistview = 2131559000;
    public static final int asp_advertist = 2131559035;
    public static final int base_layout = 2131558980;
    public static final int beginning = 2131558435;
    public static final int beizhu = 2131558664;
    public static final int biaoqing = 2131559255;
    public static final int bill_name = 2131558835;
    public static final int bill_type = 2131558836;
    public static final int blog_icon = 2131559119;
    public static final int both = 2131558445;
    public static final int bottom = 2131558432;
    /**
     * As constant expressions, these fields may be used as case labels in a switch statement. Two
     * labels in one switch must differ, so such a switch would stop compiling if two of the fields
     * it names were ever given the same number. Numbers that sit together can also come from names
     * that are far apart: bt_sub is 2131559057, tv_num2 is 2131559058 and bt_add is 2131559059.
     */
    public static final int bt_add = 2131559059;
    public static final int bt_add_cart_bottom = 2131558725;
    public static final int bt_add_cart_pop = 2131558924;
    public static final int bt_cart = 2131558768;
    public static final int bt_category = 2131558766;
    public static final int bt_confirm_order = 2131558633;
    public static final int bt_enter = 2131558913;
    public static final int bt_home = 2131558764;
    public static final int bt_personal = 2131558770;
    public static final int bt_popularize = 2131558772;
    public static final int bt_splash_enter = 2131559089;
    public static final int bt_sub = 2131559057;
    public static final int bt_topay = 2131558590;
    public static final int btnCancel = 2131559038;
    public static final int btnSubmit = 2131559040;
    /**
     * btn_add is a separate field from bt_add above. Its value is 2131558796, not 2131559059, so
     * the two spellings cannot be swapped.
     */
    public static final int btn_add = 2131558796;
    public static final int btn_apply_money = 2131558787;
    public static final int btn_apply_record = 2131558788;
    public static final int btn_bill_sure = 2131558581;
    public static final int btn_bind = 2131558817;
    public static final int btn_call_to_service = 2131559112;
    public static final int btn_cancel = 2131558812;
    public static final int btn_canncel = 2131558966;
    public static final int btn_code = 2131558984;
    public static final int btn_confirm = 2131558919;
    public static final int btn_confirm_pay = 2131558631;
    public static final int btn_forget_password = 2131559045;
    public static final int btn_login = 2131558758;
    public static final int btn_makesure = 2131558572;
    public static final int btn_moddify_psw = 2131558691;
    public static final int btn_next = 2131558750;
    public static final int btn_orderState = 2131558831;
    public static final int btn_order_details = 2131558851;
    public static final int btn_order_state = 2131559139;
    public static final int btn_pay = 2131559144;
    public static final int btn_picture = 2131558985;
    public static final int btn_quick_login = 2131558904;
    public static final int btn_refund_apply = 2131558876;
    public static final int btn_register = 2131558885;
    public static final int btn_register_identifycode = 2131558895;
    public static final int btn_related = 2131558905;
    public static final int btn_return_home = 2131558852;
    public static final int btn_search_cancel = 2131558734;
    public static final int btn_submit = 2131558564;
    public static final int btn_submit_refund = 2131558880;
    public static final int btn_sure = 2131558861;
    public static final int btn_to_pay = 2131558819;
    public static final int buttonPanel = 2131558485;
    public static final int cancel_action = 2131559201;
    public static final int cart_empty_view = 2131558598;
    public static final int cart_rl_delete = 2131559060;
    public static final int cart_swipelistview = 2131558591;
    public static final int cate_item_titile = 2131559075;
    public static final int category_swipelistview = 2131558998;
    public static final int cb_check_all = 2131558587;
    public static final int cb_cmb_wallet = 2131558627;
    public static final int cb_wx = 2131558625;
    public static final int cb_yl = 2131558630;
    public static final int cb_zfb = 2131558623;
    public static final int center = 2131558433;
    public static final int chaoqing = 2131559257;
    public static final int checkbox = 2131558499;
    public static final int checkbox_address = 2131558542;
    public static final int checkbox_balance = 2131558660;
    public static final int cheng = 2131559137;
    public static final int choice = 2131558464;
    public static final int choice_layout = 2131558708;
    public static final int chronometer = 2131559207;
    public static final int circle = 2131558473;
    public static final int circle_friends_icon = 2131559118;
    public static final int clamp = 2131558454;
    public static final int cmbkb_contentLayout = 2131558954;
    public static final int cmbkb_ivNote = 2131558956;
    public static final int cmbkb_safeSign = 2131558955;
    public static final int cmbkb_tvComplete = 2131558958;
    public static final int cmbkb_tvLabel = 2131558959;
    public static final int cmbkb_tvNote = 2131558957;
    public static final int cmbkeyboard_view = 2131558961;
    public static final int collapseActionView = 2131558439;
    public static final int collapsed = 2131558459;
    public static final int contentPanel = 2131558491;
    public static final int content_container = 2131559104;
    public static final int copy_icon = 2131559121;
    public static final int count_down_num = 2131558688;
    public static final int custom = 2131558497;
    public static final int customPanel = 2131558496;
    public static final int custom_statu_bar = 2131558967;
    public static final int cv_countdownView = 2131559022;
    public static final int datepicker = 2131558962;
    /**
     * day is 2131559230, and year, month, hour and min sit next to it by value (2131559228,
     * 2131559229, 2131559231, 2131559232), even though the list spreads those names out by
     * spelling.
     */
    public static final int day = 2131559230;
    public static final int decor_content_parent = 2131558506;
    public static final int defaultView = 2131558982;
    public static final int defaultViewLayout = 2131558981;
    public static final int default_activity_button = 2131558481;
    public static final int dialog_user = 2131558900;
    public static final int disableHome = 2131558416;
    public static final int disabled = 2131558446;
    public static final int dismiss = 2131558465;
    public static final int drawer_layout = 2131558999;
    public static final int edit_account = 2131558744;
    public static final int edit_cmbinput = 2131558960;
    public static final int edit_money = 2131558739;
    public static final int edit_name = 2131558746;
    public static final int edit_opening_bank = 2131558749;
    public static final int edit_query = 2131558510;
    public static final int edit_tell_phone = 2131558894;
    public static final int edit_verification_code = 2131558896;
    public static final int elv_cart_list = 2131559115;
    public static final int empty_view = 2131558613;
    public static final int end = 2131558436;
    public static final int end_padder = 2131559212;
    public static final int errorView = 2131558993;
    public static final int errorViewLayout = 2131558992;
    public static final int et_address = 2131558539;
    public static final int et_address_details = 2131558540;
    public static final int et_back_introduction = 2131558559;
    public static final int et_back_num = 2131558556;
    public static final int et_balance = 2131558571;
    public static final int et_bill_details = 2131558580;
    public static final int et_cardNum = 2131558860;
    public static final int et_code = 2131558687;
    public static final int et_confirm_psw = 2131558690;
    public static final int et_contactWay = 2131558815;
    public static final int et_content = 2131558732;
    public static final int et_login_phone = 2131558754;
    public static final int et_login_psw = 2131558755;
    public static final int et_news_psw = 2131558792;
    public static final int et_nickName = 2131558818;
    public static final int et_oldPsw = 2131558790;
    public static final int et_people_name = 2131558537;
    public static final int et_phone = 2131558538;
    public static final int et_psw = 2131558689;
    public static final int et_search_words = 2131558602;
    public static final int et_sendContent = 2131558813;
    public static final int et_ship_num = 2131558872;
    public static final int et_sure_psw = 2131558794;
    public static final int expand_activities_button = 2131558479;
    public static final int expanded = 2131558460;
    public static final int expanded_menu = 2131558498;
    public static final int first = 2131559029;
    public static final int fl_cmb_wallet = 2131558626;
    public static final int fl_inner = 2131559090;
    public static final int fl_left_menu = 2131559002;
    public static final int fl_wx = 2131558624;
    public static final int fl_yl = 2131558628;
    public static final int fl_zfb = 2131558622;
    public static final int flip = 2131558452;
    public static final int fragment_top = 2131559233;
    public static final int free = 2131558592;
    public static final int free_textView = 2131558596;
    public static final int full_holder = 2131559254;
    public static final int gaoqing = 2131559256;
    public static final int gdview = 2131559071;
    public static final int goods_asp_advertist = 2131558696;
    public static final int goods_indicator = 2131558697;
    public static final int goods_wb_content = 2131558713;
    public static final int gridview = 2131558404;
    public static final int gv_second = 2131559126;
    public static final int hidden = 2131558461;
    public static final int home = 2131558405;
    public static final int homeAsUp = 2131558417;
    public static final int home_cate_lv = 2131559005;
    public static final int home_list_action_title = 2131558527;
    public static final int hour = 2131559231;
    public static final int ib_arrow = 2131558528;
    public static final int ib_order = 2131559008;
    public static final int ib_return = 2131558752;
    /**
     * The ib_to series has no ib_to1 and its values are not evenly spaced. ib_to2 is 2131558802,
     * ib_to3 2131558805, ib_to4 2131558808 and ib_to5 2131558810, giving steps of 3, 3 and 2.
     * Adding a fixed offset to one of them will not reach the next.
     */
    public static final int ib_to2 = 2131558802;
    public static final int ib_to3 = 2131558805;
    public static final int ib_to4 = 2131558808;
    public static final int ib_to5 = 2131558810;
    public static final int icon = 2131558483;
    public static final int id_back = 2131558593;
    public static final int id_city = 2131558917;
    public static final int id_district = 2131558918;
    public static final int id_front = 2131558594;
    public static final int id_province = 2131558916;
    public static final int ifRoom = 2131558440;
    public static final int image = 2131558480;
    public static final int imgBtn_cancel = 2131559042;
    public static final int imgRichpushBtnBack = 2131559096;
    public static final int imgView = 2131559097;
    public static final int img_add = 2131558936;
    public static final int img_apply_state = 2131559046;
    public static final int img_bcg_head = 2131559235;
    public static final int img_footer = 2131559056;
    public static final int img_mine_code = 2131558779;
    public static final int img_share_app = 2131558722;
    public static final int img_share_mine_code = 2131558780;
    public static final int img_single_real_pay = 2131559019;
    public static final int img_sub = 2131558933;
    public static final int index_letter = 2131559099;
    public static final int indicator = 2131559036;
    public static final int info = 2131559211;
    public static final int infoView = 2131559041;
    public static final int inner_pop_sku_view = 2131558727;
    public static final int inputContent = 2131558668;
    public static final int inputView = 2131559032;
    public static final int invisible = 2131558443;
    public static final int item_goods_attr_key = 2131559077;
    public static final int item_goods_attr_value = 2131559078;
    public static final int item_touch_helper_previous_elevation = 2131558406;
    public static final int iv = 2131558650;
    public static final int iv_adapter_grid_pic = 2131558925;
    public static final int iv_bg = 2131559072;
    public static final int iv_call = 2131559108;
    public static final int iv_cancel = 2131558733;
    public static final int iv_center = 2131558971;
    public static final int iv_child = 2131559080;
    public static final int iv_close_back = 2131558952;
    public static final int iv_container = 2131559264;
    public static final int iv_data_headUrl = 2131558799;
    public static final int iv_delete = 2131559155;
    public static final int iv_delete_image = 2131558547;
    public static final int iv_des = 2131559063;
    public static final int iv_free = 2131558595;
    public static final int iv_front_bg = 2131558947;
    public static final int iv_header = 2131558729;
    public static final int iv_image = 2131558546;
    /**
     * iv_image1 through iv_image4 happen to run 2131558643 to 2131558646 in steps of 1. That
     * pattern holds only for this group; series such as tv_expense_sum below use larger steps.
     */
    public static final int iv_image1 = 2131558643;
    public static final int iv_image2 = 2131558644;
    public static final int iv_image3 = 2131558645;
    public static final int iv_image4 = 2131558646;
    /**
     * iv_img1 through iv_img3 also run in steps of 1, from 2131559084 to 2131559086. They are
     * unrelated by value to iv_image1 through iv_image4 above, which start at 2131558643.
     */
    public static final int iv_img1 = 2131559084;
    public static final int iv_img2 = 2131559085;
    public static final int iv_img3 = 2131559086;
    public static final int iv_left = 2131558976;
    public static final int iv_loading = 2131559247;
    public static final int iv_loading_anim = 2131559197;
    public static final int iv_loading_anim_img = 2131559198;
    public static final int iv_loading_refresh = 2131559195;
    public static final int iv_personal_headUrl = 2131558532;
    public static final int iv_price_arrow = 2131558611;
    public static final int iv_refund = 2131558877;
    public static final int iv_right = 2131558973;
    public static final int iv_scan_order_num = 2131558873;
    public static final int iv_show_pwd = 2131558816;
    public static final int iv_sku_show_img = 2131558926;
    public static final int iv_splash_bg = 2131558897;
    public static final int iv_splash_fore = 2131559088;
    public static final int iv_tab = 2131558950;
    public static final int iv_update = 2131559152;
    public static final int iv_welcome_pic = 2131558915;
    public static final int layout = 2131559158;
    public static final int layout_list_cancel = 2131558603;
    public static final int left = 2131558462;
    public static final int li_input = 2131558888;
    public static final int line = 2131558760;
    /**
     * There is no line2 field. line1 is 2131559205 and line3 is 2131559209, four apart.
     */
    public static final int line1 = 2131559205;
    public static final int line3 = 2131559209;
    public static final int line_account = 2131558742;
    public static final int line_aliPay = 2131558737;
    public static final int line_below_hint = 2131559043;
    public static final int line_bottom = 2131559055;
    public static final int line_count = 2131558930;
    public static final int linearLayout = 2131559262;
    public static final int listMode = 2131558413;
    public static final int listView = 2131558899;
    public static final int list_apply_record = 2131558568;
    public static final int list_item = 2131558482;
    public static final int list_search_title_layout = 2131558601;
    public static final int list_title = 2131558526;
    public static final int list_title_layout = 2131558600;
    public static final int ll = 2131558797;
    public static final int ll_about = 2131558854;
    public static final int ll_add_images_layout = 2131558563;
    public static final int ll_address = 2131559011;
    public static final int ll_address_empty = 2131558640;
    public static final int ll_addto_cart_container = 2131558710;
    public static final int ll_agent_layout = 2131559175;
    public static final int ll_agreement = 2131558907;
    public static final int ll_agreement_refund = 2131558867;
    public static final int ll_apply_all = 2131558862;
    public static final int ll_back_home = 2131558569;
    public static final int ll_balance = 2131559009;
    public static final int ll_bei = 2131558665;
    public static final int ll_bill_head = 2131558579;
    public static final int ll_bill_type = 2131558577;
    public static final int ll_birthday = 2131558806;
    public static final int ll_bottom = 2131558585;
    public static final int ll_bottom_button = 2131558724;
    public static final int ll_call_to_service = 2131559111;
    public static final int ll_cancel = 2131559110;
    public static final int ll_checked_container = 2131558586;
    public static final int ll_classify = 2131558604;
    public static final int ll_clear = 2131558853;
    public static final int ll_complete_refund = 2131558881;
    public static final int ll_contact = 2131559015;
    public static final int ll_container = 2131558731;
    public static final int ll_content = 2131558536;
    public static final int ll_delete_layout = 2131558937;
    public static final int ll_download = 2131558774;
    public static final int ll_drawback_cause = 2131558553;
    public static final int ll_edittext = 2131558871;
    public static final int ll_empty_view = 2131558597;
    public static final int ll_get = 2131558822;
    public static final int ll_head = 2131558798;
    public static final int ll_hint = 2131558778;
    public static final int ll_hint_container = 2131558714;
    public static final int ll_img_container = 2131558712;
    public static final int ll_iv_container = 2131558949;
    public static final int ll_jihuo = 2131559012;
    public static final int ll_layout = 2131558920;
    public static final int ll_layout_order = 2131558615;
    public static final int ll_loading_all = 2131558614;
    public static final int ll_loading_brand = 2131558573;
    public static final int ll_mark = 2131558855;
    public static final int ll_moddify_psw = 2131558811;
    public static final int ll_money = 2131559248;
    public static final int ll_nickName = 2131558800;
    public static final int ll_no_receipt = 2131558837;
    public static final int ll_num_container = 2131559065;
    public static final int ll_order = 2131559007;
    public static final int ll_order_images = 2131558642;
    public static final int ll_other_goods_num = 2131558842;
    public static final int ll_pay = 2131558620;
    public static final int ll_payWay = 2131558657;
    public static final int ll_phone_sure = 2131558809;
    public static final int ll_presentCard = 2131559013;
    public static final int ll_price = 2131558609;
    public static final int ll_privacy = 2131558908;
    public static final int ll_product_detail = 2131559131;
    public static final int ll_product_express = 2131558680;
    public static final int ll_product_price = 2131558674;
    public static final int ll_qg_container = 2131558704;
    public static final int ll_refundNotice = 2131558906;
    public static final int ll_refuse_refund = 2131558878;
    public static final int ll_root = 2131558963;
    public static final int ll_safe_center = 2131559016;
    public static final int ll_send = 2131558910;
    public static final int ll_set_safeCode = 2131558889;
    public static final int ll_sex = 2131558803;
    public static final int ll_share_product = 2131558720;
    public static final int ll_ship_all = 2131558869;
    public static final int ll_sku_container = 2131558929;
    public static final int ll_sku_num_add = 2131558935;
    public static final int ll_sku_num_sub = 2131558932;
    public static final int ll_suggest = 2131559014;
    public static final int ll_title_center_container = 2131558715;
    public static final int ll_tocart = 2131558721;
    public static final int ll_totalMoney = 2131558684;
    public static final int ll_youhui = 2131558909;
    public static final int ll_youhuiquan = 2131559010;
    public static final int ll_youhuiquan_total_num = 2131558655;
    public static final int ll_youhviquan = 2131558676;
    public static final int ll_yue = 2131558678;
    public static final int ll_yue_pay = 2131558840;
    public static final int loading_page = 2131558565;
    public static final int lv_city = 2131559106;
    public static final int lv_good_list = 2131558728;
    public static final int lv_goods_list_info = 2131558832;
    public static final int lv_list = 2131558730;
    public static final int lv_orderlists = 2131558997;
    public static final int lv_peraonal_address = 2131558548;
    public static final int lv_recommend = 2131558735;
    public static final int lv_refund_reason = 2131558884;
    public static final int lv_track_order = 2131558902;
    public static final int lv_youhuiquan = 2131558922;
    public static final int manualOnly = 2131558447;
    public static final int match_content = 2131558457;
    public static final int media_actions = 2131559203;
    public static final int message_icon = 2131559120;
    public static final int middle = 2131558437;
    public static final int min = 2131559232;
    public static final int mirror = 2131558455;
    public static final int month = 2131559229;
    public static final int most = 2131559258;
    public static final int multiply = 2131558424;
    public static final int never = 2131558441;
    public static final int noitfy_icon = 2131559215;
    public static final int none = 2131558418;
    /**
     * This lowercase normal is 2131558414. The uppercase Normal near the top is a separate field
     * with value 2131558430.
     */
    public static final int normal = 2131558414;
    public static final int normal_num = 2131559184;
    public static final int notify_linearLayout1 = 2131559213;
    public static final int notify_linearLayout2 = 2131559214;
    public static final int notify_linearLayout3 = 2131559216;
    public static final int notify_processbar = 2131559221;
    public static final int notify_speed = 2131559220;
    public static final int notify_state = 2131559219;
    public static final int notify_text = 2131559217;
    public static final int numberPassword = 2131558469;
    public static final int number_progressbar = 2131558775;
    /**
     * options1, options2 and options3 are 2131559224, 2131559225 and 2131559226. optionspicker, a
     * few lines down, is 2131559223, one below options1.
     */
    public static final int options1 = 2131559224;
    public static final int options2 = 2131559225;
    public static final int options3 = 2131559226;
    public static final int optionspicker = 2131559223;
    public static final int orderNum = 2131559143;
    public static final int order_item_iv_product_img = 2131559132;
    public static final int order_ll_address = 2131558636;
    public static final int order_num = 2131558824;
    public static final int order_rl_address = 2131558635;
    public static final int order_rl_balance = 2131558659;
    public static final int order_rl_bill = 2131558661;
    public static final int order_rl_youhui = 2131558651;
    public static final int order_state = 2131558820;
    public static final int order_total_price = 2131558685;
    public static final int other_login = 2131558762;
    public static final int outmost_container = 2131559103;
    public static final int parentPanel = 2131558487;
    public static final int phone_line = 2131558756;
    public static final int pingpp_back = 2131558857;
    public static final int pingpp_progressbar = 2131558859;
    public static final int pingpp_title = 2131558856;
    public static final int pingpp_webView = 2131558858;
    public static final int privacy_agreement = 2131558887;
    public static final int product_item_cb_product_checked = 2131559061;
    public static final int progress_circular = 2131558407;
    public static final int progress_horizontal = 2131558408;
    public static final int pswView = 2131559044;
    public static final int psw_line = 2131558757;
    /**
     * The four pull fields from here down run 2131558448 through 2131558451 in list order. This is
     * one of the places where name order and value order happen to agree.
     */
    public static final int pullDownFromTop = 2131558448;
    public static final int pullFromEnd = 2131558449;
    public static final int pullFromStart = 2131558450;
    public static final int pullUpFromBottom = 2131558451;
    public static final int pull_to_refresh_goods = 2131559094;
    public static final int pull_to_refresh_image = 2131559244;
    public static final int pull_to_refresh_people = 2131559093;
    public static final int pull_to_refresh_progress = 2131559245;
    public static final int pull_to_refresh_sub_text = 2131559092;
    public static final int pull_to_refresh_text = 2131559091;
    public static final int pull_to_refresh_text_load = 2131559246;
    public static final int qq_icon = 2131559116;
    public static final int radio = 2131558501;
    /**
     * rb0 through rb3 are 2131558845 through 2131558848. rg, a few lines down, is 2131558844, one
     * less than rb0.
     */
    public static final int rb0 = 2131558845;
    public static final int rb1 = 2131558846;
    public static final int rb2 = 2131558847;
    public static final int rb3 = 2131558848;
    public static final int rect = 2131558474;
    public static final int recyclerview = 2131558789;
    public static final int repeat = 2131558456;
    public static final int reveal = 2131558466;
    public static final int rg = 2131558844;
    public static final int rg_brand = 2131558765;
    public static final int rg_cart = 2131558767;
    public static final int rg_home = 2131558763;
    public static final int rg_personal = 2131558769;
    public static final int rg_popularize = 2131558771;
    public static final int right = 2131558463;
    public static final int riv_ImageIcon = 2131558550;
    public static final int rl = 2131558545;
    public static final int rl_add_image = 2131559129;
    public static final int rl_agent = 2131559179;
    public static final int rl_all = 2131559185;
    public static final int rl_all_income = 2131558781;
    public static final int rl_all_layout = 2131558751;
    public static final int rl_back = 2131558951;
    public static final int rl_beizhu = 2131558667;
    public static final int rl_beizhu_num = 2131558669;
    public static final int rl_bill = 2131558834;
    public static final int rl_cancel = 2131559122;
    public static final int rl_cart_item_right = 2131559070;
    public static final int rl_center = 2131558969;
    public static final int rl_check_default = 2131558541;
    public static final int rl_choose_count = 2131559069;
    public static final int rl_container = 2131558946;
    public static final int rl_delete = 2131559154;
    public static final int rl_details_beizhu = 2131558838;
    public static final int rl_emptyView = 2131558549;
    public static final int rl_enter_all = 2131558912;
    public static final int rl_front = 2131558945;
    public static final int rl_front_container = 2131559062;
    public static final int rl_head_view = 2131559234;
    public static final int rl_info_container = 2131559067;
    public static final int rl_layout = 2131558523;
    public static final int rl_layout_you = 2131558652;
    public static final int rl_left = 2131558975;
    public static final int rl_month_task = 2131559017;
    public static final int rl_normal = 2131559182;
    public static final int rl_opening_bank = 2131558747;
    public static final int rl_order_bottom_menu = 2131558632;
    public static final int rl_person_name = 2131559236;
    public static final int rl_product = 2131559130;
    public static final int rl_question = 2131559240;
    public static final int rl_remark_container = 2131558663;
    public static final int rl_right = 2131558972;
    public static final int rl_root = 2131558944;
    public static final int rl_scroll_container = 2131558693;
    public static final int rl_to_cancel = 2131558938;
    public static final int rl_top = 2131559193;
    public static final int rl_total = 2131558673;
    public static final int rl_updata = 2131559150;
    public static final int root_layout = 2131558979;
    public static final int rotate = 2131558453;
    public static final int scale_pic_item = 2131559253;
    public static final int screen = 2131558425;
    public static final int scrollIndicatorDown = 2131558495;
    public static final int scrollIndicatorUp = 2131558492;
    /**
     * scrollView here is 2131558493, while scrollview two lines down is 2131558409. Because the
     * names differ only in case, a reference must match the capital V exactly to get the intended
     * number.
     */
    public static final int scrollView = 2131558493;
    public static final int scrollView_personal = 2131559006;
    public static final int scrollview = 2131558409;
    public static final int search_badge = 2131558512;
    public static final int search_bar = 2131558511;
    public static final int search_button = 2131558513;
    public static final int search_close_btn = 2131558518;
    public static final int search_edit_frame = 2131558514;
    public static final int search_go_btn = 2131558520;
    public static final int search_mag_icon = 2131558515;
    public static final int search_plate = 2131558516;
    public static final int search_src_text = 2131558517;
    public static final int search_voice_btn = 2131558521;
    public static final int select_dialog_listview = 2131558522;
    public static final int service_phone = 2131558692;
    public static final int shortcut = 2131558500;
    public static final int showCustom = 2131558419;
    public static final int showHome = 2131558420;
    public static final int showTitle = 2131558421;
    public static final int sidrbar_myuser = 2131558901;
    public static final int sku_item = 2131559030;
    public static final int sku_title = 2131559031;
    public static final int sku_value_flowlayout = 2131559087;
    public static final int sl_menu = 2131558695;
    public static final int sl_root = 2131558634;
    public static final int spacer = 2131558486;
    public static final int split_action_bar = 2131558410;
    /**
     * src_atop, src_in and src_over are 2131558426 to 2131558428. add, multiply and screen, listed
     * far above, are 2131558423 to 2131558425, so the six form one run of values in a different
     * order from their names.
     */
    public static final int src_atop = 2131558426;
    public static final int src_in = 2131558427;
    public static final int src_over = 2131558428;
    public static final int status_bar_latest_event_content = 2131559202;
    public static final int submenuarrow = 2131558502;
    public static final int submit_area = 2131558519;
    public static final int successView = 2131559263;
    public static final int surfaceview = 2131558583;
    public static final int sv_top = 2131559033;
    public static final int svc_container = 2131558694;
    public static final int tabMode = 2131558415;
    public static final int tb_bill = 2131558582;
    public static final int te_news_psw_line = 2131558793;
    public static final int text = 2131559210;
    public static final int text2 = 2131559208;
    public static final int textPassword = 2131558470;
    public static final int textSpacerNoButtons = 2131558494;
    public static final int textVisiblePassword = 2131558471;
    public static final int textWebPassword = 2131558472;
    public static final int time = 2131559206;
    public static final int timepicker = 2131559227;
    public static final int tishi = 2131559109;
    public static final int title = 2131558484;
    public static final int title_apply_date = 2131559047;
    public static final int title_apply_handle = 2131559049;
    public static final int title_apply_state = 2131559052;
    public static final int title_bar = 2131559001;
    public static final int title_bar_all = 2131558968;
    public static final int title_right_setting = 2131559242;
    public static final int title_right_share = 2131559243;
    public static final int title_template = 2131558489;
    public static final int toastMessage = 2131558983;
    public static final int toast_text = 2131558987;
    public static final int top = 2131558434;
    public static final int topPanel = 2131558488;
    public static final int total_layout = 2131559171;
    public static final int triangle = 2131558467;
    public static final int tv = 2131558666;
    public static final int tvRichpushTitle = 2131559098;
    public static final int tvTitle = 2131559039;
    public static final int tv_Use_income = 2131558785;
    public static final int tv_Used_income = 2131558786;
    public static final int tv_account = 2131558743;
    public static final int tv_account_name = 2131558745;
    public static final int tv_add_address_tishi = 2131559114;
    public static final int tv_address_manager = 2131559149;
    public static final int tv_agree_time = 2131558868;
    public static final int tv_all_apk_size = 2131558776;
    public static final int tv_all_income = 2131558782;
    public static final int tv_all_record = 2131559123;
    public static final int tv_allprice = 2131558589;
    public static final int tv_apply_account = 2131558736;
    public static final int tv_apply_date = 2131559048;
    public static final int tv_apply_money = 2131559050;
    public static final int tv_apply_time = 2131558866;
    public static final int tv_apply_to_account = 2131558567;
    public static final int tv_apply_to_alipay = 2131558566;
    public static final int tv_arrow = 2131559177;
    public static final int tv_back_money = 2131558557;
    public static final int tv_balance = 2131558570;
    public static final int tv_balance_price = 2131558841;
    public static final int tv_birthday_set = 2131558807;
    public static final int tv_brokerage = 2131559051;
    public static final int tv_cancel = 2131558988;
    public static final int tv_cancel_tag = 2131559064;
    public static final int tv_cart_num = 2131558723;
    public static final int tv_cate_title = 2131559079;
    public static final int tv_center = 2131558970;
    public static final int tv_charge = 2131558740;
    public static final int tv_check = 2131558829;
    public static final int tv_choice = 2131558709;
    public static final int tv_city = 2131559113;
    public static final int tv_clock_info = 2131558705;
    public static final int tv_clock_tme = 2131558706;
    public static final int tv_commend_name = 2131559174;
    public static final int tv_commission = 2131559251;
    public static final int tv_complete_time = 2131558883;
    public static final int tv_count = 2131558931;
    public static final int tv_count_down = 2131559020;
    public static final int tv_current_apk_size = 2131558777;
    public static final int tv_data = 2131559159;
    public static final int tv_date = 2131559222;
    public static final int tv_default_address = 2131558543;
    public static final int tv_delete = 2131559156;
    public static final int tv_dialog_title = 2131558964;
    public static final int tv_didian = 2131558703;
    public static final int tv_dingdan = 2131558828;
    public static final int tv_empty = 2131558551;
    public static final int tv_empty_info = 2131558991;
    public static final int tv_empty_view = 2131558923;
    /**
     * The numbered tv_ series here are interleaved by value, not consecutive. tv_ratio is
     * 2131559160, tv_expense_sum 2131559161, tv_get_commission 2131559162, tv_ratio2 2131559163,
     * tv_title2 2131559164 and tv_expense_sum2 2131559165. Stepping from tv_expense_sum by +1
     * therefore lands on tv_get_commission; reaching tv_expense_sum2 takes +4.
     */
    public static final int tv_expense_sum = 2131559161;
    public static final int tv_expense_sum2 = 2131559165;
    public static final int tv_expense_sum3 = 2131559169;
    public static final int tv_firstCateName = 2131558994;
    public static final int tv_forget_Code = 2131558891;
    public static final int tv_forget_safeCode = 2131558893;
    public static final int tv_front_title = 2131558948;
    public static final int tv_get_commission = 2131559162;
    public static final int tv_get_commission2 = 2131559166;
    public static final int tv_get_commission3 = 2131559170;
    public static final int tv_getgoods_people = 2131559147;
    public static final int tv_gong = 2131558647;
    public static final int tv_gongNum = 2131558648;
    public static final int tv_goods_des = 2131558707;
    public static final int tv_green = 2131558578;
    public static final int tv_green_line = 2131558823;
    public static final int tv_hint = 2131558741;
    /**
     * tv_hour, tv_minute and tv_seconds are 2131559081, 2131559082 and 2131559083. The plain hour
     * field listed earlier is a different number, 2131559231.
     */
    public static final int tv_hour = 2131559081;
    public static final int tv_identity = 2131559239;
    public static final int tv_imageNum = 2131559261;
    public static final int tv_img_info = 2131558716;
    public static final int tv_info = 2131559068;
    public static final int tv_input_order_num = 2131558874;
    public static final int tv_input_text_num = 2131558670;
    public static final int tv_item = 2131559140;
    public static final int tv_jian = 2131558649;
    public static final int tv_l = 2131558561;
    public static final int tv_label = 2131559194;
    public static final int tv_left = 2131558977;
    public static final int tv_line = 2131558833;
    public static final int tv_line_default_address = 2131559145;
    public static final int tv_line_drawback = 2131558555;
    public static final int tv_line_get = 2131558821;
    public static final int tv_line_introducion = 2131558558;
    public static final int tv_line_no_default_address = 2131559146;
    public static final int tv_line_state = 2131558827;
    public static final int tv_line_total = 2131558672;
    public static final int tv_ll = 2131558658;
    public static final int tv_loading_error = 2131559196;
    public static final int tv_loading_text = 2131559199;
    public static final int tv_login = 2131559237;
    public static final int tv_login_nickName = 2131559238;
    public static final int tv_look_goods_num = 2131558843;
    public static final int tv_lv = 2131559176;
    public static final int tv_lv_agent = 2131559180;
    public static final int tv_lv_normal = 2131559183;
    public static final int tv_man = 2131559127;
    public static final int tv_market_price = 2131558700;
    public static final int tv_message = 2131559105;
    public static final int tv_mine_code = 2131559026;
    public static final int tv_mine_income = 2131559023;
    public static final int tv_mine_sales = 2131559028;
    public static final int tv_mine_team = 2131559027;
    public static final int tv_minute = 2131559082;
    public static final int tv_modify = 2131559153;
    public static final int tv_modify_safeCode = 2131558892;
    public static final int tv_money = 2131558738;
    public static final int tv_money_point = 2131559249;
    public static final int tv_month_task = 2131559018;
    public static final int tv_msg = 2131558965;
    public static final int tv_my_balance = 2131558795;
    public static final int tv_name = 2131558637;
    public static final int tv_need_toPay = 2131558621;
    public static final int tv_new_pd = 2131558605;
    public static final int tv_newspsw_line = 2131558791;
    public static final int tv_nickname = 2131558903;
    public static final int tv_no_bill = 2131558662;
    public static final int tv_no_default_receiver = 2131558641;
    public static final int tv_nouse_enddata = 2131559192;
    public static final int tv_nouse_startdata = 2131559190;
    /**
     * tv_num is 2131558607 and tv_num2 is 2131559058. A trailing digit on a name says nothing
     * about how the values relate.
     */
    public static final int tv_num = 2131558607;
    public static final int tv_num2 = 2131559058;
    public static final int tv_opening_bank = 2131558748;
    public static final int tv_orderPrice = 2131559142;
    public static final int tv_order_all = 2131558671;
    public static final int tv_order_bianhao = 2131558616;
    public static final int tv_order_jine = 2131558618;
    public static final int tv_order_num = 2131558617;
    public static final int tv_order_number = 2131558825;
    public static final int tv_order_price = 2131558619;
    public static final int tv_order_state = 2131558830;
    public static final int tv_order_time = 2131558826;
    public static final int tv_payresult_msg = 2131558989;
    public static final int tv_pd_old_price = 2131559136;
    public static final int tv_pd_price = 2131559135;
    public static final int tv_pd_sku_info = 2131559138;
    public static final int tv_pd_title = 2131559133;
    public static final int tv_pd_weight = 2131559134;
    public static final int tv_phone = 2131558942;
    public static final int tv_phoneNum = 2131558638;
    public static final int tv_phonenum = 2131559148;
    public static final int tv_price = 2131558610;
    public static final int tv_question = 2131559241;
    /**
     * tv_ratio to tv_ratio2 is a step of 3 (2131559160 to 2131559163), but tv_ratio2 to tv_ratio3
     * is a step of 4 (to 2131559167). Spacing can change within one series.
     */
    public static final int tv_ratio = 2131559160;
    public static final int tv_ratio2 = 2131559163;
    public static final int tv_ratio3 = 2131559167;
    public static final int tv_reason = 2131559157;
    public static final int tv_receiver_address = 2131558639;
    public static final int tv_refund_des = 2131558865;
    public static final int tv_refund_introduce = 2131558562;
    public static final int tv_refund_num = 2131558863;
    public static final int tv_refund_price = 2131558864;
    public static final int tv_refund_price_complete = 2131558882;
    public static final int tv_refund_reason = 2131558554;
    public static final int tv_refuse_time = 2131558879;
    public static final int tv_register = 2131558753;
    public static final int tv_remember_psw = 2131558759;
    public static final int tv_right = 2131558974;
    public static final int tv_safeCodeHasSeted = 2131558890;
    public static final int tv_sale_record = 2131559252;
    public static final int tv_secondCateItemName = 2131559259;
    public static final int tv_seconds = 2131559083;
    public static final int tv_see_video = 2131558698;
    public static final int tv_set = 2131558990;
    public static final int tv_set_nickName = 2131558801;
    public static final int tv_sex_set = 2131558804;
    public static final int tv_ship_time = 2131558875;
    public static final int tv_shou = 2131558850;
    public static final int tv_sku_num_display = 2131558934;
    public static final int tv_sku_price = 2131558927;
    public static final int tv_sku_show_sku = 2131558928;
    public static final int tv_stock = 2131558701;
    public static final int tv_stock_name = 2131558702;
    public static final int tv_subtract_price = 2131558654;
    public static final int tv_success = 2131559107;
    public static final int tv_sure = 2131558943;
    public static final int tv_tag = 2131558588;
    public static final int tv_text_info = 2131558718;
    public static final int tv_text_num = 2131558814;
    public static final int tv_three_record = 2131559124;
    public static final int tv_time = 2131559141;
    /**
     * tv_title is 2131558699, far from tv_title2 at 2131559164 and tv_title3 at 2131559168. Only
     * the numbered two are interleaved with the tv_expense_sum group.
     */
    public static final int tv_title = 2131558699;
    public static final int tv_title2 = 2131559164;
    public static final int tv_title3 = 2131559168;
    public static final int tv_to_cancel = 2131558941;
    public static final int tv_to_delete = 2131558940;
    public static final int tv_to_home = 2131558599;
    public static final int tv_toast = 2131558711;
    public static final int tv_toast_title = 2131558986;
    public static final int tv_today_income = 2131558783;
    public static final int tv_total = 2131558560;
    public static final int tv_total_commission = 2131559173;
    public static final int tv_total_expense = 2131559172;
    public static final int tv_unUse_income = 2131558784;
    public static final int tv_unUse_price = 2131559024;
    public static final int tv_use_price = 2131559025;
    public static final int tv_verification_code = 2131558686;
    public static final int tv_verify_date = 2131559054;
    public static final int tv_verify_time = 2131559053;
    public static final int tv_version = 2131558533;
    public static final int tv_wechat_login = 2131558761;
    public static final int tv_weight = 2131559076;
    public static final int tv_woman = 2131559128;
    public static final int tv_year_record = 2131559125;
    public static final int tv_yes_or_no = 2131558939;
    public static final int tv_yongjin = 2131559250;
    public static final int tv_youhui_num = 2131559189;
    public static final int tv_youhuiquanNum = 2131558921;
    public static final int tv_youhuiquan_declare = 2131559188;
    public static final int tv_youhuiquan_price = 2131558839;
    public static final int tv_youhuiquan_totalNum = 2131558656;
    public static final int tv_yuan = 2131558629;
    public static final int under_line = 2131559074;
    public static final int underline = 2131558468;
    public static final int up = 2131558411;
    public static final int up_line = 2131559073;
    public static final int useLogo = 2131558422;
    public static final int use_youhuiquan = 2131558677;
    public static final int use_yue = 2131558679;
    public static final int user_agreement = 2131558886;
    public static final int user_imageUrl = 2131559100;
    public static final int user_join_time = 2131559102;
    public static final int user_name = 2131559101;
    public static final int v_line = 2131558531;
    /**
     * vieoview and video_view are separate fields with values 2131558911 and 2131559265. A
     * reference must use the exact spelling of the field it means.
     */
    public static final int video_view = 2131559265;
    public static final int vieoview = 2131558911;
    public static final int view = 2131558870;
    public static final int viewPager_show_bigPic = 2131559260;
    public static final int viewfinderview = 2131558584;
    public static final int view_agent1 = 2131559178;
    public static final int view_black_area = 2131559003;
    public static final int view_black_line = 2131559151;
    public static final int view_bottom_line = 2131559186;
    public static final int view_deep_line = 2131558978;
    public static final int view_first = 2131558995;
    public static final int view_home_caate = 2131559004;
    public static final int view_img_line = 2131558717;
    public static final int view_line = 2131558534;
    public static final int view_line_no = 2131559187;
    public static final int view_lines = 2131558683;
    public static final int view_long = 2131558996;
    public static final int view_new = 2131558606;
    public static final int view_num = 2131558608;
    public static final int view_price = 2131558612;
    public static final int view_tab = 2131559066;
    public static final int view_text_line = 2131558719;
    public static final int visible = 2131558444;
    public static final int vp = 2131558849;
    public static final int vp_group = 2131558953;
    public static final int vp_splash = 2131558898;
    public static final int vp_tab = 2131558773;
    public static final int warningView = 2131559266;
    public static final int wb_qg = 2131559037;
    /**
     * webview is 2131558412 and wv_detail further down is 2131559034. Fields with similar-looking
     * names share no value pattern.
     */
    public static final int webview = 2131558412;
    public static final int wechat_icon = 2131559117;
    public static final int withText = 2131558442;
    public static final int wrap_content = 2131558429;
    public static final int wv_detail = 2131559034;
    public static final int wv_player = 2131558914;
    public static final int wv_qianggou = 2131558552;
    public static final int year = 2131559228;
    public static final int youhuiNum = 2131558653;
    public static final int yunfei = 2131558681;
    /**
     * zhi is the last field listed, with value 2131559191. Its place at the end reflects its name,
     * not its number, so a field added after it has no implied value. Any class that copied one of
     * these constants needs recompiling to see a change.
     */
    public static final int zhi = 2131559191;
}
