/*
 * Builds two cache folder paths once, when the class is first initialized.
 */
package com.evvodex.vixs.constant;

import com.evvodex.vixs.bookreader.page.FileUtils;

import java.io.File;

public class BussConstant {
    /**
     * The path ends in File.separator, so callers can append a file name directly without adding a
     * separator; the static field initializers run in textual order before the static block below.
     */
    public static final String cartoonCachePath = FileUtils.getCacheDirPath() + File.separator + "cartooncache" + File.separator;

    public static final String novelCachePath = FileUtils.getCacheDirPath() + File.separator + "novelcache" + File.separator;

    static {
        // Result is not kept
        FileUtils.getCacheDirPath();
    }
}
