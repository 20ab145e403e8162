/*
 * Downloads through the same GET query call as other requests, streams the body into a file and
 * emits the file's path as the response text. convert is overridden so that path reaches the
 * callback unparsed, whatever T is.
 */
package com.evvodex.common.http.request;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * GET 下载到 rootName + dirName + fileName，回调收到该文件的路径。
 */
public class DownloadRequest extends BaseHttpRequest<DownloadRequest> {

    public String rootName;

    public String dirName;

    public String fileName;

    public DownloadRequest(String url) {
        super(url);
    }

    @Override
    protected Observable<String> remote() {
        return apiService().getQuery(getUrl(), params).map(this::save);
    }

    private String save(ResponseBody body) throws IOException {
        File dir = new File(rootName + File.separator + dirName);
        // A directory that is missing and cannot be created fails the request through onFail.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        // Copies in 8 KB chunks, so the whole file never sits in memory; an existing file with the
        // same name is overwritten.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The body is closed even when the copy fails.
            body.close();
        }
        return file.getPath();
    }

    @Override
    protected Object convert(String body, Type type) {
        return body;
    }
}
