/*
 * Holds int identifiers for drawable resources, one public constant per name, read statically with
 * no instance.
 */
package com.veldato.zhldl.base;

public final class R$drawable {
    /**
     * The private constructor keeps this a constants-only holder with no instances.
     */
    private R$drawable() {
    }

    public static final int common_empty_image = 2131165285;
    public static final int common_error_image = 2131165286;
    public static final int dialog_close = 2131165294;
    public static final int option_right_push = 2131165363;
    public static final int shape_main_tab_layout_bg = 2131165375;
    public static final int shape_picker_bottom_cover = 2131165376;
    public static final int shape_picker_top_cover = 2131165377;
    public static final int shape_skeleton = 2131165378;
    public static final int shape_verify_code_cursor = 2131165380;
    public static final int shape_white_corners_15 = 2131165381;
    public static final int shape_white_corners_4 = 2131165383;

}
