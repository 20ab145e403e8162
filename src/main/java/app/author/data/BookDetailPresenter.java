/*
 * Requests one page of per-book statistics and writes it into AuthorDataStatisticsActivity.
 * loadBookCount sends book id, type, date and page to "author/getBookCountDetail". The callback
 * fills six summary fields from the first all-data entry and then feeds the detail list to the
 * adapter. Activity flags choose the adapter path: an empty first page shows a blank footer,
 * hasInitialData replaces the list after a tab switch, and otherwise the page is appended. Network
 * errors go to loadDetailPage and bad responses to loadBookDetails.
 */
package app.author.data;


import app.user.session.NumberFormatter;
import app.base.WeakValueHolder;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.log.Logger.LogUtils;
import com.evvodex.common.log.Logger;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;
import com.evvodex.vixs.contribute.entity.AuthorBookDetailEntity;
import com.evvodex.vixs.entity.BaseTr;
import d.a0.AppUtils;

import java.util.List;

public class BookDetailPresenter extends WeakValueHolder<BookDetailPresenter.BookDetailView> {

    /**
     * The callbacks in this package read this field and cast it to AuthorDataStatisticsActivity,
     * so a view of any other type throws ClassCastException when a response arrives.
     */
    public BookDetailView view;

    /**
     * This interface has no methods, so the code that uses the view casts it to the activity
     * instead of calling through the interface.
     */
    public interface BookDetailView {
    }

    public BookDetailPresenter(BookDetailView view) {
        super(view);
        this.view = view;
    }

    /**
     * The parameters are sent as strings unchanged: type goes to "type", stime to "date" and
     * pageNum to "page". CategoryTypeCallback calls this with page "1".
     */
    public void loadBookCount(String bookId, String type, String stime, String pageNum) {
        String sb = "TAG" +
                bookId +
                "," +
                type +
                "," +
                stime +
                "," +
                pageNum;
        LogUtils.logger.print(sb);
        // newRequest builds the request with "book_id" as its first parameter, and the other three
        // are added after it.
        ApiRequest request = StringUtils.newRequest("author/getBookCountDetail", "book_id", bookId);
        request.addParam("type", type);
        request.addParam("date", stime);
        request.addParam("page", pageNum);
        // The callback reads the activity fields pageIndex, hasInitialData and currentPage when it
        // runs, not when loadBookCount is called.
        request.enqueue(new ResponseCallback<BaseTr<AuthorBookDetailEntity>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.logger.print("TAG" + code + "," + msg);
                ((AuthorDataStatisticsActivity) view).loadDetailPage(code, msg);
            }

            @Override
            public void onSuccess(BaseTr<AuthorBookDetailEntity> baseTr) {
                String message = StringUtils.appendMessage(baseTr, StringUtils.newBuilder("TAG"));
                Logger logger = LogUtils.logger;
                logger.print(message);
                // A failed result, missing data or an empty all-data list falls back to
                // loadBookDetails, and the list is left as it was.
                if (baseTr.getResult() == 1 && baseTr.getData() != null
                        && baseTr.getData().getAllData() != null
                        && !baseTr.getData().getAllData().isEmpty()) {
                    AuthorBookDetailEntity data = baseTr.getData();
                    AuthorDataStatisticsActivity activity = (AuthorDataStatisticsActivity) view;
                    // Only the first entry of getAllData is shown. An empty list was already sent
                    // to the fallback above, so get(0) always has an entry here.
                    AuthorBookDetailEntity.BookDetail detail = data.getAllData()
                            .get(0);
                    activity.firstStatValue.setText(NumberFormatter.formatCount(detail.getChangeReadNum()));
                    activity.secondStatValue.setText(NumberFormatter.formatCount(detail.getChangeRackNum()));
                    activity.thirdStatValue.setText(activity.getResources().getString(R.plurals.rank_label_text));
                    // A comment count of 0 is shown as a dash rather than as a formatted zero.
                    if (detail.getCommentNum() == 0) {
                        activity.fourthStatValue.setText("-");
                    } else {
                        activity.fourthStatValue.setText(NumberFormatter.formatCount(detail.getCommentNum()));
                    }
                    activity.fifthStatValue.setText(activity.getResources().getString(R.plurals.amount_label_text));
                    // The estimated revenue goes through AppUtils.toLong and is unboxed before
                    // formatting, unlike the other three counts, which are passed to formatCount
                    // directly.
                    activity.sixthStatValue.setText(
                            NumberFormatter.formatCount(AppUtils.toLong(detail.getEstimatedRevenue()).longValue()));
                    // bookDetails is replaced with this page's list before the adapter is touched,
                    // and every branch below reads it from the activity.
                    activity.bookDetails = data.getDetail();
                    // A blank footer left from an earlier empty page is removed first. The count
                    // check avoids removing a footer that is not there.
                    if (activity.detailAdapter.getFooterLayoutCount() == 1) {
                        activity.detailAdapter.removeFooterView(activity.footerView);
                    }
                    // first page came back empty: show the blank footer
                    if (activity.pageIndex == 0) {
                        List<AuthorBookDetailEntity.Detail> list = activity.bookDetails;
                        if (list == null || list.size() == 0) {
                            logger.print("TAG \u7b2c\u4e00\u9875\u6570\u636e\u4e14\u4e3a\u7a7a\u7ed9\u4e2a\u7a7a\u767d\u9875");
                            // The footer is added before setNewData, so the empty list shows the
                            // hint text. loadMoreEnd stops further page requests.
                            activity.detailAdapter.addFooterView(activity.footerView);
                            activity.footerTextView.setText(activity.getResources().getString(R.plurals.empty_hint_text));
                            activity.detailAdapter.setNewData(activity.bookDetails);
                            activity.refreshLayout.finishRefresh();
                            activity.detailAdapter.notifyDataSetChanged();
                            activity.detailAdapter.loadMoreComplete();
                            activity.statusLayoutManager.showSuccessLayout();
                            activity.detailAdapter.loadMoreEnd();
                            // This return skips both branches below, so hasInitialData is not reset
                            // on this path.
                            return;
                        }
                    }
                    // data after a tab switch replaces the list instead of being appended
                    if (activity.hasInitialData) {
                        logger.print("TAG \u8fd9\u662f\u5904\u7406\u9009\u9879\u5361\u5207\u6362\u7684\u6570\u636e\uff0c\u9700\u8981\u5355\u72ec\u5904\u7406\uff0c\u4e0d\u7136\u4f1a\u9519\u4e71\uff01");
                        activity.hasInitialData = false;
                        activity.detailAdapter.setNewData(activity.bookDetails);
                        activity.refreshLayout.finishRefresh();
                        activity.statusLayoutManager.showSuccessLayout();
                        activity.recyclerView.scrollToPosition(0);
                        activity.detailAdapter.notifyDataSetChanged();
                        activity.detailAdapter.loadMoreComplete();
                        // On a tab switch, fewer than 10 entries means no next page. For example,
                        // 7 entries end loading more, while 10 leave it open.
                        if (activity.bookDetails.size() < 10) {
                            activity.detailAdapter.loadMoreEnd(true);
                        }
                    } else {
                        logger.print("\u666e\u901a\u5237\u65b0\u52a0\u8f7d\u5206\u9875\u5904\u7406");
                        List<AuthorBookDetailEntity.Detail> list = activity.bookDetails;
                        // A non-empty page is appended to what the adapter already holds. An empty
                        // later page only ends loading more.
                        if (list != null && list.size() > 0) {
                            activity.detailAdapter.addData(activity.bookDetails);
                            activity.refreshLayout.finishRefresh();
                            activity.statusLayoutManager.showSuccessLayout();
                            activity.detailAdapter.notifyDataSetChanged();
                            activity.detailAdapter.loadMoreComplete();
                        } else {
                            activity.detailAdapter.loadMoreEnd();
                        }
                        // This check uses currentPage and pageSize, not pageIndex and the fixed 10
                        // above. For example, with pageSize 20 and 12 entries on currentPage 0,
                        // loading more ends.
                        if (activity.currentPage == 0 && activity.bookDetails.size() < activity.pageSize) {
                            activity.detailAdapter.loadMoreEnd(true);
                        }
                    }
                } else {
                    ((AuthorDataStatisticsActivity) view).loadBookDetails();
                }
            }
        });
    }
}
