/*
 * Backs the reading-history screen. loadBanner fetches the shelf banner and then always loads page
 * 1 of the history, which shows the banner only on that first page and only when it was set. The
 * other methods clear the selected or the whole history, remove a book from the shelf, or add one.
 * Each reports success or an error message to the view, and both shelf calls send a fixed book
 * type of 1.
 */
package com.evvodex.vixs.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BookHistoryEntity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.evvodex.vixs.utils.UserUtils;

import java.util.List;

public class ReadHistoryPresenter extends BasePresenter<ReadHistoryPresenter.IView> {

    public RackBannerEntity bannerEntity = null;
    /**
     * The context is cast to FragmentActivity, so any other Context type throws ClassCastException
     * here; attach links the view and the activity used by the callbacks.
     */
    public ReadHistoryPresenter(IView model, Context context) {
        super(model);
        attach(model, (FragmentActivity) context);
    }

    /**
     * 清除历史阅读记录
     *
     * @param datas posted book_ids
     * @param all   清空所有
     */
    public final void clearReadHistory(List<BookHistoryEntity> datas, boolean all) {
        // When all is true, bids stays empty and is sent as an empty book_ids. Otherwise checked
        // ids are joined with commas, so checked ids 3 and 8 give "3,8". If nothing is selected, a
        // toast is shown and no request is made.
        String bids = "";
        if (!all) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isCheched) {
                    bids = bids + datas.get(i).book_id + ",";
                }
            }
            if (bids.endsWith(",")) {
                bids = bids.substring(0, bids.length() - 1);
            }
            if (TextUtils.isEmpty(bids)) {
                model.showToast(activity.getResources().getString(R.string.str_no_selected_book));
                return;
            }
        }
        BaseHttpRequest request = ViseHttp.post("common/clearReadHistory");
        request.putParam("book_ids", bids);
        request.execute(new ACallback<BaseTr>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                model.showToast(activity.getString(R.string.str_error_tip_no_network));
            }

            @Override
            public void onSuccess(BaseTr response) {
                if (response.getResult() == 1) {
                    model.onRequestFinished();
                } else {
                    model.showToast(response.getErrorMsg());
                }
            }
        });
    }

    /**
     * 获取轮播数据
     */
    public final void loadBanner(){
        if (!UserUtils.isLoggedIn()){
            return;
        }
        BaseHttpRequest request = ViseHttp.post("v3.bookcase/banner");
        request.execute(new ACallback<BaseTr<RackBannerEntity>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                // Both outcomes load page 1 once an activity is attached. A failed or non-1 banner
                // clears bannerEntity so that no earlier banner is shown.
                if (activity!=null){
                    bannerEntity=null;
                    fetchReadHistory(1);
                }
            }

            @Override
            public void onSuccess(BaseTr<RackBannerEntity> response) {
                if (activity!=null){
                    if (response.getResult() == 1) {
                        bannerEntity = response.getData();
                    }else {
                        bannerEntity=null;
                    }
                    fetchReadHistory(1);
                }
            }
        });
    }

    /**
     * 获取阅读历史
     *
     * @param page
     */
    public final void fetchReadHistory(int page) {
        BaseHttpRequest request = ViseHttp.post("common/fetchReadHistory");
        // The page number is sent as a string and passed back to the view with both results, so
        // the view can tell a first load from a later page.
        request.putParam("page", page + "");
        request.execute(new ACallback<BaseTr<List<BookHistoryEntity>>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                model.showHistoryError(page, errMsg);
            }

            @Override
            public void onSuccess(BaseTr<List<BookHistoryEntity>> response) {
                // The banner is pushed before the list result is checked, so it appears on page 1
                // even when the history itself fails.
                if (page==1&&bannerEntity!=null){
                    model.showBanner(bannerEntity);
                }
                if (response.getResult() == 1 && response.getData() != null) {
                    model.showHistoryPage(page, response.getData());
                } else {
                    model.showHistoryError(page, response.getErrorMsg());
                }
            }
        });
    }

    /**
     * 删除单本
     *
     * @param position
     */
    public final void deleteFromBookcase(int position, String bookID) {
        BaseHttpRequest request = ViseHttp.post("bookcase/delete");
        request.putParam("book_id", bookID);
        // The book type is always sent as 1 here.
        request.putParam("book_type", "1");

        request.execute(new ACallback<BaseTr>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                model.onRequestFailed(activity.getString(R.string.str_error_tip_no_network));
            }

            @Override
            public void onSuccess(BaseTr response) {
                if (response.getResult() == 1) {
                    // The row at position is removed from the view only on result 1.
                    model.removeItem(position);
                } else {
                    model.onRequestFailed(response.getErrorMsg());
                }
            }
        });
    }

    /**
     * add to rack
     *
     * @param position
     * @param bookID
     * @param chapterID
     */
    public final void addToBookcase(int position, String bookID, String chapterID) {
        BaseHttpRequest request = ViseHttp.post("bookcase/add");
        request.putParam("book_id", bookID);
        request.putParam("book_type", "1");
        // The chapter id is sent as section, and source is fixed at 2.
        request.putParam("section", chapterID);
        request.putParam("source", "2");
        request.execute(new ACallback<BaseTr>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                model.onRequestError(activity.getString(R.string.str_error_tip_no_network));
            }

            @Override
            public void onSuccess(BaseTr response) {
                if (response.getResult() == 1) {
                    model.onAddSuccess(position);
                } else {
                    model.onRequestError(response.getErrorMsg());
                }
            }
        });
    }

    public interface IView {
        void showBanner(RackBannerEntity bannerEntity);
        void showHistoryPage(int page, List<BookHistoryEntity> datas);

        void showHistoryError(int page, String msg);

        void removeItem(int position);

        void onAddSuccess(int position);

        void onRequestFinished();
        void onRequestError(String message);
        void onRequestFailed(String message);

        void showToast(String message);
    }
}
