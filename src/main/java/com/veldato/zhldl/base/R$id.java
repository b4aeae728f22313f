/*
 * Holds int identifiers for views; the binding classes look views up by ids carrying these same
 * names, in a fixed order per layout.
 */
package com.veldato.zhldl.base;

public final class R$id {
    private R$id() {
    }

    public static final int cl_empty = 2131230859;
    public static final int common_ui_state_layout = 2131230867;
    public static final int day_recycler = 2131230882;
    /**
     * Both pick dialog bindings read the view with this id as a TextView.
     */
    public static final int iv_close = 2131230968;
    public static final int iv_empty = 2131230969;
    public static final int ll_content = 2131230992;
    public static final int ll_load_more_end = 2131230999;
    public static final int ll_load_more_loading = 2131231000;
    public static final int ll_recyclers_container = 2131231006;
    public static final int month_recycler = 2131231031;
    public static final int recycler = 2131231097;
    public static final int recycler_view = 2131231100;
    public static final int swipe_refresh_layout = 2131231171;
    public static final int toolbar = 2131231212;
    public static final int tv_confirm = 2131231237;
    public static final int tv_left = 2131231258;
    public static final int tv_load_more_complete = 2131231259;
    public static final int tv_load_more_fail = 2131231260;
    /**
     * tv_msg is used by both the confirm and loading dialog bindings; each lookup stays inside one
     * root, so sharing the id across layouts causes no clash.
     */
    public static final int tv_msg = 2131231263;
    public static final int tv_right = 2131231278;
    /**
     * tv_title appears in the confirm, date-pick and single-pick bindings, each resolving it only
     * within its own inflated root.
     */
    public static final int tv_title = 2131231299;
    public static final int tv_toast = 2131231300;
    public static final int tv_toolbar_title = 2131231301;
    public static final int view_divider = 2131231321;
    public static final int view_middle_divider = 2131231323;
    public static final int webView = 2131231337;
    public static final int year_recycler = 2131231347;

}
