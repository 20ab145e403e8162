/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, or an empty string when the
 * algorithm is unavailable.
 */
package com.syvirio.analysis.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class EncryptionUtils {
    /**
     * MD5 加密算法
     */
    fun encodeMD5(text: String): String {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val digest = md5.digest(text.toByteArray())
            val strBuf = StringBuffer()
            for (b in digest) {
                // Masking with 0xff maps the signed byte to 0..255, so -1 becomes "ff" and 10
                // becomes "a", which is then padded to "0a". Every byte yields two characters, 32
                // in all.
                var temp = Integer.toHexString(b.toInt() and 0xff)
                if (temp.length < 2) {
                    temp = "0$temp"
                }
                strBuf.append(temp)
            }
            return strBuf.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
