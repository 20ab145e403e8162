/*
 * Fills a TalveTixFragment's column list from the channel response. A result of 1 with a non-empty
 * list replaces bookList with copies of each column, and each copy carries only the data field
 * that matches its column type. Any other response, and any failure while connected, shows the
 * adapter's empty view inside the success layout. Every path finishes the pull-to-refresh.
 */
package app.main.home;

import com.evvodex.vixs.R;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import app.ui.binding.SmartRefreshBinding;

import java.util.ArrayList;

public class TalveTixDataCallback extends ResponseCallback<BaseTr<ArrayList<TalveTixBean>>> {
    public final TalveTixFragment page;

    public TalveTixDataCallback(TalveTixFragment page) {
        super();
        this.page = page;
    }

    @Override
    public void onFailure(int code, String msg) {
        // The failure view depends on isNetworkConnected for the activity. It is either the holder's d layout, or
        // a cleared loading state with the adapter's empty view.
        if (!d.a0.AppHelper.isNetworkConnected(page.activity)) {
            // This layout replaces the content, and the view with this id is the holder's
            // clickable child.
            page.loadingHolder.showCustomLayout(
                    R.layout.channel_tab_callback,
                    R.id.view_00fb
            );
        } else {
            page.loadingHolder.showSuccessLayout();
            // Setting the empty view is not enough: the adapter must also be notified before it is
            // shown.
            page.adapter.setEmptyView(R.layout.talve_tix_data_callback, ((SmartRefreshBinding) page.binding).recyclerView);
            page.adapter.notifyDataSetChanged();
        }

        ((SmartRefreshBinding) page.binding).refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(BaseTr<ArrayList<TalveTixBean>> data) {
        BaseTr<ArrayList<TalveTixBean>> response = data;
        if (response.getResult() == 1 && response.getData() != null && response.getData().size() > 0) {
            // bookList is cleared only here. An empty or failed response leaves the earlier items
            // in the list and only sets the empty view.
            page.bookList.clear();
            page.loadingHolder.showSuccessLayout();

            for (TalveTixBean item : response.getData()) {
                // Each column is copied into a new bean with the shared fields. The column type is
                // set both in the constructor and by the setter.
                TalveTixBean bean = new TalveTixBean(item.getColumnType());
                bean.setColumnId(item.getColumnId());
                bean.setColumnName(item.getColumnName());
                bean.setColumnType(item.getColumnType());
                bean.setColumnSubtitle(item.getColumnSubtitle());
                bean.setCanViewAll(item.getCanViewAll());
                bean.setOpenType(item.getOpenType());
                // The copy keeps only the data field for its type: 1, 2 and 6 get the normal data,
                // 3 the banner data, 4 the category data and 5 the label data. Any other type is
                // dropped, so types [1, 3, 7] give two beans.
                switch (item.getColumnType()) {
                    case 1:
                    case 2:
                    case 6:
                        bean.setColumnDataNormal(item.getColumnDataNormal());
                        page.bookList.add(bean);
                        break;
                    case 3:
                        bean.setColumnDataBanner(item.getColumnDataBanner());
                        page.bookList.add(bean);
                        break;
                    case 4:
                        bean.setColumnDataCate(item.getColumnDataCate());
                        page.bookList.add(bean);
                        break;
                    case 5:
                        bean.setColumnDataLabel(item.getColumnDataLabel());
                        page.bookList.add(bean);
                        break;
                    default:
                        break;
                }
            }

            // bookList itself is passed to the adapter after it is rebuilt.
            page.adapter.replaceData(page.bookList);
        } else {
            // A result other than 1, a null list or an empty list all show the same empty view as
            // a failure while connected.
            page.loadingHolder.showSuccessLayout();
            page.adapter.setEmptyView(R.layout.talve_tix_data_callback, ((SmartRefreshBinding) page.binding).recyclerView);
            page.adapter.notifyDataSetChanged();
        }

        ((SmartRefreshBinding) page.binding).refreshLayout.finishRefresh();
    }
}
