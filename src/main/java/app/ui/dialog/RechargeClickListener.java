/*
 * Opens BookToRechargeActivity from the BookListDialog's context when tapped, passing the number
 * of books in the sheet as the displayed_num extra, then tracks the click.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.main.activity.BookToRechargeActivity;
import com.evvodex.vixs.main.entity.BookEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class RechargeClickListener implements View.OnClickListener {
    public final BookListDialog sheet;

    public RechargeClickListener(BookListDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        BookListDialog sheetFragment = this.sheet;
        // getContext() returns null when the fragment is not attached, so this must only fire
        // while the sheet is shown.
        Context context = sheetFragment.getContext();
        // bookList may be null, which counts as 0: a sheet holding 3 books sends displayed_num 3,
        // and a sheet with no list sends 0.
        ArrayList<BookEntity> novels = sheetFragment.bookList;
        context.startActivity(new Intent(
                context,
                BookToRechargeActivity.class)
                .putExtra("displayed_num",
                        novels == null ? 0 : novels.size()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
