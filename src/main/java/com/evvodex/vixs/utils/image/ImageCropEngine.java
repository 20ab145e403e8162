package com.evvodex.vixs.utils.image;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * 图片裁剪引擎接口。
 */
public interface ImageCropEngine {

    /**
     * 开始裁剪图片。
     * @param sourceUri 原始图片 URI
     * @param destinationUri 裁剪后图片要保存的 URI
     * @param files 要裁剪的文件路径列表
     * @param onTomPictureSelectorCallback 裁剪完成后的回调
     */
    void startCrop(Uri sourceUri, Uri destinationUri, ArrayList<String> files, TomPictureSelector.CropAction onTomPictureSelectorCallback);

    /**
     * 处理裁剪 Activity 返回的结果。
     * 这个方法由具体的图片选择器实现类调用，而不是由 ImageCropEngine 自己。
     * @param resultCode 裁剪 Activity 的结果码
     * @param data 裁剪 Activity 返回的 Intent 数据
     * @param onCropResultListener 裁剪结果回调
     */
    void handleCropResult(int resultCode, Intent data, OnCropResultListener onCropResultListener);

    /**
     * 裁剪结果回调接口。
     */
    interface OnCropResultListener {
        /**
         * 裁剪成功回调。
         * @param uri 裁剪后图片的 Uri
         */
        void onCropSuccess(Uri uri);

        /**
         * 裁剪失败回调。
         * @param throwable 错误信息
         */
        void onCropError(Throwable throwable);
    }
}
