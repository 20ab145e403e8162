/*
 * Carries one integer type code so a multi-item list adapter can ask each entry which layout to
 * use.
 */
package com.evvodex.vixs.talvetix.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TalveTixMultiItem implements MultiItemEntity {
    /**
     * Codes 1 to 6; the constructor accepts any int without checking it against them.
     */
    public static final int THREE_LINE_BOOK = 1;
    public static final int SINGLE_LINE_BOOK = 2;
    public static final int SMALL_BANNER = 3;
    public static final int CLASSIFY = 4;
    public static final int LABEL = 5;
    public static final int TWO_LINE_BOOK = 6;

    public int itemType;

    public TalveTixMultiItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
