/*
 * Loads the writer's bill records page by page, filtered by title, type and dates, and separately
 * loads the list of bill types. Results go to the IView held in the inherited model, and each
 * callback returns early if the inherited activity is null or destroyed. The page number travels
 * into both showBills and showBillsError. A failed or unusable type load leaves the view
 * untouched.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.author.entity.AuthorBillsListEntity;
import com.evvodex.vixs.author.entity.AuthorBillsTypeEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class AuthorBillListP extends BasePresenter<AuthorBillListP.IView> {

    public AuthorBillListP(Object obj) {
        super(obj);
    }

    public interface IView {
        void showBills(int curPage, List<AuthorBillsListEntity> bills);

        void showBillsError(int curPage, String error);

        void showBillTypes(List<AuthorBillsTypeEntity> types);
    }

    /**
     * name and billType are sent as given. A startDate of 0 sends empty strings for both
     * begin_date and end_date. Otherwise both dates are formatted as yyyy-MM-dd.
     */
    public void loadBills(String name, int billType, long startDate, long endDate, int curPage) {
        BaseHttpRequest request = ViseHttp.a("writer.AuthorBills/list");
        request.c("title", name); // 标题
        request.c("classify", billType + ""); // 流水类型
        request.c("begin_date", startDate == 0 ? "" : DatesUtils.formatDate(startDate, "yyyy-MM-dd"));
        request.c("end_date", startDate == 0 ? "" : DatesUtils.formatDate(endDate, "yyyy-MM-dd"));
        request.c("page", curPage + ""); // 页码
        // Twenty rows per page, twice the page size used by the activity and reply lists.
        request.c("limit", "20");
        request.f(new ACallback<BaseTr<List<AuthorBillsListEntity>>>() {
                    @Override
                    public void a(int errCode, String errMsg) {
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }

                        model.showBillsError(curPage, errMsg);
                    }

                    @Override
                    public void b(BaseTr<List<AuthorBillsListEntity>> baseTr) {
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                        // Any reply with non-null data is shown, whatever its result code. A null
                        // reply passes a null message, and a reply without data passes its
                        // getErrorMsg.
                        if (baseTr == null || baseTr.getData() == null) {
                            model.showBillsError(curPage, baseTr == null ? null : baseTr.getErrorMsg());
                            return;
                        }
                        model.showBills(curPage, baseTr.getData());
                    }
                });
    }

    public void loadBillTypes() {
        ViseHttp.a("writer.AuthorBills/type")
                .f(new ACallback<BaseTr<List<AuthorBillsTypeEntity>>>() {
                    @Override
                    public void a(int errCode, String errMsg) {
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void b(BaseTr<List<AuthorBillsTypeEntity>> baseTr) {
                        if(activity == null || activity.isDestroyed()) {
                            return;
                        }

                        // A result other than 1, or missing data, shows nothing, the same as the
                        // error callback above.
                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            model.showBillTypes(baseTr.getData());
                        }
                    }
                });
    }
}
