/*
 * Holds view identifiers that layouts assign to views and that code passes to lookups such as
 * findViewById to get those views back. Each field is a compile-time constant, so it can serve as
 * a switch case label and is copied into callers when they compile. Values rise strictly in
 * declaration order, from btn_copy_device_token 2131230832 to work_salary_recycler_view
 * 2131231341, so no two names share a value and a lookup by one never returns a view declared with
 * another.
 */
package com.veldato.zhxnr;

public final class R$id {
    /**
     * The six btn_* ids take the unbroken run 2131230832 through 2131230837.
     */
    public static final int btn_copy_device_token = 2131230832;
    public static final int btn_dev = 2131230833;
    public static final int btn_jump = 2131230834;
    public static final int btn_prd = 2131230835;
    public static final int btn_test1 = 2131230836;
    public static final int btn_uat = 2131230837;
    public static final int card_date_weather = 2131230843;
    public static final int cl_type = 2131230860;
    /**
     * The five et_* ids run consecutively from 2131230919 to 2131230923.
     */
    public static final int et_account = 2131230919;
    public static final int et_code = 2131230920;
    public static final int et_name = 2131230921;
    public static final int et_phone_num = 2131230922;
    public static final int et_psd = 2131230923;
    /**
     * The iv_* ids run from 2131230965 to 2131230977 with a single gap, at 2131230975 between
     * iv_selected and iv_top.
     */
    public static final int iv_agree = 2131230965;
    public static final int iv_avatar = 2131230966;
    public static final int iv_clear = 2131230967;
    public static final int iv_close = 2131230968;
    public static final int iv_empty = 2131230969;
    public static final int iv_guide = 2131230970;
    public static final int iv_icon = 2131230971;
    public static final int iv_indicator = 2131230972;
    public static final int iv_psd_clear = 2131230973;
    public static final int iv_selected = 2131230974;
    public static final int iv_top = 2131230976;
    public static final int iv_unfold = 2131230977;
    /**
     * The ll_* ids span 2131230990 to 2131231012 but skip 2131230992, 2131231006 and 2131231009,
     * so adjacent names here are not always adjacent values.
     */
    public static final int ll_agreement = 2131230990;
    public static final int ll_container = 2131230991;
    public static final int ll_date_select = 2131230993;
    public static final int ll_days = 2131230994;
    public static final int ll_debug = 2131230995;
    public static final int ll_detail = 2131230996;
    public static final int ll_dialog = 2131230997;
    public static final int ll_downloading = 2131230998;
    public static final int ll_load_more_end = 2131230999;
    public static final int ll_load_more_loading = 2131231000;
    public static final int ll_location = 2131231001;
    public static final int ll_login = 2131231002;
    public static final int ll_main = 2131231003;
    public static final int ll_msg = 2131231004;
    public static final int ll_punish = 2131231005;
    public static final int ll_reward = 2131231007;
    public static final int ll_subsidy = 2131231008;
    public static final int ll_top = 2131231010;
    public static final int ll_verify_code = 2131231011;
    public static final int ll_work_salary = 2131231012;
    public static final int nested_scroll_view = 2131231057;
    public static final int progress_bar = 2131231090;
    /**
     * Each list id, such as punish_recycler_view 2131231093 and recycler_view 2131231100, has its
     * own value, so code must use the exact name the layout declares.
     */
    public static final int punish_recycler_view = 2131231093;
    public static final int recycler_date_weather = 2131231098;
    public static final int recycler_today_weather_info = 2131231099;
    public static final int recycler_view = 2131231100;
    public static final int reward_recycler_view = 2131231102;
    public static final int subsidy_recycler_view = 2131231169;
    public static final int swipe_refresh_layout = 2131231171;
    /**
     * tab_layout 2131231173 and tab_layout_main 2131231174 are adjacent but distinct values that
     * name different views.
     */
    public static final int tab_layout = 2131231173;
    public static final int tab_layout_main = 2131231174;
    public static final int toolbar = 2131231212;
    /**
     * The tv_* block is the largest, 2131231224 to 2131231312, with gaps at 2131231258,
     * 2131231274, 2131231278, 2131231293, 2131231300 and 2131231301.
     */
    public static final int tv_account_login = 2131231224;
    public static final int tv_accumulation_fund = 2131231225;
    public static final int tv_achievements = 2131231226;
    public static final int tv_agree = 2131231227;
    public static final int tv_all = 2131231228;
    public static final int tv_audit_status = 2131231229;
    public static final int tv_cancel = 2131231230;
    public static final int tv_check_detail = 2131231231;
    public static final int tv_city = 2131231232;
    /**
     * tv_code_0 through tv_code_3 hold the consecutive values 2131231233 to 2131231236, in the
     * same order as their numeric suffixes.
     */
    public static final int tv_code_0 = 2131231233;
    public static final int tv_code_1 = 2131231234;
    public static final int tv_code_2 = 2131231235;
    public static final int tv_code_3 = 2131231236;
    public static final int tv_confirm = 2131231237;
    public static final int tv_content = 2131231238;
    public static final int tv_count = 2131231239;
    public static final int tv_count_down = 2131231240;
    public static final int tv_daily_salary = 2131231241;
    public static final int tv_date = 2131231242;
    public static final int tv_date_title = 2131231243;
    public static final int tv_days = 2131231244;
    public static final int tv_debug = 2131231245;
    public static final int tv_desc = 2131231246;
    public static final int tv_device_token = 2131231247;
    public static final int tv_disagree = 2131231248;
    public static final int tv_empty = 2131231249;
    public static final int tv_end_date = 2131231250;
    public static final int tv_env = 2131231251;
    public static final int tv_filter = 2131231252;
    public static final int tv_host = 2131231253;
    public static final int tv_humidity = 2131231254;
    public static final int tv_info = 2131231255;
    public static final int tv_item_name = 2131231256;
    public static final int tv_item_value = 2131231257;
    public static final int tv_load_more_complete = 2131231259;
    public static final int tv_load_more_fail = 2131231260;
    public static final int tv_logout = 2131231261;
    public static final int tv_month_salary = 2131231262;
    public static final int tv_msg = 2131231263;
    public static final int tv_name = 2131231264;
    public static final int tv_option = 2131231265;
    public static final int tv_phone = 2131231266;
    public static final int tv_phone_login = 2131231267;
    public static final int tv_phone_num = 2131231268;
    public static final int tv_phone_num_title = 2131231269;
    public static final int tv_piece_salary = 2131231270;
    public static final int tv_piece_salary_desc = 2131231271;
    public static final int tv_pressure = 2131231272;
    public static final int tv_privacy = 2131231273;
    public static final int tv_punish = 2131231275;
    public static final int tv_reset = 2131231276;
    public static final int tv_reward = 2131231277;
    public static final int tv_salary = 2131231279;
    public static final int tv_salary_amount = 2131231280;
    public static final int tv_salary_desc = 2131231281;
    public static final int tv_select_base = 2131231282;
    public static final int tv_select_company = 2131231283;
    public static final int tv_select_green_house = 2131231284;
    public static final int tv_skip = 2131231285;
    public static final int tv_skip_login = 2131231286;
    public static final int tv_social_security = 2131231287;
    public static final int tv_start = 2131231288;
    public static final int tv_start_date = 2131231289;
    public static final int tv_subsidy = 2131231290;
    public static final int tv_sun_rise = 2131231291;
    public static final int tv_sun_set = 2131231292;
    /**
     * tv_temp 2131231294 and tv_temperature 2131231295 are different ids, so confusing the two
     * names selects a different view.
     */
    public static final int tv_temp = 2131231294;
    public static final int tv_temperature = 2131231295;
    public static final int tv_time = 2131231296;
    public static final int tv_time_salary = 2131231297;
    public static final int tv_time_salary_desc = 2131231298;
    public static final int tv_title = 2131231299;
    public static final int tv_type_title = 2131231302;
    public static final int tv_user_agreement = 2131231303;
    public static final int tv_user_name = 2131231304;
    public static final int tv_uv_index = 2131231305;
    /**
     * tv_version, tv_version_name and tv_versions are three separate ids, 2131231306 to
     * 2131231308, each naming its own view.
     */
    public static final int tv_version = 2131231306;
    public static final int tv_version_name = 2131231307;
    public static final int tv_versions = 2131231308;
    public static final int tv_weather = 2131231309;
    public static final int tv_wind = 2131231310;
    public static final int tv_work_salary = 2131231311;
    public static final int tv_workflow_name = 2131231312;
    public static final int verify_code_view = 2131231319;
    /**
     * The view_* ids run from 2131231321 to 2131231329 and skip 2131231323 and 2131231325.
     */
    public static final int view_divider = 2131231321;
    public static final int view_indicator = 2131231322;
    public static final int view_new = 2131231324;
    public static final int view_pager = 2131231326;
    public static final int view_read_status = 2131231327;
    public static final int view_status_bar_cover = 2131231328;
    public static final int view_top_divider = 2131231329;
    public static final int work_salary_recycler_view = 2131231341;

    /**
     * The private constructor blocks instantiation; only the static constants are meant to be
     * read.
     */
    private R$id() {
    }
}
