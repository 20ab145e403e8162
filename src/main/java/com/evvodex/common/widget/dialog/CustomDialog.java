/*
 * A Dialog that, in onCreate, sets the layout id held in dialogType as its content. It then looks
 * up each id in viewIds and, for every view it finds, registers the dialog itself as the click
 * listener and adds the view to itemList. Each click is forwarded, together with the dialog, to
 * itemClickListener if one is set.
 */
package com.evvodex.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog showing one layout (dialogType); a click on any view named in viewIds goes to the
 * item click listener with the dialog and the view.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    public int dialogType;
    public int[] viewIds = new int[0];
    public boolean canceledOnTouch;
    public List<View> itemList = new ArrayList<>();
    public OnCustomDialogItemClickListener itemClickListener;

    public interface OnCustomDialogItemClickListener {
        void onDialogItemClick(CustomDialog dialog, View view);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CustomDialog(Context context, int layoutId, int[] viewIds, OnCustomDialogItemClickListener listener) {
        super(context);
        this.dialogType = layoutId;
        // A null id array becomes an empty one, so the loop in onCreate can iterate it without a
        // check.
        this.viewIds = viewIds == null ? new int[0] : viewIds;
        this.itemClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A dialogType of 0 means no layout is set here.
        if (dialogType != 0) {
            setContentView(dialogType);
        }
        // canceledOnTouch is read only at this point, so it has to be set before the dialog is
        // first created.
        setCanceledOnTouchOutside(canceledOnTouch);
        // Cleared first so that itemList holds only the views found in this pass.
        itemList.clear();
        for (int id : viewIds) {
            View view = findViewById(id);
            // Ids not present in the layout are skipped without error.
            if (view != null) {
                view.setOnClickListener(this);
                itemList.add(view);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onDialogItemClick(this, view);
        }
    }
}
