/*
 * Receives swipe callbacks from the custom linear layout on the push-more screen; a swipe changes
 * no state here.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.widget.MyLinearLayout;

public class PushMoreLayoutListener implements MyLinearLayout.ICallback {
    public PushMoreLayoutListener(PushMoreActivity activity) {
    }

    @Override
    public void onSwipe() {

    }
}
