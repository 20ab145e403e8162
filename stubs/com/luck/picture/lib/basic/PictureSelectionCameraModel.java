package com.luck.picture.lib.basic;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Stand-in for PictureSelector's camera model (com.luck.picture.lib.basic.PictureSelectionCameraModel):
 * collects the engines, then forResult adds a PictureCommonFragment to the activity, which takes
 * the shot and runs it through the sandbox, crop and compress engines that are set.
 */
public final class PictureSelectionCameraModel {
    private final PictureSelector selector;
    private final SelectorConfig config = new SelectorConfig();

    PictureSelectionCameraModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        config.chooseMode = chooseMode;
    }

    public PictureSelectionCameraModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        config.uriToFileTransformEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        config.compressFileEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setCropEngine(CropFileEngine engine) {
        config.cropFileEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        config.onResultCallListener = listener;
        PictureCommonFragment fragment = new PictureCommonFragment();
        fragment.config = config;
        selector.activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PictureCommonFragment.TAG)
                .commitAllowingStateLoss();
    }
}
