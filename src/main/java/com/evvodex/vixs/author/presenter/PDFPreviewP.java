/*
 * Downloads a PDF from a URL and passes its local path to the IView held as model through
 * PDFPreviewP$1. downloadPdf sets the request's root, folder and file name, and each of these
 * keeps a default when the caller passes an empty value.
 */
package com.evvodex.vixs.author.presenter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.DownloadRequest;

public class PDFPreviewP extends BasePresenter<PDFPreviewP.IView> {

    public PDFPreviewP(Object model) {
        super(model);
    }

    public final void downloadPdf(String url, String directory, String fileName) {
        DownloadRequest request = new DownloadRequest(url);
        request.dirName = "download";
        request.fileName = "download_file.tmp";
        // context is read from ViseHttp's static field, so it must be set before this method runs,
        // or the cache-directory lookups below cannot work.
        Context context = ViseHttp.context;
        // external cache dir when storage is available, internal cache dir otherwise
        request.rootName = !"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()
                || context.getExternalCacheDir() == null ? context.getCacheDir().getPath()
                : context.getExternalCacheDir().getPath();

        final String pdfFolder = "/pdf/";
        // A non-empty directory replaces the computed cache root entirely; an empty or null
        // directory keeps the computed root.
        if (!TextUtils.isEmpty(directory)) {
            request.rootName = directory;
        }

        if (!TextUtils.isEmpty(pdfFolder)) {
            request.dirName = pdfFolder;
        }

        // Without a file name, the download is saved as download_file.tmp under the chosen root in
        // /pdf/.
        if (!TextUtils.isEmpty(fileName)) {
            request.fileName = fileName;
        }

        request.f(new PDFPreviewP$1(this, directory, fileName));
    }

    public interface IView {
        void showPdf(String file);
        void onDownloadError();
    }
}
