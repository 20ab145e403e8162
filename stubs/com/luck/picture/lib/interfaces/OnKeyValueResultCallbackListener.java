package com.luck.picture.lib.interfaces;

/**
 * Stand-in for PictureSelector's key/value callback
 * (com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener): an engine reports the source
 * it was given with the path it made of it (null when it failed).
 */
public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
