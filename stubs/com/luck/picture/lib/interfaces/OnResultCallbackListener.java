package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's result callback
 * (com.luck.picture.lib.interfaces.OnResultCallbackListener).
 */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    default void onCancel() {
    }
}
