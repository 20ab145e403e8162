/*
 * Holds download progress as two public byte counts and carries them between Android components as
 * a Parcelable, with CREATOR rebuilding instances through the Parcel constructor. It also defines
 * byte-size constants from kilobyte to petabyte as BigInteger powers of 1024.
 */
package com.evvodex.common.http.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

/**
 * 功能描述：下载进度
 */

public class DownProgress implements Parcelable {

    /**
     * Each constant multiplies the one before it by 1024, e.g. MEGABYTE = 1024 × 1024 = 1,048,576
     * and GIGABYTE = 1024 × 1,048,576 = 1,073,741,824.
     */
    public static final BigInteger KILOBYTE = BigInteger.valueOf(1024);
    public static final BigInteger MEGABYTE = KILOBYTE.multiply(KILOBYTE);
    public static final BigInteger GIGABYTE = KILOBYTE.multiply(MEGABYTE);
    public static final BigInteger TERABYTE = KILOBYTE.multiply(GIGABYTE);
    public static final BigInteger PETABYTE = KILOBYTE.multiply(TERABYTE);

    static {
        KILOBYTE.multiply(PETABYTE);
    }

    /**
     * 已下载的大小 单位字节
     */
    public long downloadSize;
    /**
     * 总文件大小 单位字节
     */
    public long totalSize;

    public DownProgress() {
    }

    public static final Creator<DownProgress> CREATOR = new Creator<DownProgress>() {
        @Override
        public DownProgress createFromParcel(Parcel source) {
            return new DownProgress(source);
        }

        @Override
        public DownProgress[] newArray(int size) {
            return new DownProgress[size];
        }
    };

    @Override
    public String toString() {
        return "DownProgress{" +
                "downloadSize=" + downloadSize +
                ", totalSize=" + totalSize +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, totalSize then downloadSize, must match the read order in the Parcel
        // constructor, or the two values come back swapped.
        dest.writeLong(totalSize);
        dest.writeLong(downloadSize);
    }

    public DownProgress(Parcel in) {
        this.totalSize = in.readLong();
        this.downloadSize = in.readLong();
    }
}
