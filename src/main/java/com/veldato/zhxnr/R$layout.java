/*
 * Holds layout resource identifiers that code passes to inflation calls such as setContentView or
 * a LayoutInflater to build view trees. Values rise strictly in declaration order, so each name
 * maps to its own layout, and because they are compile-time constants they are copied into callers
 * when those compile.
 */
package com.veldato.zhxnr;

public final class R$layout {
    /**
     * The activity_* ids run from 2131427356 to 2131427371, skipping only 2131427358 between
     * activity_account_login and activity_day_salary.
     */
    public static final int activity_about_us = 2131427356;
    public static final int activity_account_login = 2131427357;
    public static final int activity_day_salary = 2131427359;
    public static final int activity_debug = 2131427360;
    public static final int activity_guide = 2131427361;
    public static final int activity_introduce = 2131427362;
    public static final int activity_main = 2131427363;
    public static final int activity_month_salary = 2131427364;
    public static final int activity_phone_login = 2131427365;
    public static final int activity_salary_confirm = 2131427366;
    public static final int activity_salary_statistic = 2131427367;
    public static final int activity_setting = 2131427368;
    public static final int activity_verify_code = 2131427369;
    public static final int activity_versions_list = 2131427370;
    public static final int activity_weather = 2131427371;
    /**
     * The dialog_* ids cover 2131427392 to 2131427399, skipping 2131427393 and 2131427398.
     */
    public static final int dialog_green_house_select = 2131427392;
    public static final int dialog_message_filter = 2131427394;
    public static final int dialog_name_edit = 2131427395;
    public static final int dialog_person_info_protect = 2131427396;
    public static final int dialog_record_filter = 2131427397;
    public static final int dialog_upgrade = 2131427399;
    public static final int divider_technical_notice_item_hor = 2131427401;
    public static final int divider_technical_notice_item_ver = 2131427402;
    public static final int empty_base_select = 2131427403;
    public static final int empty_layout_staging = 2131427404;
    public static final int fragment_message = 2131427407;
    public static final int fragment_message_list = 2131427408;
    public static final int fragment_mine = 2131427409;
    public static final int fragment_staging = 2131427410;
    /**
     * The item_* ids form the unbroken run 2131427416 through 2131427429; item_messsage keeps its
     * spelling, and code must refer to it by exactly that name.
     */
    public static final int item_audit = 2131427416;
    public static final int item_base_select = 2131427417;
    public static final int item_date_weather = 2131427418;
    public static final int item_day_salary_common_item = 2131427419;
    public static final int item_day_work_salary = 2131427420;
    public static final int item_day_work_salary_process_item = 2131427421;
    public static final int item_guide = 2131427422;
    public static final int item_messsage = 2131427423;
    public static final int item_mine_check_update = 2131427424;
    public static final int item_mine_option = 2131427425;
    public static final int item_salary = 2131427426;
    public static final int item_staging = 2131427427;
    public static final int item_today_weather = 2131427428;
    public static final int item_version = 2131427429;
    /**
     * main_load_more_layout, at 2131427436, stands alone between the item_* run and the view_* run
     * that starts at 2131427500.
     */
    public static final int main_load_more_layout = 2131427436;
    /**
     * The five view_* ids take the consecutive values 2131427500 through 2131427504.
     */
    public static final int view_main_tab = 2131427500;
    public static final int view_process_item = 2131427501;
    public static final int view_technical_notice_item = 2131427502;
    public static final int view_technical_notice_tab = 2131427503;
    public static final int view_verify_code = 2131427504;

    /**
     * The private constructor blocks instantiation of this constants holder.
     */
    private R$layout() {
    }
}
