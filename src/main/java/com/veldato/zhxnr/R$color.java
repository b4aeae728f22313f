/*
 * Holds color resource identifiers that Android code resolves into colors or color state lists;
 * values rise strictly in declaration order, so no two names share an id.
 */
package com.veldato.zhxnr;

public final class R$color {
    /**
     * black and color_black are separate constants with different values, 2131034145 and
     * 2131034172, so using one in place of the other looks up a different resource.
     */
    public static final int black = 2131034145;
    public static final int color_666666 = 2131034161;
    public static final int color_6B91F4 = 2131034162;
    public static final int color_848CA6 = 2131034163;
    public static final int color_E7E7E7 = 2131034166;
    public static final int color_F1F8FE = 2131034167;
    public static final int color_F9F9F9 = 2131034171;
    public static final int color_black = 2131034172;
    public static final int color_white = 2131034174;
    /**
     * The four selector_color_* entries take the consecutive values 2131034321 through 2131034324.
     */
    public static final int selector_color_main_tab_text = 2131034321;
    public static final int selector_color_message_tab_text = 2131034322;
    public static final int selector_color_technical_notice_text = 2131034323;
    public static final int selector_color_technical_rb_text = 2131034324;
    public static final int white = 2131034336;

    private R$color() {
    }
}
