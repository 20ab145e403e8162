/*
 * Opens the detail screen of a book tapped in the author page's list, passing the item's book id
 * and type plus analytics parameters for the author-home entry.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleBookEntity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AuthorBookClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AuthorSimpleActivity activity;

    public AuthorBookClickListener(AuthorSimpleActivity authorSimpleActivity) {
        this.activity = authorSimpleActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AuthorSimpleActivity authorSimpleActivity = this.activity;
        // The position indexes the activity's bookAdapter rather than the adapter argument, so the
        // tapped list and bookAdapter must hold the same items.
        AuthorSimpleBookEntity entity = authorSimpleActivity.bookAdapter.getData().get(position);

        // Source and sub-source are OTHERS and the operation is UN_KNOWN; moduleSort is one-based,
        // so position 0 is reported as 1 and position 4 as 5.
        BookDetail2Activity.launch(authorSimpleActivity, authorSimpleActivity.bookAdapter.getData().get(position).book_id, entity.book_type, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, OperateEnum.UN_KNOWN.getId(), position, new SensorsBookParams(SensorEvents.BookEntry.detailAuthorHome).setSectionId(authorSimpleActivity.bookAdapter.getItem(position).getSensorData().getSectionId()).setModuleSort(position + 1));
    }
}
