/*
 * Holds attribute identifiers; all three values reappear as entries of the R$styleable arrays.
 */
package com.veldato.zhxnr;

public final class R$attr {
    public static final int desc = 2130903339;
    public static final int technicalNoticeItemDesc = 2130903907;
    public static final int technicalNoticeItemInfo = 2130903908;

    private R$attr() {
    }
}
