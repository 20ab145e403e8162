/*
 * Defines the comic and novel cache directory paths as subfolders of AppHelper's cache root, each
 * ending with a file separator.
 */
package app.storage;

import d.a0.AppHelper;

import java.io.File;

public class CacheDirs {

    /**
     * 漫画缓存目录
     */
    public static final String cartoonCacheDir = AppHelper.getCacheRoot() + File.separator + "cartooncache" + File.separator;

    /**
     * 小说缓存目录
     */
    public static final String novelCacheDir = AppHelper.getCacheRoot() + File.separator + "novelcache" + File.separator;

    static {
        AppHelper.getCacheRoot();
    }
}
