/*
 * Holds style and theme resource identifiers, which code hands to Android theme or text-appearance
 * APIs.
 */
package com.veldato.zhxnr;

public final class R$style {
    public static final int Style_Verify_Code_Text = 2131689765;
    public static final int Theme_Splash = 2131689944;
    public static final int Theme_Zhxnr = 2131689945;

    private R$style() {
    }
}
