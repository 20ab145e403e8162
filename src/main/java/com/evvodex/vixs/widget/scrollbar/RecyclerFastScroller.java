package com.evvodex.vixs.widget.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll handle along the right edge of a RecyclerView: it follows the list's scroll position,
 * and dragging it scrolls the list to the matching row. With hiding enabled it disappears
 * hideDelay ms after the last scroll.
 */
public class RecyclerFastScroller extends View {
    private RecyclerView recyclerView;
    private Drawable handle;
    private int barColor;
    private boolean hidingEnabled;
    private long hideDelay = 1500;
    private boolean popupEnabled;
    private int touchTargetWidth;
    private int marginLeft;
    private boolean dragging;
    /** The handle while dragged and while not; updateHandle() applies them. */
    public Drawable touchingDrawable;
    public Drawable notTouchingDrawable;
    /** True keeps the whole handle inside the bar at the bottom; false lets its top follow the full height. */
    public boolean fixOffsetY = true;
    /** False makes the handle ignore touches (it only follows the list); updateViews() applies it. */
    public boolean touchEnabled = true;
    private final Runnable hideTask = () -> setVisibility(INVISIBLE);

    public RecyclerFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerFastScroller(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchTargetWidth = dp(24);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setDrawables(Drawable handle, Drawable pressedHandle) {
        this.handle = pressedHandle != null ? pressedHandle : handle;
        invalidate();
    }

    public void updateHandle() {
        Drawable current = dragging && touchingDrawable != null ? touchingDrawable : notTouchingDrawable;
        if (current != null) {
            handle = current;
        }
        invalidate();
    }

    public void updateViews() {
        setClickable(touchEnabled);
        updateHandle();
    }

    public void setHidingEnabled(boolean hidingEnabled) {
        this.hidingEnabled = hidingEnabled;
    }

    public void setHideDelay(long hideDelay) {
        this.hideDelay = hideDelay;
    }

    public void setPopupEnabled(boolean popupEnabled) {
        this.popupEnabled = popupEnabled;
    }

    public void setTouchTargetWidth(int widthDp) {
        this.touchTargetWidth = dp(widthDp);
    }

    public void setBarColor(int color) {
        this.barColor = color;
        invalidate();
    }

    public void setMarginLeft(int marginDp) {
        this.marginLeft = dp(marginDp);
        invalidate();
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                onListScrolled();
            }
        });
    }

    /**
     * Shows the handle; with animate false it appears at once. It hides again after hideDelay when
     * hiding is enabled.
     */
    public void show(boolean animate) {
        setAlpha(1f);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(150).start();
        }
        onListScrolled();
    }

    private void onListScrolled() {
        setVisibility(VISIBLE);
        invalidate();
        removeCallbacks(hideTask);
        if (hidingEnabled && !dragging) {
            postDelayed(hideTask, hideDelay);
        }
    }

    /** How far the list is scrolled, from 0 at the top to 1 at the bottom. */
    private float scrollFraction() {
        if (recyclerView == null) return 0f;
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        if (range <= 0) return 0f;
        return Math.min(1f, Math.max(0f, recyclerView.computeVerticalScrollOffset() / (float) range));
    }

    private int handleHeight() {
        return handle != null && handle.getIntrinsicHeight() > 0 ? handle.getIntrinsicHeight() : dp(48);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barColor != 0) {
            canvas.drawColor(barColor);
        }
        if (handle == null) return;
        int h = handleHeight();
        int top = (int) ((fixOffsetY ? getHeight() - h : getHeight()) * scrollFraction());
        int right = getWidth();
        int left = Math.max(marginLeft, right - touchTargetWidth);
        handle.setBounds(left, top, right, top + h);
        handle.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || recyclerView == null || recyclerView.getAdapter() == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - touchTargetWidth) return false;
                dragging = true;
                updateHandle();
                removeCallbacks(hideTask);
                // fall through: the press already moves the list
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                int count = recyclerView.getAdapter().getItemCount();
                if (count > 0 && getHeight() > 0) {
                    float fraction = Math.min(1f, Math.max(0f, event.getY() / getHeight()));
                    recyclerView.scrollToPosition(Math.round(fraction * (count - 1)));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                updateHandle();
                if (hidingEnabled) postDelayed(hideTask, hideDelay);
                return true;
            default:
                return false;
        }
    }
}
