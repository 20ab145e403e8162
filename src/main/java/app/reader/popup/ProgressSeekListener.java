/*
 * Keeps a ReaderProgressPopup in step with its SeekBar. Each progress change is stored in the
 * popup's position. When a listener is set, that change also updates the chapter title and an
 * "n/total" label. Releasing the bar passes the stored position to the listener.
 */
package app.reader.popup;

import android.widget.SeekBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.reader.listener.ComicChapterSelectCallback;
import app.ui.binding.LinearSeekBinding;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ReaderProgressPopup popup; // 弹出菜单

    public ProgressSeekListener(ReaderProgressPopup popup) {
        this.popup = popup;
    }

    /**
     * 当进度发生变化时触发
     */
    @Override
    public void onProgressChanged(SeekBar s, int pos, boolean b) {
        // This is set before the null check, so position follows the bar even with no listener,
        // and onStopTrackingTouch and the step buttons read it back.
        popup.position = pos; // 记录当前位置
        if (popup.listener != null) {
            LinearSeekBinding binding = popup.binding;
            TextView subtitleText = binding.subtitle;  // 获取副标题
            // The title shows a 1-based count: pos 4 with 20 chapters gives "5/20".
            TextView titleText = binding.title;  // 获取主标题

            // 从活动获取章节标题并设置副标题
            ComicChapterSelectCallback comicChapterSelectCallback = (ComicChapterSelectCallback) popup.listener;
            // pos indexes the chapter list directly, so the bar's range must fit the list; the
            // popup sets max to pageCount - 1.
            String chapterTitle = comicChapterSelectCallback.activity.presenter.chapters.get(pos).getTitle();
            subtitleText.setText(chapterTitle);

            // 设置主标题为当前页码和总页数
            titleText.setText((pos + 1) + "/" + comicChapterSelectCallback.activity.presenter.chapters.size());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {
        // 用户开始拖动进度条时不做处理
    }

    /**
     * 当用户停止滑动进度条时触发，通知监听器当前位置
     */
    @SensorsDataInstrumented
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 如果 listener 不为空，则通知当前位置
        if (popup.listener != null) {
            // Only releasing the bar notifies the listener, so a drag produces one callback rather
            // than one per step.
            int position = popup.position;
            ((ComicChapterSelectCallback) popup.listener).onProgressChanged(position);
        }

        // 自动追踪点击事件，属于数据分析的一部分
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
