/*
 * Receives the result of a Luban compression and inserts the compressed file into the feedback
 * activity's picture list, at the slot fixed when the callback was built. The whole list is then
 * handed back to the adapter. Start and error events do nothing.
 */
package app.main.click;

import android.net.Uri;

import top.zibin.luban.OnCompressListener;
import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.evvodex.vixs.main.entity.FeedBackEntity;

import java.io.File;

public class FeedBackCompressCallback implements OnCompressListener {

    private final FeedBackActivity feedBackActivity;

    private final int insertPosition;

    public FeedBackCompressCallback(FeedBackActivity activity, int insertPosition) {
        feedBackActivity = activity;
        this.insertPosition = insertPosition;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        FeedBackActivity activity = feedBackActivity;
        int position = insertPosition;
        // List.add(index, ...) shifts later entries right, so the position must lie between 0 and
        // the current list size or add throws IndexOutOfBoundsException.
        activity.picEntries.add(position, new FeedBackEntity(Uri.fromFile(file), file));
        activity.adapter.replaceData(activity.picEntries);
    }

    @Override
    public void onError(Throwable error) {

    }
}
