/*
 * Sends a multipart POST, emitting the response body as a String. addFile queues file parts as it
 * is called. Each time remote runs, it builds the text parts afresh from params and follows them
 * with the queued files.
 */
package app.http.request;

import app.http.callback.RequestCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * multipart POST：参数为文本部分，addFile 加文件部分。
 */
public class MultipartRequest extends RequestBuilder<MultipartRequest> {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    public final List<MultipartBody.Part> fileParts = new ArrayList<>();

    public RequestCallback requestCallback;

    public MultipartRequest(String path) {
        super(path);
    }

    public MultipartRequest(String path, RequestCallback requestCallback) {
        super(path);
        this.requestCallback = requestCallback;
    }

    public MultipartRequest addFile(String key, File file) {
        if (file != null) {
            // A null file is skipped without error; a repeated key adds another part rather than
            // replacing the first.
            fileParts.add(MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(file, OCTET_STREAM)));
        }
        return this;
    }

    @Override
    protected Observable<String> remote() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        // Text fields always precede files in the body, in params' iteration order.
        parts.addAll(fileParts);
        return apiService().uploadMultipart(getUrl(), parts).map(ResponseBody::string);
    }
}
