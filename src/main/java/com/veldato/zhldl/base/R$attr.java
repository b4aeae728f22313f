/*
 * Holds the int identifiers of five styling attributes as constants; R$styleable repeats these
 * exact values inside its arrays, so a change here must be matched there.
 */
package com.veldato.zhldl.base;

public final class R$attr {
    private R$attr() {
    }

    public static final int item_sub_title = 2130903527;
    public static final int item_title = 2130903528;
    public static final int option_sub_title = 2130903718;
    public static final int option_sub_title_hint = 2130903719;
    public static final int option_title = 2130903720;

}
