/*
 * Holds int identifiers for two toolbar theme styles.
 */
package com.veldato.zhldl.base;

public final class R$style {
    private R$style() {
    }

    public static final int Theme_GY_Common_Toolbar = 2131689893;
    public static final int Theme_GY_Common_White_Back_Toolbar = 2131689894;

}
