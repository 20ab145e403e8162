/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters. The text
 * is encoded with the platform default charset, and a null argument throws NullPointerException.
 */
package com.evvodex.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * 将字符串转换成MD5加密格式,采用java提供的MessageDigest来实现
     *
     * @param str 需要进行加密的字符串
     * @return MD5加密后的字符串
     */
    public static String toMd5(String str) {
        //返回实现指定摘要算法的 MessageDigest 对象
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            //使用指定的byte 数组更新摘要
            md.update(str.getBytes());
            //通过执行诸如填充之类的最终操作完成哈希计算。调用此方法后摘要被重置
            byte[] b = md.digest();

            // 把密文转换成十六进制的字符串形式
            StringBuilder stringBuilder = new StringBuilder();
            int i;
            for (byte value : b) {
                i = value;
                //0xff即255
                i &= 0xff;
                //转换成十六进制字符串
                String hexString = Integer.toHexString(i);
                if (hexString.length() == 1) {
                    stringBuilder.append('0');
                }
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
