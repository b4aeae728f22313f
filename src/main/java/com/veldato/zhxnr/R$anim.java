/*
 * Holds integer identifiers for animation resources, which code passes to Android animation APIs;
 * values rise in declaration order with gaps, such as bottom_out 2130771982 followed by cyc_2
 * 2130771995.
 */
package com.veldato.zhxnr;

public final class R$anim {
    public static final int agreement_shake = 2130771980;
    public static final int bottom_in = 2130771981;
    public static final int bottom_out = 2130771982;
    public static final int cyc_2 = 2130771995;
    public static final int fade_in = 2130772004;
    public static final int fade_out = 2130772005;
    public static final int no_anim = 2130772010;
    public static final int top_in = 2130772011;
    public static final int top_out = 2130772012;

    private R$anim() {
    }
}
