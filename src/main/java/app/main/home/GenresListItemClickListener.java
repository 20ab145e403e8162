/*
 * Handles a tap on a book in the genres ranking list. It reads the selected column and the tapped
 * item from the fragment's adapters and sends a stat request to v3.genresRanking/stat. The request
 * reports action type 1 and object type 13, and its reply goes to a GenresStatCallback for the
 * fragment's presenter. It then opens BookDetail2Activity for the same item without waiting for
 * the stat request. Both steps look up the item by the adapter position, so the list must not
 * change between the tap and this handler.
 */
package app.main.home;

import android.view.View;

import app.jalrafen.GenresPresenter;
import app.jalrafen.GenresStatCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import com.evvodex.common.app.FastManager;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GenresListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GenresRankingFragment fragment;

    public GenresListItemClickListener(GenresRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GenresPresenter presenter = fragment.presenter;
        // The column id comes from whichever index entry is selected at tap time, not from the
        // item.
        String columnId = fragment.indexAdapter.getSelectedEntity().getId();
        int objectValue = fragment.listAdapter.getItem(position).getSort();
        String bookId = fragment.listAdapter.getItem(position).getBookId();
        int bookType = fragment.listAdapter.getItem(position).getBookType();
        // The trigger time is in whole seconds, so 12345678 ms becomes 12345.
        long triggerTime = System.currentTimeMillis() / 1000;
        long lastUpdateTime = fragment.lastUpdateTime;

        // report the click on a ranking entry
        RequestBuilder request = new ApiRequest("v3.genresRanking/stat");
        request.addParam("column_id", "" + columnId);
        request.addParam("action_type", "1");
        request.addParam("object_type", "13");
        request.addParam("object_value", "" + objectValue);
        request.addParam("book_id", "" + bookId);
        request.addParam("book_type", "" + bookType);
        String networkType;
        // If the network type lookup throws, the stat still goes out, with network_type set to
        // "-1".
        try {
            networkType = "" + d.a0.AppHelper.getNetType(d.a0.AppHelper.appContext).value;
        } catch (Exception e) {
            e.printStackTrace();
            networkType = "-1";
        }
        request.addParam("network_type", networkType + "");
        request.addParam("trigger_time", "" + triggerTime);
        request.execute(new GenresStatCallback(presenter));

        // The detail label is the STORE_CARD id used as a format string, with the book id filled
        // in.
        String detailLabel = String.format(OperateEnum.STORE_CARD.getId(), fragment.listAdapter.getItem(position).getBookId());
        BookDetail2Activity.launch(fragment.activity,
                fragment.listAdapter.getItem(position).getBookId(),
                fragment.listAdapter.getItem(position).getBookType(),
                SourceEnum.OTHERS.getType(),
                SourceSubEnum.OTHERS.getType(),
                0L,
                detailLabel,
                position,
                new SensorsBookParams(SensorEvents.BookEntry.genresList));
    }
}
