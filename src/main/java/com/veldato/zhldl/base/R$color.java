/*
 * Holds int identifiers for color resources, one constant per name, for code to pass wherever a
 * color resource id is expected.
 */
package com.veldato.zhldl.base;

public final class R$color {
    /**
     * Private and empty so the class is never instantiated; it only serves its static constants.
     */
    private R$color() {
    }

    public static final int black = 2131034145;
    public static final int color_242C38 = 2131034159;
    public static final int color_333333 = 2131034160;
    public static final int color_6B91F4 = 2131034162;
    public static final int color_999999 = 2131034164;
    public static final int color_DEDEDE = 2131034165;
    public static final int color_F3F3F3 = 2131034168;
    public static final int color_F6F6F6 = 2131034169;
    public static final int color_F7F7F7 = 2131034170;
    public static final int color_skeleton = 2131034173;
    public static final int selector_color_device_distribute_text = 2131034320;
    public static final int transparent = 2131034335;
    public static final int white = 2131034336;

}
