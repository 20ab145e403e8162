package app.reader.popup;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.reader.listener.ComicChapterSelectCallback;

/**
 * Listener for the "Previous" button in the progress popup.
 *
 * Moves the SeekBar progress to the previous position and notifies the listener
 * of the change.
 */
public final class ProgressPrevListener implements View.OnClickListener {

    // Reference to the ReaderProgressPopup
    public final ReaderProgressPopup popup;

    /**
     * Constructor.
     *
     * @param popup the ReaderProgressPopup associated with this listener
     */
    public ProgressPrevListener(final ReaderProgressPopup popup) {
        this.popup = popup;
    }

    /**
     * Same order as the next button: on a change, the seek listener updates popup.position before
     * it is read, so the callback gets the decremented index.
     */
    @Override
    public final void onClick(final android.view.View v) {
        // Move SeekBar progress to the previous position
        popup.binding.seekBar.setProgress(popup.position - 1);

        // Notify the progress listener of the position change
        if (popup.listener != null) {
            // At index 0, the bar clamps, position stays 0, and 0 is reported again.
            int position = popup.position;
            ((ComicChapterSelectCallback) popup.listener).onProgressChanged(position);
        }

        // Track click event for analytics
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
