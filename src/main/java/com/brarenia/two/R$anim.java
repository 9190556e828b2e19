/*
 * Declares one int constant per animation resource name, with no methods or state, so callers only
 * read these values. The values rise by one per constant from 0x7f050000, in alphabetical order of
 * name, so each one differs from the others here and from the animator constants that start at
 * 0x7f060000.
 */
package com.brarenia.two;

/**
 * 自动生成的辅助类，用于引用应用程序资源。不要修改此类。
 */
public final class R$anim {
    /**
 被编译成 05
  资源类型: anim
 */

    //渐显
    public static final int abc_fade_in=0x7f050000;
    //渐隐
    public static final int abc_fade_out=0x7f050001;
    public static final int abc_grow_fade_in_from_bottom=0x7f050002;
    public static final int abc_popup_enter=0x7f050003;
    public static final int abc_popup_exit=0x7f050004;
    /**
     * This sits at 0x7f050005, five steps after abc_fade_in, because it is fifth after that name
     * in sorted order.
     */
    public static final int abc_shrink_fade_out_from_bottom=0x7f050005;
    //从屏幕底部滑入
    public static final int abc_slide_in_bottom=0x7f050006;
    //从屏幕顶部滑入
    public static final int abc_slide_in_top=0x7f050007;
    public static final int abc_slide_out_bottom=0x7f050008;

    public static final int abc_slide_out_top=0x7f050009;
    /**
     * The alpha_ names come after every abc_ name because of the sorting, so alpha_hide takes the
     * ID right after 0x7f050009.
     */
    public static final int alpha_hide=0x7f05000a;
    public static final int alpha_show=0x7f05000b;

    public static final int bottom_in=0x7f05000c;
    public static final int bottom_out=0x7f05000d;
    public static final int cmbkb_push_bottom_in=0x7f05000e;
    public static final int cmbkb_push_bottom_out=0x7f05000f;
    public static final int custom_circle_progress_bar_refresh=0x7f050010;
    public static final int dialog_anim_hide=0x7f050011;
    public static final int dialog_anim_show=0x7f050012;

    /**
     * fade_in is a separate constant from abc_fade_in: it holds 0x7f050013 (offset 19), while
     * abc_fade_in holds 0x7f050000.
     */
    public static final int fade_in=0x7f050013;
    public static final int fade_out=0x7f050014;
 //grid Layout出现动画
    public static final int grid_layout_animation=0x7f050015;
  //   向上滑动出现
    public static final int in_from_down=0x7f050016;
  //   从左侧滑入
    public static final int in_from_left=0x7f050017;
    /**
     * The three list_ constants hold consecutive IDs from 0x7f050018 to 0x7f05001a, in name order.
     */
    public static final int list_anim=0x7f050018;
    public static final int list_layout_animation=0x7f050019;
    public static final int list_show=0x7f05001a;
    public static final int out_from_down=0x7f05001b;
    //向右滑动消失
    public static final int out_to_right=0x7f05001c;
    public static final int out_to_up=0x7f05001d;
    //向下移出弹出
    public static final int pop_down_out=0x7f05001e;
    public static final int pop_left_in=0x7f05001f;
    public static final int pop_left_out=0x7f050020;
    public static final int pop_up_in=0x7f050021;

    public static final int push_down_in=0x7f050022;
    public static final int push_down_out=0x7f050023;
    public static final int push_left_in=0x7f050024;
    public static final int push_left_out=0x7f050025;

    public static final int rotate_anim=0x7f050026;
    /**
     * slide sorts before every slide_ name, so it gets 0x7f050027, one below slide_in_bottom.
     */
    public static final int slide=0x7f050027;
    public static final int slide_in_bottom=0x7f050028;
    public static final int slide_in_from_bottom=0x7f050029;
    public static final int slide_in_from_top=0x7f05002a;
    public static final int slide_left_in=0x7f05002b;
    public static final int slide_left_out=0x7f05002c;
    public static final int slide_out_bottom=0x7f05002d;
    public static final int slide_out_to_bottom=0x7f05002e;
    public static final int slide_out_to_top=0x7f05002f;
    public static final int slide_right_in=0x7f050030;
    public static final int slide_right_out=0x7f050031;

    public static final int toast_in=0x7f050032;
    public static final int toast_out=0x7f050033;
    /**
     * translate_out, at 0x7f050034, is the last ID before the two zoom constants that end the
     * range at 0x7f050036, which gives 55 IDs in all.
     */
    public static final int translate_out=0x7f050034;
    //放大
    public static final int zoom_in=0x7f050035;
    //缩小
    public static final int zoom_out=0x7f050036;
}
