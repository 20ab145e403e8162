/*
 * Receives Luban compression events for an author avatar. On success the compressed file is sent
 * as a multipart upload, and the reply goes to AuthorAvatarUploadCallback; start and error events
 * are ignored.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;

import java.io.File;

import top.zibin.luban.OnCompressListener;

import app.http.request.MultipartRequest;

/**
 * 作者头像图片压缩监听器，压缩成功后上传图片
 */
public class AuthorAvatarCompressListener implements OnCompressListener {
    public final AuthorInfoActivity activity;

    public AuthorAvatarCompressListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        // The same activity is passed to the upload callback so the reply can update that screen.
        MultipartRequest request = new MultipartRequest("common/imageUnload");
        request.addFile("file[]", file);
        request.execute(new AuthorAvatarUploadCallback(activity));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
