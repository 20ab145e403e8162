/*
 * Handles the PDF download for PDFPreviewP.downloadPdf. It rebuilds the saved file's path from the
 * given directory, the fixed /pdf/ folder and the given file name.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.http.callback.ACallback;

class PDFPreviewP$1
extends ACallback<Object> {
    final PDFPreviewP this$0;
    final String val$directory;
    final String val$pdfFolder;
    final String val$fileName;

    PDFPreviewP$1(PDFPreviewP presenter, String directory, String fileName) {
        this.this$0 = presenter;
        this.val$directory = directory;
        this.val$pdfFolder = "/pdf/";
        this.val$fileName = fileName;
    }

    @Override
    public void a(int errcode, String errmsg) {
        this.this$0.model.onDownloadError();
    }

    @Override
    public void b(Object t) {
        if (this.this$0.activity != null) {
            if (this.this$0.activity.isDestroyed()) return;
            // The path is built by plain concatenation, so directory "/data/x" and file name
            // "a.pdf" give "/data/x/pdf/a.pdf".
            this.this$0.model.showPdf(this.val$directory + this.val$pdfFolder + this.val$fileName);
            return;
        }
    }
}
