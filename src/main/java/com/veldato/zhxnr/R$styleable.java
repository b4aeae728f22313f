/*
 * Groups attribute ids into arrays for obtainStyledAttributes, and each index constant reads the
 * matching entry of the returned TypedArray.
 */
package com.veldato.zhxnr;

public final class R$styleable {
    /**
     * The only entry is 2130903339, the value of R$attr.desc, so ProcessItemView_desc at index 0
     * reads that attribute.
     */
    public static final int[] ProcessItemView = {2130903339};
    public static final int ProcessItemView_desc = 0;
    /**
     * Entries follow R$attr.technicalNoticeItemDesc 2130903907 and then technicalNoticeItemInfo
     * 2130903908, which is why the Desc index is 0 and the Info index is 1; reordering the array
     * without changing the indexes would swap what each one reads.
     */
    public static final int[] TechnicalNoticeItemView = {2130903907, 2130903908};
    public static final int TechnicalNoticeItemView_technicalNoticeItemDesc = 0;
    public static final int TechnicalNoticeItemView_technicalNoticeItemInfo = 1;

    private R$styleable() {
    }
}
