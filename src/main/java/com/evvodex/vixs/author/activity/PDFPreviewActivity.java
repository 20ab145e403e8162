/*
 * Displays a PDF fetched from a URL. start passes title and fileUrl as extras, and initView reads
 * them, puts the title in the toolbar and sets up the PDF view and a status layout. loadData
 * derives a file name from the URL and either shows a cached copy or asks the presenter to
 * download it. The presenter answers through showPdf or onDownloadError, and onDestroy detaches
 * it.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.presenter.PDFPreviewP;
import com.evvodex.vixs.databinding.ActivityPdfPreviewBinding;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;
import com.wdeo3601.pdfview.PDFView;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPreviewActivity extends BaseActivity<ActivityPdfPreviewBinding> implements PDFPreviewP.IView {

    public StatusLayoutManager statusLayoutManager;
    public String title;
    public String fileUrl;
    public PDFPreviewP presenter;

    /**
     * The extra keys "title" and "fileUrl" must match the ones initView reads.
     */
    public static void start(Context context, String title, String fileUrl) {
        Intent intent = new Intent(context, PDFPreviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("fileUrl", fileUrl);
        context.startActivity(intent);
    }

    @Override
    public ActivityPdfPreviewBinding initViewBinding() {
        return ActivityPdfPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        presenter = new PDFPreviewP(this);
        presenter.attach(this, this);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            fileUrl = getIntent().getStringExtra("fileUrl");
        }

        viewBinding.toolbar.rightText.setText(title);

        // Retries only call loadData, which shows the loading layout itself before fetching.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(viewBinding.bottomLayout, R.layout.pdf_preview_activity_status_layout_manager, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View clickView) {
                loadData();
            }

            @Override
            public void onEmptyChildClick(View clickView) {
                loadData();
            }

            @Override
            public void onErrorChildClick(View clickView) {
                loadData();
            }
        });

        // 预加载的页数限制为5
        viewBinding.pdfView.setOffscreenPageLimit(5);
        viewBinding.pdfView.setCanZoom(true);
        // 设置最大缩放
        viewBinding.pdfView.setMaxScale(10.0f);

        viewBinding.pdfView.setOnPageChangedListener(new PDFView.OnPageChangedListener() {
        });
    }

    @Override
    public void loadData() {
        statusLayoutManager.showLoadingLayout();

        String fileName;
        // Takes the last path segment ending in ".pdf", so a URL ending in /docs/guide.pdf gives
        // "guide.pdf". A URL with a query string or without that suffix falls back to the current
        // time in milliseconds. Such a name never matches a cached file, so it is downloaded again
        // each time.
        Pattern pattern = Pattern.compile("/([^/]+)\\.pdf$");
        Matcher matcher = pattern.matcher(fileUrl);
        if (matcher.find()) {
            fileName = matcher.group(1) + ".pdf";
        } else {
            fileName = System.currentTimeMillis() + ".pdf";
        }

        // The cache check looks in the pdf subfolder of the cache directory. downloadPdf receives
        // only the cache root and the file name, and the path it reports back is what showPdf
        // displays.
        File file = new File(getCacheDir() + "/pdf/" + fileName);
        if (!file.exists()) {
            presenter.downloadPdf(fileUrl, getCacheDir().getPath(), fileName);
        } else {
            // show pdf
            showPdf(file.getPath());
        }
    }

    @Override
    public void showPdf(String path) {
        viewBinding.pdfView.showPdfFromPath(path);
        // The success layout is shown only after the view has been handed the file path.
        statusLayoutManager.showSuccessLayout();
    }

    @Override
    public void onDownloadError() {
        statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
