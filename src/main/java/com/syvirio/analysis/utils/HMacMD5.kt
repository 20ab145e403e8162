package com.syvirio.analysis.utils

import java.security.MessageDigest

/**
 * 请求头签名：HMAC-MD5（RFC 2104）
 */
object HMacMD5 {
    private const val BLOCK_SIZE = 64

    /**
     * Signs the headers joined as key=value pairs with '&' in the map's order, keyed with the UTF-8
     * bytes of key (an empty key is allowed). Returns 32 lowercase hex characters.
     */
    fun sign(key: String?, headers: Map<String, String?>): String {
        val data = headers.entries.joinToString("&") { "${it.key}=${it.value ?: ""}" }
        return toHex(hmac((key ?: "").toByteArray(Charsets.UTF_8), data.toByteArray(Charsets.UTF_8)))
    }

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray {
        var k = key
        if (k.size > BLOCK_SIZE) {
            k = MessageDigest.getInstance("MD5").digest(k)
        }
        val ipad = ByteArray(BLOCK_SIZE)
        val opad = ByteArray(BLOCK_SIZE)
        for (i in 0 until BLOCK_SIZE) {
            val b = if (i < k.size) k[i].toInt() else 0
            ipad[i] = (b xor 0x36).toByte()
            opad[i] = (b xor 0x5c).toByte()
        }
        val inner = MessageDigest.getInstance("MD5")
        inner.update(ipad)
        inner.update(data)
        val outer = MessageDigest.getInstance("MD5")
        outer.update(opad)
        outer.update(inner.digest())
        return outer.digest()
    }

    private fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
