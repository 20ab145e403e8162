package app.reader.popup;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.reader.listener.ComicChapterSelectCallback;

/**
 * Listener for the "Next" button in the progress popup.
 *
 * Moves the SeekBar progress to the next position and notifies the listener
 * of the change.
 */
public final class ProgressNextListener implements View.OnClickListener {

    // Reference to the ReaderProgressPopup
    public final ReaderProgressPopup popup;

    /**
     * Constructor.
     *
     * @param popup the ReaderProgressPopup associated with this listener
     */
    public ProgressNextListener(final ReaderProgressPopup popup) {
        this.popup = popup;
    }

    /**
     * setProgress fires onProgressChanged in ProgressSeekListener, which rewrites popup.position
     * before it is read below. So the callback receives the new index.
     */
    @Override
    public final void onClick(final android.view.View v) {
        // Move SeekBar progress to the next position
        popup.binding.seekBar.setProgress(popup.position + 1);

        // Notify the progress listener of the position change
        if (popup.listener != null) {
            // At the last index, setProgress clamps to the max, nothing changes, and the same
            // index is reported again.
            int position = popup.position;
            ((ComicChapterSelectCallback) popup.listener).onProgressChanged(position);
        }

        // Track click event for analytics
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
