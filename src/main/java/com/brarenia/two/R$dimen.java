/*
 * Maps dimension resource names to the int IDs that Android resource lookups take, as public
 * static final constants with no methods or state. Every value shares the high 16 bits 0x7f09,
 * which sets it apart from the color IDs under 0x7f0c, and the low 16 bits run from 0x0000 to
 * 0x0099 with no gap or repeat, one per field, 154 in all. Callers pass these numbers to dimension
 * lookups, and since each is a compile-time constant its value is copied into the calling code
 * when that code is compiled.
 */
package com.brarenia.two;

/**
 * Final and static-only like the color class; no field here holds a size, only the ID that selects
 * one from the resource table.
 */
public final class R$dimen {
    /**
     * Source order is alphabetical but numeric order is not: a few fields hold the low indices
     * 0x0000 to 0x0010 in small sorted runs of their own, and the rest count up from 0x0011 in
     * name order. This field is 0x000c, the first of four content-inset and padding entries that
     * run to 0x000f.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f09000c;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f09000d;
    /**
     * 0x0001 begins a run of four, with abc_action_bar_progress_bar_size at 0x0002 and the two
     * toolbar text sizes at 0x0003 and 0x0004 much further down, so entries far apart in the
     * source can be numeric neighbours.
     */
    public static final int abc_action_bar_default_height_material = 0x7f090001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f09000e;
    public static final int abc_action_bar_default_padding_start_material = 0x7f09000f;
    /**
     * abc_action_bar_elevation_material at 0x0011 starts the main run; each later field in source
     * order adds one, except those holding an index below 0x0011, up to space at 0x0099.
     */
    public static final int abc_action_bar_elevation_material = 0x7f090011;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090012;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f090013;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f090014;
    public static final int abc_action_bar_progress_bar_size = 0x7f090002;
    public static final int abc_action_bar_stacked_max_height = 0x7f090015;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f090016;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f090017;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f090018;
    public static final int abc_action_button_min_height_material = 0x7f090019;
    public static final int abc_action_button_min_width_material = 0x7f09001a;
    public static final int abc_action_button_min_width_overflow_material = 0x7f09001b;
    /**
     * Index 0x0000, the lowest here, even though its name sorts after the abc_action_ fields above
     * it.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
    public static final int abc_button_inset_horizontal_material = 0x7f09001c;
    public static final int abc_button_inset_vertical_material = 0x7f09001d;
    public static final int abc_button_padding_horizontal_material = 0x7f09001e;
    public static final int abc_button_padding_vertical_material = 0x7f09001f;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f090020;
    /**
     * 0x0005 starts a sorted run of seven that continues with the abc_dialog_fixed_ and
     * abc_dialog_min_width_ fields below it and ends at 0x000b.
     */
    public static final int abc_config_prefDialogWidth = 0x7f090005;
    public static final int abc_control_corner_material = 0x7f090021;
    public static final int abc_control_inset_material = 0x7f090022;
    public static final int abc_control_padding_material = 0x7f090023;
    public static final int abc_dialog_fixed_height_major = 0x7f090006;
    public static final int abc_dialog_fixed_height_minor = 0x7f090007;
    public static final int abc_dialog_fixed_width_major = 0x7f090008;
    public static final int abc_dialog_fixed_width_minor = 0x7f090009;
    /**
     * Back on the main run at 0x0024 after the fixed-size dialog fields; the next main-run field,
     * abc_dialog_padding_material, is 0x0025 because the two min_width fields in between sit in
     * the low run.
     */
    public static final int abc_dialog_list_padding_vertical_material = 0x7f090024;
    public static final int abc_dialog_min_width_major = 0x7f09000a;
    public static final int abc_dialog_min_width_minor = 0x7f09000b;
    public static final int abc_dialog_padding_material = 0x7f090025;
    public static final int abc_dialog_padding_top_material = 0x7f090026;
    public static final int abc_disabled_alpha_material_dark = 0x7f090027;
    public static final int abc_disabled_alpha_material_light = 0x7f090028;
    public static final int abc_dropdownitem_icon_width = 0x7f090029;
    public static final int abc_dropdownitem_text_padding_left = 0x7f09002a;
    public static final int abc_dropdownitem_text_padding_right = 0x7f09002b;
    public static final int abc_edit_text_inset_bottom_material = 0x7f09002c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f09002d;
    public static final int abc_edit_text_inset_top_material = 0x7f09002e;
    public static final int abc_floating_window_z = 0x7f09002f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f090030;
    public static final int abc_panel_menu_list_width = 0x7f090031;
    public static final int abc_progress_bar_height_material = 0x7f090032;
    public static final int abc_search_view_preferred_height = 0x7f090033;
    public static final int abc_search_view_preferred_width = 0x7f090034;
    public static final int abc_seekbar_track_background_height_material = 0x7f090035;
    public static final int abc_seekbar_track_progress_height_material = 0x7f090036;
    public static final int abc_select_dialog_padding_start_material = 0x7f090037;
    /**
     * abc_switch_padding alone holds 0x0010, between the low runs and the main run;
     * abc_text_size_body_1_material right after it is 0x0038, one above
     * abc_select_dialog_padding_start_material at 0x0037.
     */
    public static final int abc_switch_padding = 0x7f090010;
    public static final int abc_text_size_body_1_material = 0x7f090038;
    public static final int abc_text_size_body_2_material = 0x7f090039;
    public static final int abc_text_size_button_material = 0x7f09003a;
    public static final int abc_text_size_caption_material = 0x7f09003b;
    public static final int abc_text_size_display_1_material = 0x7f09003c;
    public static final int abc_text_size_display_2_material = 0x7f09003d;
    public static final int abc_text_size_display_3_material = 0x7f09003e;
    public static final int abc_text_size_display_4_material = 0x7f09003f;
    public static final int abc_text_size_headline_material = 0x7f090040;
    public static final int abc_text_size_large_material = 0x7f090041;
    public static final int abc_text_size_medium_material = 0x7f090042;
    public static final int abc_text_size_menu_header_material = 0x7f090043;
    public static final int abc_text_size_menu_material = 0x7f090044;
    public static final int abc_text_size_small_material = 0x7f090045;
    public static final int abc_text_size_subhead_material = 0x7f090046;
    /**
     * The two toolbar text sizes are 0x0003 and 0x0004 in the low run, so
     * abc_text_size_title_material between them is 0x0047, one above
     * abc_text_size_subhead_material at 0x0046.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090003;
    public static final int abc_text_size_title_material = 0x7f090047;
    public static final int abc_text_size_title_material_toolbar = 0x7f090004;
    /**
     * From here to the end every field is on the main run with no skips, so the index rises by
     * exactly one per line: activity_horizontal_margin is 0x0048, and 81 lines later space is
     * 0x0048 + 81 = 0x0099.
     */
    public static final int activity_horizontal_margin = 0x7f090048;
    public static final int activity_vertical_margin = 0x7f090049;
    public static final int btn_login_padding = 0x7f09004a;
    public static final int btn_login_size = 0x7f09004b;
    public static final int cart_allprice_margin_left = 0x7f09004c;
    public static final int cart_bottom_item_margin_bottom = 0x7f09004d;
    public static final int cart_bottom_item_margin_top = 0x7f09004e;
    public static final int cart_height = 0x7f09004f;
    public static final int cart_item_harf_height = 0x7f090050;
    public static final int cart_item_height = 0x7f090051;
    public static final int cart_list_divider_height = 0x7f090052;
    public static final int cart_right_offset = 0x7f090053;
    public static final int cate_firstcate_title_text_size = 0x7f090054;
    public static final int category_grid_height = 0x7f090055;
    public static final int category_grid_vertical_spacing = 0x7f090056;
    public static final int category_gridview_margin_top = 0x7f090057;
    public static final int category_item_height = 0x7f090058;
    public static final int category_item_radius = 0x7f090059;
    public static final int category_item_title_line_height = 0x7f09005a;
    public static final int category_item_title_margin = 0x7f09005b;
    public static final int category_list_divider_height = 0x7f09005c;
    public static final int category_list_item_des_height = 0x7f09005d;
    public static final int category_list_item_des_price = 0x7f09005e;
    public static final int category_list_item_textsize = 0x7f09005f;
    public static final int category_list_tab_width = 0x7f090060;
    public static final int category_list_tabbar_height = 0x7f090061;
    public static final int category_right_offset = 0x7f090062;
    public static final int category_text_size = 0x7f090063;
    public static final int categoty_item_shaixuan_text_size = 0x7f090064;
    public static final int categoty_list_pd_iv_height = 0x7f090065;
    /**
     * Worked split of 0x7f090066: the top byte 0x7f is below 0x80, so the int is positive; (id >>
     * 16) & 0xff gives 0x09, the type slot every field here shares, and id & 0xffff gives 0x0066,
     * entry 102.
     */
    public static final int cmbkb_key_height = 0x7f090066;
    public static final int cmbkb_key_height_qwerty = 0x7f090067;
    public static final int custom_title_height = 0x7f090068;
    public static final int data_satate_size = 0x7f090069;
    public static final int default_circle_indicator_radius = 0x7f09006a;
    public static final int default_circle_indicator_stroke_width = 0x7f09006b;
    public static final int disabled_alpha_material_dark = 0x7f09006c;
    public static final int disabled_alpha_material_light = 0x7f09006d;
    public static final int edittext_bottom_line_margin = 0x7f09006e;
    public static final int edittext_high = 0x7f09006f;
    public static final int edittext_line_high = 0x7f090070;
    public static final int goods_add_tocart_bt_height = 0x7f090071;
    public static final int goods_advert_height = 0x7f090072;
    public static final int goods_market_price_text_size = 0x7f090073;
    public static final int goods_price_text_size = 0x7f090074;
    public static final int goods_text_des_size = 0x7f090075;
    public static final int goods_title_margin_top = 0x7f090076;
    public static final int goods_title_margin_top_sub_one = 0x7f090077;
    public static final int goods_title_size = 0x7f090078;
    public static final int header_footer_left_right_padding = 0x7f090079;
    public static final int header_footer_top_bottom_padding = 0x7f09007a;
    public static final int highlight_alpha_material_colored = 0x7f09007b;
    public static final int highlight_alpha_material_dark = 0x7f09007c;
    public static final int highlight_alpha_material_light = 0x7f09007d;
    public static final int home_group_img_height = 0x7f09007e;
    public static final int home_scrollview_height = 0x7f09007f;
    public static final int indicator_corner_radius = 0x7f090080;
    public static final int indicator_internal_padding = 0x7f090081;
    public static final int indicator_right_padding = 0x7f090082;
    public static final int item_margin_high = 0x7f090083;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090084;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f090085;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f090086;
    public static final int login_high = 0x7f090087;
    public static final int login_margin = 0x7f090088;
    public static final int new_userbind_input_margin = 0x7f090089;
    public static final int new_userbind_input_text_size = 0x7f09008a;
    public static final int notification_large_icon_height = 0x7f09008b;
    public static final int notification_large_icon_width = 0x7f09008c;
    public static final int notification_subtext_size = 0x7f09008d;
    public static final int pickerview_textsize = 0x7f09008e;
    public static final int pickerview_topbar_btn_textsize = 0x7f09008f;
    public static final int pickerview_topbar_height = 0x7f090090;
    public static final int pickerview_topbar_paddingleft = 0x7f090091;
    public static final int pickerview_topbar_paddingright = 0x7f090092;
    public static final int pickerview_topbar_title_textsize = 0x7f090093;
    public static final int set_content_edittext_size = 0x7f090094;
    public static final int set_content_margin = 0x7f090095;
    public static final int set_content_title_size = 0x7f090096;
    public static final int set_margin = 0x7f090097;
    public static final int simple_text_size = 0x7f090098;
    /**
     * space at 0x7f090099, entry 153, is the largest ID here; the color field with the same low
     * half, 0x7f0c0099, is a different entry because its type byte differs.
     */
    public static final int space = 0x7f090099;
}
