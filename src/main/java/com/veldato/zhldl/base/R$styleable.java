/*
 * Attribute-id arrays plus index constants for reading a view's styled attributes.
 */
package com.veldato.zhldl.base;

public final class R$styleable {
    private R$styleable() {
    }

    public static final int[] GYCommonDetailItem = {2130903527, 2130903528};
    public static final int GYCommonDetailItem_item_sub_title = 0;
    public static final int GYCommonDetailItem_item_title = 1;
    /**
     * Indexes are positions in this array: GYOptionView_option_title = 2 selects 2130903720, which
     * is R$attr.option_title; reordering the array breaks the indexes.
     */
    public static final int[] GYOptionView = {2130903718, 2130903719, 2130903720};
    public static final int GYOptionView_option_sub_title = 0;
    public static final int GYOptionView_option_sub_title_hint = 1;
    public static final int GYOptionView_option_title = 2;

}
