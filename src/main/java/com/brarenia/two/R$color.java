/*
 * Maps color resource names to the int IDs that Android resource lookups take, one public static
 * final field per name, with no methods or state. Each value follows the platform's packed ID
 * layout: the top byte 0x7f marks the app's own package, the next byte is 0x0c in every field here
 * and is the type slot these entries share, and the low 16 bits index the entry. Because the
 * fields are compile-time constants, a class that reads one gets the number copied in when it is
 * compiled, so a changed value reaches that class only when it is recompiled.
 */
package com.brarenia.two;

/**
 * Declared final with only static members, so nothing can subclass it and an instance would carry
 * no data; code reads the fields directly through the class name rather than through an object.
 */
public final class R$color {
    /**
     * The entries run in two sequences, each sorted by name: most fields take indices 0x0000 to
     * 0x00ad, and a second sequence starting with this field takes 0x00ae to 0x00c2. Source order,
     * which is alphabetical over the whole class, therefore does not match numeric order; this
     * field is 0x00ae while abc_input_method_navigation_guard a few lines down is 0x0000.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0c00ae;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0c00af;
    public static final int abc_btn_colored_borderless_text_material = 0x7f0c00b0;
    public static final int abc_color_highlight_material = 0x7f0c00b1;
    /**
     * Lowest index in the class, 0x7f0c0000, opening the first sequence; every other field is
     * larger, and the two sequences together cover 0x0000 to 0x00c2 with no gap and no repeated
     * value, 195 entries in all.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0c0000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0c00b2;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0c00b3;
    public static final int abc_primary_text_material_dark = 0x7f0c00b4;
    public static final int abc_primary_text_material_light = 0x7f0c00b5;
    /**
     * abc_search_url_text sits in the second sequence at 0x00b6, while its three suffixed
     * neighbours below are 0x0001 to 0x0003 in the first, so names that share a prefix do not
     * share an ID range.
     */
    public static final int abc_search_url_text = 0x7f0c00b6;
    public static final int abc_search_url_text_normal = 0x7f0c0001;
    public static final int abc_search_url_text_pressed = 0x7f0c0002;
    public static final int abc_search_url_text_selected = 0x7f0c0003;
    public static final int abc_secondary_text_material_dark = 0x7f0c00b7;
    public static final int abc_secondary_text_material_light = 0x7f0c00b8;
    public static final int abc_tint_btn_checkable = 0x7f0c00b9;
    public static final int abc_tint_default = 0x7f0c00ba;
    public static final int abc_tint_edittext = 0x7f0c00bb;
    public static final int abc_tint_seek_thumb = 0x7f0c00bc;
    public static final int abc_tint_spinner = 0x7f0c00bd;
    public static final int abc_tint_switch_thumb = 0x7f0c00be;
    public static final int abc_tint_switch_track = 0x7f0c00bf;
    /**
     * From here the first sequence resumes at 0x0004 and rises by one per field in source order,
     * skipping only the fields that belong to the second sequence, up to yellow at 0x00ad.
     */
    public static final int accent_material_dark = 0x7f0c0004;
    public static final int accent_material_light = 0x7f0c0005;
    public static final int apply_record_line_color = 0x7f0c0006;
    public static final int apply_text_color = 0x7f0c0007;
    public static final int background_floating_material_dark = 0x7f0c0008;
    public static final int background_floating_material_light = 0x7f0c0009;
    public static final int background_material_dark = 0x7f0c000a;
    public static final int background_material_light = 0x7f0c000b;
    public static final int bcg_mine_code_content = 0x7f0c000c;
    public static final int bgColor_overlay = 0x7f0c000d;
    public static final int bg_cart_item_delete = 0x7f0c000e;
    public static final int bg_cart_item_hline = 0x7f0c000f;
    public static final int bg_cart_topay = 0x7f0c0010;
    public static final int black = 0x7f0c0011;
    public static final int black2 = 0x7f0c0012;
    public static final int blue = 0x7f0c0013;
    public static final int bright_foreground_disabled_material_dark = 0x7f0c0014;
    public static final int bright_foreground_disabled_material_light = 0x7f0c0015;
    public static final int bright_foreground_inverse_material_dark = 0x7f0c0016;
    public static final int bright_foreground_inverse_material_light = 0x7f0c0017;
    public static final int bright_foreground_material_dark = 0x7f0c0018;
    public static final int bright_foreground_material_light = 0x7f0c0019;
    public static final int button_material_dark = 0x7f0c001a;
    public static final int button_material_light = 0x7f0c001b;
    public static final int cart_cancel_tab_bg = 0x7f0c001c;
    public static final int cart_deliever_color = 0x7f0c001d;
    /**
     * The cmbkb_ group holds indices 0x001e through 0x0050 without a break, 51 consecutive
     * entries, since no name from the second sequence sorts between them.
     */
    public static final int cmbkb_black = 0x7f0c001e;
    public static final int cmbkb_blue = 0x7f0c001f;
    public static final int cmbkb_category_divider_color = 0x7f0c0020;
    public static final int cmbkb_category_list_bg = 0x7f0c0021;
    public static final int cmbkb_category_name_gray = 0x7f0c0022;
    public static final int cmbkb_category_text_color = 0x7f0c0023;
    public static final int cmbkb_category_vertival_line = 0x7f0c0024;
    public static final int cmbkb_choose_text_color = 0x7f0c0025;
    public static final int cmbkb_contents_text = 0x7f0c0026;
    public static final int cmbkb_crimson = 0x7f0c0027;
    public static final int cmbkb_dark_red = 0x7f0c0028;
    public static final int cmbkb_encode_view = 0x7f0c0029;
    public static final int cmbkb_font_gray = 0x7f0c002a;
    public static final int cmbkb_font_red = 0x7f0c002b;
    public static final int cmbkb_gray = 0x7f0c002c;
    public static final int cmbkb_help_button_view = 0x7f0c002d;
    public static final int cmbkb_help_view = 0x7f0c002e;
    public static final int cmbkb_light_gray = 0x7f0c002f;
    public static final int cmbkb_lightblack = 0x7f0c0030;
    public static final int cmbkb_limit_buy_border_bg = 0x7f0c0031;
    public static final int cmbkb_limit_buy_green = 0x7f0c0032;
    public static final int cmbkb_limit_buy_text_bg = 0x7f0c0033;
    public static final int cmbkb_limit_buy_title_bg = 0x7f0c0034;
    public static final int cmbkb_limit_buy_title_border_bg = 0x7f0c0035;
    public static final int cmbkb_orange_line = 0x7f0c0036;
    public static final int cmbkb_possible_result_points = 0x7f0c0037;
    public static final int cmbkb_product_even_row = 0x7f0c0038;
    public static final int cmbkb_product_odd_row = 0x7f0c0039;
    public static final int cmbkb_product_options_active = 0x7f0c003a;
    public static final int cmbkb_product_options_passive = 0x7f0c003b;
    public static final int cmbkb_red = 0x7f0c003c;
    public static final int cmbkb_result_image_border = 0x7f0c003d;
    public static final int cmbkb_result_minor_text = 0x7f0c003e;
    public static final int cmbkb_result_points = 0x7f0c003f;
    public static final int cmbkb_result_text = 0x7f0c0040;
    public static final int cmbkb_result_view = 0x7f0c0041;
    public static final int cmbkb_sbc_header_text = 0x7f0c0042;
    public static final int cmbkb_sbc_header_view = 0x7f0c0043;
    public static final int cmbkb_sbc_layout_view = 0x7f0c0044;
    public static final int cmbkb_sbc_list_item = 0x7f0c0045;
    public static final int cmbkb_sbc_page_number_text = 0x7f0c0046;
    public static final int cmbkb_sbc_snippet_text = 0x7f0c0047;
    public static final int cmbkb_share_text = 0x7f0c0048;
    public static final int cmbkb_status_text = 0x7f0c0049;
    public static final int cmbkb_status_view = 0x7f0c004a;
    public static final int cmbkb_transparent = 0x7f0c004b;
    public static final int cmbkb_unchoose_text_color = 0x7f0c004c;
    public static final int cmbkb_viewfinder_frame = 0x7f0c004d;
    public static final int cmbkb_viewfinder_laser = 0x7f0c004e;
    public static final int cmbkb_viewfinder_mask = 0x7f0c004f;
    public static final int cmbkb_white = 0x7f0c0050;
    /**
     * color_black and black (0x0011) are separate entries with distinct IDs, so swapping one for
     * the other changes which table entry is read, whatever the two hold.
     */
    public static final int color_black = 0x7f0c0051;
    public static final int color_content = 0x7f0c0052;
    public static final int color_cursor = 0x7f0c0053;
    public static final int color_white = 0x7f0c0054;
    public static final int custom_titlebar_bg = 0x7f0c0055;
    public static final int data_state_color = 0x7f0c0056;
    public static final int default_circle_indicator_fill_color = 0x7f0c0057;
    public static final int default_circle_indicator_page_color = 0x7f0c0058;
    public static final int default_circle_indicator_stroke_color = 0x7f0c0059;
    public static final int dim_foreground_disabled_material_dark = 0x7f0c005a;
    public static final int dim_foreground_disabled_material_light = 0x7f0c005b;
    public static final int dim_foreground_material_dark = 0x7f0c005c;
    public static final int dim_foreground_material_light = 0x7f0c005d;
    public static final int edittext_bottom = 0x7f0c005e;
    public static final int foreground_material_dark = 0x7f0c005f;
    public static final int foreground_material_light = 0x7f0c0060;
    public static final int fqlpay_wap_color = 0x7f0c0061;
    public static final int goode_bt_cancel_text = 0x7f0c0062;
    public static final int goods_bt_cacel_bg = 0x7f0c0063;
    public static final int goods_small_gray = 0x7f0c0064;
    public static final int goods_title_selected = 0x7f0c0065;
    public static final int gray = 0x7f0c0066;
    public static final int gray_dark = 0x7f0c0067;
    public static final int gray_light = 0x7f0c0068;
    public static final int gray_white = 0x7f0c0069;
    public static final int green = 0x7f0c006a;
    public static final int green_dark = 0x7f0c006b;
    public static final int highlighted_text_material_dark = 0x7f0c006c;
    public static final int highlighted_text_material_light = 0x7f0c006d;
    public static final int hint_foreground_material_dark = 0x7f0c006e;
    public static final int hint_foreground_material_light = 0x7f0c006f;
    public static final int list_divider = 0x7f0c0070;
    public static final int login_bg_nomal_color = 0x7f0c0071;
    public static final int login_bg_pressed_color = 0x7f0c0072;
    public static final int login_color = 0x7f0c0073;
    public static final int login_content_color = 0x7f0c0074;
    /**
     * main_botton_text_color belongs to the second sequence at 0x00c0, while the fields on either
     * side of it are 0x0074 and 0x0075, so neighbouring lines in the source can be far apart
     * numerically.
     */
    public static final int main_botton_text_color = 0x7f0c00c0;
    public static final int material_blue_grey_800 = 0x7f0c0075;
    public static final int material_blue_grey_900 = 0x7f0c0076;
    public static final int material_blue_grey_950 = 0x7f0c0077;
    public static final int material_deep_teal_200 = 0x7f0c0078;
    public static final int material_deep_teal_500 = 0x7f0c0079;
    /**
     * The material_grey_ names sort as text, so material_grey_50 comes after material_grey_300 and
     * before material_grey_600, and their IDs 0x007a to 0x0080 follow that text order rather than
     * the numeric suffix.
     */
    public static final int material_grey_100 = 0x7f0c007a;
    public static final int material_grey_300 = 0x7f0c007b;
    public static final int material_grey_50 = 0x7f0c007c;
    public static final int material_grey_600 = 0x7f0c007d;
    public static final int material_grey_800 = 0x7f0c007e;
    public static final int material_grey_850 = 0x7f0c007f;
    public static final int material_grey_900 = 0x7f0c0080;
    public static final int mine_income_line_color = 0x7f0c0081;
    public static final int mine_income_text_color = 0x7f0c0082;
    public static final int mmdpay_wap_color = 0x7f0c0083;
    public static final int orange = 0x7f0c0084;
    public static final int pickerview_bg_topbar = 0x7f0c0085;
    public static final int pickerview_timebtn_nor = 0x7f0c0086;
    public static final int pickerview_timebtn_pre = 0x7f0c0087;
    public static final int pickerview_topbar_title = 0x7f0c0088;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0c0089;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0c008a;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0c008b;
    public static final int pink = 0x7f0c008c;
    public static final int popularize_text_color = 0x7f0c008d;
    public static final int primary_dark_material_dark = 0x7f0c008e;
    public static final int primary_dark_material_light = 0x7f0c008f;
    public static final int primary_material_dark = 0x7f0c0090;
    public static final int primary_material_light = 0x7f0c0091;
    public static final int primary_text_default_material_dark = 0x7f0c0092;
    public static final int primary_text_default_material_light = 0x7f0c0093;
    public static final int primary_text_disabled_material_dark = 0x7f0c0094;
    public static final int primary_text_disabled_material_light = 0x7f0c0095;
    public static final int province_line_border = 0x7f0c0096;
    public static final int qgbc_wap_color = 0x7f0c0097;
    public static final int red = 0x7f0c0098;
    public static final int register_line = 0x7f0c0099;
    public static final int ripple_material_dark = 0x7f0c009a;
    public static final int ripple_material_light = 0x7f0c009b;
    public static final int secondary_text_default_material_dark = 0x7f0c009c;
    public static final int secondary_text_default_material_light = 0x7f0c009d;
    public static final int secondary_text_disabled_material_dark = 0x7f0c009e;
    public static final int secondary_text_disabled_material_light = 0x7f0c009f;
    public static final int set_bg_color = 0x7f0c00a0;
    public static final int set_content_edittext_color = 0x7f0c00a1;
    public static final int set_content_title_color = 0x7f0c00a2;
    public static final int switch_thumb_disabled_material_dark = 0x7f0c00a3;
    public static final int switch_thumb_disabled_material_light = 0x7f0c00a4;
    /**
     * The switch_thumb_ fields mix both sequences: this _material_ pair is 0x00c1 and 0x00c2, the
     * two highest IDs in the class, while the _disabled_ and _normal_ pairs around it are 0x00a3
     * to 0x00a6.
     */
    public static final int switch_thumb_material_dark = 0x7f0c00c1;
    public static final int switch_thumb_material_light = 0x7f0c00c2;
    public static final int switch_thumb_normal_material_dark = 0x7f0c00a5;
    public static final int switch_thumb_normal_material_light = 0x7f0c00a6;
    public static final int trans_light = 0x7f0c00a7;
    public static final int translusent_white = 0x7f0c00a8;
    public static final int transparent = 0x7f0c00a9;
    public static final int transparent_bg = 0x7f0c00aa;
    public static final int unfocused = 0x7f0c00ab;
    /**
     * Worked split of 0x7f0c00ac: id >>> 24 gives 0x7f, (id >> 16) & 0xff gives 0x0c, and id &
     * 0xffff gives 0x00ac, entry 172; since the top byte is below 0x80 the int is positive, as is
     * every value here.
     */
    public static final int white = 0x7f0c00ac;
    /**
     * yellow at 0x00ad ends the first sequence; index 0x00ae is taken up by the second sequence at
     * the top of the class, so the largest value here is 0x7f0c00c2, not this one.
     */
    public static final int yellow = 0x7f0c00ad;
}
