package com.evvodex.security;

/**
 * Every native method here works only after the static block has loaded "nativeutil"; if it can't
 * be loaded, class initialization fails and none of these methods can be called.
 */
public class EncryptNativeUtils {
    public static final int DEFAULT_MODE = 0;

    static {
        // 加载依赖
        System.loadLibrary("nativeutil");
    }

    /**
     * 小说-解析方法
     *
     * @param src       源
     * @param chapterId 章id
     * @return {@link byte[]}
     */
    public static native byte[] parseNovel(byte[] src, String chapterId);

    /**
     * 漫画-解析方法
     *
     * @param str 源
     * @return {@link byte[]}
     */
    public static native byte[] parseComic(byte[] str);

    /**
     * encodeByHmac 对参数进行签名
     *
     * @param src 待签名参数
     * @return {@link byte[]} 签名
     */
    public static native byte[] encodeByHmac(byte[] src);
}
