/*
 * Holds int identifiers for layout resources; each binding class's inflate passes one of these to
 * LayoutInflater and then binds the result.
 */
package com.veldato.zhldl.base;

public final class R$layout {
    private R$layout() {
    }

    /**
     * activity_base_list and activity_web_view back ActivityBaseListBinding and
     * ActivityWebViewBinding; dialog_confirm, dialog_date_pick, dialog_loading and
     * dialog_single_pick back the dialog bindings of matching names.
     */
    public static final int activity_base_list = 2131427358;
    public static final int activity_web_view = 2131427372;
    public static final int dialog_confirm = 2131427390;
    public static final int dialog_date_pick = 2131427391;
    public static final int dialog_loading = 2131427393;
    public static final int dialog_single_pick = 2131427398;
    public static final int dialog_year_month_pick = 2131427400;
    public static final int footer_list_end = 2131427405;
    public static final int fragment_base_list = 2131427406;
    public static final int fragment_swipe_refresh_base_list = 2131427411;
    public static final int gy_common_empty_layout = 2131427412;
    public static final int gy_common_toolbar = 2131427413;
    public static final int gy_load_more_layout = 2131427414;
    public static final int gy_toast = 2131427415;
    public static final int recycler_view_match_parent = 2131427480;

}
