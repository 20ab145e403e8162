package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for the PictureSelector fork's compress listener (top.zibin.luban.OnNewCompressListener):
 * reports each source (its path or Uri string) with its compressed file, on the main thread.
 */
public interface OnNewCompressListener {
    default void onStart() {
    }

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
