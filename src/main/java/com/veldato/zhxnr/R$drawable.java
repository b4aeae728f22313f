/*
 * Holds drawable resource identifiers, one int per image or shape, which views and Android APIs
 * take in order to load those drawables. Every field is a compile-time constant, so classes
 * compiled against it carry the literal value and only see a changed value once they are
 * recompiled. Values rise strictly in declaration order, which keeps each id unique within the
 * class.
 */
package com.veldato.zhxnr;

public final class R$drawable {
    public static final int about_us_app_icon = 2131165269;
    public static final int avatar = 2131165270;
    public static final int base_selected = 2131165273;
    public static final int close = 2131165284;
    public static final int daily_salary = 2131165287;
    /**
     * guide1, guide2 and guide3 take the consecutive values 2131165295 to 2131165297, followed
     * directly by guide_indicator_1 and guide_indicator_2 at 2131165298 and 2131165299.
     */
    public static final int guide1 = 2131165295;
    public static final int guide2 = 2131165296;
    public static final int guide3 = 2131165297;
    public static final int guide_indicator_1 = 2131165298;
    public static final int guide_indicator_2 = 2131165299;
    public static final int ic_launcher_background = 2131165300;
    public static final int introduce_1 = 2131165305;
    public static final int introduce_2 = 2131165306;
    public static final int introduce_3 = 2131165307;
    public static final int introduce_top_bg = 2131165308;
    public static final int layer_list_splash_bg = 2131165309;
    public static final int login_agree_cb_checked = 2131165310;
    public static final int login_et_clear = 2131165311;
    /**
     * The main_* selected and not_selected entries fill the unbroken run 2131165312 through
     * 2131165319, two values for each of the message, mine, staging and statistic prefixes.
     */
    public static final int main_message_not_selected = 2131165312;
    public static final int main_message_selected = 2131165313;
    public static final int main_mine_not_selected = 2131165314;
    public static final int main_mine_selected = 2131165315;
    public static final int main_staging_not_selected = 2131165316;
    public static final int main_staging_selected = 2131165317;
    public static final int main_statistic_not_selected = 2131165318;
    public static final int main_statistic_selected = 2131165319;
    public static final int message_daily_salary = 2131165327;
    public static final int message_month_salary = 2131165328;
    public static final int message_push = 2131165329;
    /**
     * The mine_* entries run without gaps from 2131165330 to 2131165337.
     */
    public static final int mine_about = 2131165330;
    public static final int mine_check_update = 2131165331;
    public static final int mine_introduce = 2131165332;
    public static final int mine_profile = 2131165333;
    public static final int mine_right_push = 2131165334;
    public static final int mine_setting = 2131165335;
    public static final int mine_top_bg = 2131165336;
    public static final int mine_update_new = 2131165337;
    public static final int month_salary = 2131165338;
    public static final int msg_filter = 2131165339;
    public static final int option = 2131165362;
    public static final int salary_top_bg = 2131165364;
    /**
     * The selector_* entries sit together at 2131165365 through 2131165370, apart from the plain
     * images that share their prefixes, such as technical_rb_selected at 2131165390.
     */
    public static final int selector_login_cb_btn = 2131165365;
    public static final int selector_main_message_tab = 2131165366;
    public static final int selector_main_mine_tab = 2131165367;
    public static final int selector_main_staging_tab = 2131165368;
    public static final int selector_main_statistic_tab = 2131165369;
    public static final int selector_technical_rb_btn = 2131165370;
    /**
     * The shape_* entries are not one run: 2131165371 through 2131165374, then 2131165379 and
     * 2131165382.
     */
    public static final int shape_audit_status_text_bg = 2131165371;
    public static final int shape_gradient_dfeafd_f0f7fe_vertical_bg = 2131165372;
    public static final int shape_guide_bg = 2131165373;
    public static final int shape_login_bg = 2131165374;
    public static final int shape_technical_notice_preview_container_bg = 2131165379;
    public static final int shape_white_corners_16 = 2131165382;
    public static final int splash_bg = 2131165384;
    public static final int splash_slogan = 2131165385;
    public static final int splash_text = 2131165386;
    public static final int staging_bg = 2131165387;
    public static final int staging_empty_image = 2131165388;
    public static final int technical_rb_not_selected = 2131165389;
    public static final int technical_rb_selected = 2131165390;
    public static final int time_filter = 2131165392;
    public static final int upgrade_top_icon = 2131165395;
    /**
     * The seven weather_* entries close the class on the consecutive values 2131165396 through
     * 2131165402.
     */
    public static final int weather_humidity = 2131165396;
    public static final int weather_location = 2131165397;
    public static final int weather_pressure = 2131165398;
    public static final int weather_rain = 2131165399;
    public static final int weather_see = 2131165400;
    public static final int weather_temperature = 2131165401;
    public static final int weather_wind = 2131165402;

    /**
     * The private constructor keeps the class from being instantiated, so its members are only
     * read statically.
     */
    private R$drawable() {
    }
}
