/*
 * Opens RecordActivity from the owning HomeFragment on a debounced click.
 */
package app.main.home;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.main.activity.RecordActivity;

import app.util.DebouncedClickListener;

public class RecordClickHandler extends DebouncedClickListener {

    public final HomeFragment owner;

    public RecordClickHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The Intent context and the start call both go through owner, the fragment itself.
        owner.startActivity(new Intent(owner.getContext(), RecordActivity.class));
    }
}
