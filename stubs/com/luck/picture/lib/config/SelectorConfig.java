package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Stand-in for PictureSelector's settings of one selection (com.luck.picture.lib.config.SelectorConfig):
 * the media type, the engines and the result listener.
 */
public class SelectorConfig {
    public int chooseMode = SelectMimeType.TYPE_IMAGE;
    public UriToFileTransformEngine uriToFileTransformEngine;
    public CompressFileEngine compressFileEngine;
    public CropFileEngine cropFileEngine;
    public OnResultCallbackListener<LocalMedia> onResultCallListener;
}
