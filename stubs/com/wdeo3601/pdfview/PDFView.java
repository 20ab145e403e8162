package com.wdeo3601.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for PDFView (com.wdeo3601.pdfview.PDFView), which is not served here: shows the pages of
 * a PDF file one under the other, each rendered at the view's width by Android's PdfRenderer when it
 * comes into view; keeps the given number of rendered pages beside the visible ones, zooms by pinch
 * up to the maximum scale when zooming is on, and reports the page shown at the top.
 */
public class PDFView extends RecyclerView {

    public interface OnPageChangedListener {
        default void onPageChanged(int currentPageIndex, int totalPageCount) {
        }
    }

    private PdfRenderer mRenderer;
    private ParcelFileDescriptor mDescriptor;
    private boolean mCanZoom;
    private float mMaxScale = 3f;
    private float mScale = 1f;
    private int mCurrentPage = -1;
    private OnPageChangedListener mOnPageChangedListener;
    private final ScaleGestureDetector mScaleDetector;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScale = Math.max(1f, Math.min(mMaxScale, mScale * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(mScale);
                setScaleY(mScale);
                return true;
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                notifyPageChanged();
            }
        });
    }

    public void setOffscreenPageLimit(int limit) {
        setItemViewCacheSize(limit);
    }

    public void setCanZoom(boolean canZoom) {
        mCanZoom = canZoom;
    }

    public void setMaxScale(float maxScale) {
        mMaxScale = maxScale;
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        mOnPageChangedListener = listener;
    }

    /** Opens the file and shows its pages from the first; a file that can't be read shows none. */
    public void showPdfFromPath(String path) {
        close();
        try {
            mDescriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
        } catch (IOException | RuntimeException e) {
            close();
        }
        mCurrentPage = -1;
        setAdapter(new PageAdapter());
        post(this::notifyPageChanged);
    }

    public int getPageCount() {
        return mRenderer == null ? 0 : mRenderer.getPageCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mCanZoom) {
            mScaleDetector.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
    }

    private void close() {
        try {
            if (mRenderer != null) mRenderer.close();
            if (mDescriptor != null) mDescriptor.close();
        } catch (IOException ignored) {
        }
        mRenderer = null;
        mDescriptor = null;
    }

    private void notifyPageChanged() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int page = manager == null ? NO_POSITION : manager.findFirstVisibleItemPosition();
        if (page != NO_POSITION && page != mCurrentPage) {
            mCurrentPage = page;
            if (mOnPageChangedListener != null) {
                mOnPageChangedListener.onPageChanged(page, getPageCount());
            }
        }
    }

    private Bitmap render(int index) {
        if (mRenderer == null) {
            return null;
        }
        try (PdfRenderer.Page page = mRenderer.openPage(index)) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    private class PageAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            return new ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(render(position));
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }
    }
}
