/*
 * Checks CustomLayoutManager.createStatusLayout on a plain FrameLayout page that holds a header
 * and a content view. Showing the loading or empty layout puts it in the content's slot at index
 * 1, and the child count stays two. A tap on the empty layout reaches the listener, which switches
 * to loading. Showing success puts the same content view back in its slot with the same layout
 * params, and the header is left untouched.
 */
package com.evvodex.vixs.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page's content swapped in place for its loading and empty layouts, and a tap on the empty one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomLayoutManagerTest {

    @Test
    public void contentGivesWayToLoadingAndEmptyAndComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        TextView header = new TextView(activity);
        FrameLayout content = new FrameLayout(activity);
        // The params object is kept so the test can check that the very same one is back on the
        // content at the end.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 200);
        page.addView(header);
        page.addView(content, params);
        activity.setContentView(page);
        // A one-element array lets the listener call the manager, which is assigned only after the
        // listener has been created.
        final StatusLayoutManager[] manager = new StatusLayoutManager[1];
        final int[] emptyTaps = {0};
        manager[0] = CustomLayoutManager.createStatusLayout(content, R.layout.layout_empty_view,
                new OnStatusChildClickListener() {
                    @Override
                    public void onCustomerChildClick(View view) {
                    }

                    @Override
                    public void onEmptyChildClick(View view) {
                        emptyTaps[0]++;
                        // The empty tap switches to loading, and the assertion after the click
                        // checks for it.
                        manager[0].showLoadingLayout();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                    }
                });

        manager[0].showLoadingLayout();
        assertSame(manager[0].getLoadingLayout(), page.getChildAt(1));
        // Two children mean the loading view replaced the content instead of being added next to
        // it.
        assertEquals(2, page.getChildCount());

        manager[0].showEmptyLayout();
        View empty = page.getChildAt(1);
        assertSame(manager[0].getEmptyLayout(), empty);
        assertNotSame(content, empty);
        empty.performClick();
        assertEquals(1, emptyTaps[0]);
        // The tap counted once and put the loading layout into the slot.
        assertSame(manager[0].getLoadingLayout(), page.getChildAt(1));

        manager[0].showSuccessLayout();
        assertSame(content, page.getChildAt(1));
        assertSame(params, content.getLayoutParams());
        // The content returns at index 1 with the same params object, and the header stays at
        // index 0.
        assertSame(header, page.getChildAt(0));
    }
}
