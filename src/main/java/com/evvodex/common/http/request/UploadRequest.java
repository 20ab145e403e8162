/*
 * Builds a multipart POST: params become text parts first, then file parts in the order addFile
 * added them. addFile wraps a file body in a progress reporter only if uCallback is already set at
 * that moment, so uCallback must be assigned before addFile for progress to be reported. The
 * progress body counts bytes as OkHttp writes them and calls back after each write.
 */
package com.evvodex.common.http.request;

import com.evvodex.common.http.callback.UCallback;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * multipart POST：参数为文本部分，addFile 加文件部分；设了 uCallback 时报告写出进度。
 */
public class UploadRequest extends BaseHttpRequest<UploadRequest> {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Kept across sends; remote appends these after the text parts each time.
     */
    public List<MultipartBody.Part> multipartParts = new ArrayList<>();

    public UCallback uCallback;

    public UploadRequest(String path) {
        super(path);
    }

    public UploadRequest addFile(File file, String key) {
        // A null file is skipped without any error.
        if (file != null) {
            // Every file is sent as application/octet-stream, whatever its extension.
            RequestBody body = RequestBody.create(file, OCTET_STREAM);
            multipartParts.add(MultipartBody.Part.createFormData(key, file.getName(),
                    uCallback == null ? body : new ProgressRequestBody(body, uCallback)));
        }
        return this;
    }

    @Override
    protected Observable<String> remote() {
        // Built fresh on each send, so params added after addFile are still included.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        parts.addAll(multipartParts);
        return apiService().uploadMultipart(getUrl(), parts).map(ResponseBody::string);
    }

    /**
     * 写出请求体时把进度交给 UCallback。
     */
    static final class ProgressRequestBody extends RequestBody {

        private final RequestBody delegate;

        private final UCallback callback;

        ProgressRequestBody(RequestBody delegate, UCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once; an unknown length (-1) or 0 makes percent 0.
            final long total = contentLength();
            // Writes pass through the buffer before reaching the counter, so progress advances in
            // buffered chunks rather than byte by byte; written lives in this per-call sink, so a
            // repeated writeTo counts from zero again.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Example: 4096 of 16384 bytes gives 25.0.
                    callback.onProgress(written, total, total > 0 ? written * 100f / total : 0f);
                }
            });
            try {
                delegate.writeTo(counting);
                // Flushing pushes the last buffered bytes through the counter, so the final report
                // covers the whole body.
                counting.flush();
            } catch (IOException e) {
                // Reported to the UCallback, then rethrown so OkHttp still fails the call.
                callback.onFail(e.getMessage());
                throw e;
            }
        }
    }
}
