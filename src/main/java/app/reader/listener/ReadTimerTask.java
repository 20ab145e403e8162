/*
 * A TimerTask that adds one to the reader's sessionStartMillis each time it runs, on the Timer's
 * own background thread.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;

import java.util.TimerTask;

public class ReadTimerTask extends TimerTask {

    public final BookReaderNovelActivity activity;

    public ReadTimerTask(BookReaderNovelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sessionStartMillis += 1L;
    }
}
