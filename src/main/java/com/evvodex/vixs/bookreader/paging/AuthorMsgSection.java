/*
 * A PageSection subtype whose static initializer runs three dp-to-pixel conversions through
 * SizeUtil when the class is loaded.
 */
package com.evvodex.vixs.bookreader.paging;

import com.evvodex.common.utils.view.SizeUtil;

public class AuthorMsgSection extends PageSection {

    static {
        SizeUtil.dpToPx(18.0F);
        SizeUtil.dpToPx(51.0F);
        SizeUtil.dpToPx(60.0F);
    }

    public AuthorMsgSection() {
        // Construction always fails with a NullPointerException.
        throw null;
    }
}
