/*
 * Receives the result of image compression and uploads the compressed file as a multipart request
 * to common/imageUnload. The start and error events have no effect.
 */
package app.contribute.listener2;

import app.http.request.MultipartRequest;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import top.zibin.luban.OnCompressListener;

import java.io.File;

public class NovelInfoImageUploadCallback implements OnCompressListener {
    public final NovelInfoActivity activity;

    public NovelInfoImageUploadCallback(NovelInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File compressFile) {
        MultipartRequest request = new MultipartRequest("common/imageUnload", new NovelInfoUploadRequestCallback(activity));
        // The file is sent under the field name file[]. NovelInfoUploadRequestCallback is given to
        // the request when it is built, and NovelInfoLoadCallback, which also receives the file,
        // is given when it is enqueued.
        request.addFile("file[]", compressFile);
        request.enqueue(new NovelInfoLoadCallback(activity, compressFile));
    }

    @Override
    public void onError(Throwable e) {

    }
}
