package app.reader.popup;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.reader.listener.ComicChapterSelectCallback;

/**
 * Returns the seek bar to the index the popup opened with (initialPosition).
 */
public final class ProgressResetListener implements View.OnClickListener {

    // Reference to the parent ReaderProgressPopup
    public final ReaderProgressPopup popup;

    /**
     * Constructor with reference to the popup.
     */
    public ProgressResetListener(ReaderProgressPopup popup) {
        this.popup = popup;
    }

    /**
     * Unlike prev and next, the callback is told first and the bar is moved after. setProgress
     * then updates popup.position through the seek listener.
     */
    @Override
    public final void onClick(View v) {
        // If the listener is not null, notify it with the initial progress position
        if (popup.listener != null) {
            int initialPosition = popup.initialPosition;
            ((ComicChapterSelectCallback) popup.listener).onProgressChanged(initialPosition);
        }

        // Reset the SeekBar to the initial position
        popup.binding.seekBar.setProgress(popup.initialPosition);

        // Track the click event (for analytics or accessibility)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
