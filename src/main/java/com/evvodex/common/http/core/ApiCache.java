/*
 * Stores response text on disk, one file per key, named by the key's MD5 digest in hex so any key
 * string yields a valid file name. get and put are synchronized on the instance, so calls through
 * one instance don't interleave. A missing file and a read failure both give null, while a write
 * failure is only printed.
 */
package com.evvodex.common.http.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 响应缓存：每个 cacheKey 一个文件，存在应用缓存目录 http-cache 下，内容为响应原文。
 */
public class ApiCache {

    private final File dir;

    public ApiCache(Context context) {
        this.dir = new File(context.getCacheDir(), "http-cache");
    }

    public synchronized String get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, String value) {
        try {
            dir.mkdirs();
            Files.write(file(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File file(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x pads the unsigned digest with leading zeros, so a digest starting with a zero
            // byte still gives 32 characters.
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
