package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A dialog showing the given layout; a click on any of the given views goes to the listener with
 * the dialog, which dismisses it as it needs.
 */
public class SelectDialog extends Dialog implements View.OnClickListener {

    public interface ItemClickListener {
        void onItemClick(SelectDialog selectDialog, View view);
    }

    public final int layoutId;
    public final int[] clickIds;
    public final ItemClickListener listener;

    public SelectDialog(Context context, int layoutId, int[] clickIds, ItemClickListener listener) {
        super(context);
        this.layoutId = layoutId;
        this.clickIds = clickIds;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        for (int id : clickIds) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(this, v);
        }
    }
}
