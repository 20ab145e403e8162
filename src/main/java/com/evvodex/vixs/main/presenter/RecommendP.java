/*
 * Loads book columns for RecommendActivity and drives its banner directly through the activity's
 * view binding and status layout. loadColumnList fills the banner and selects the first page.
 * loadColumnContent later patches one page's entry with the fetched content and title. Both
 * requests are tagged with this presenter.
 */
package com.evvodex.vixs.main.presenter;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.databinding.ActivityRecommendBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.RecommendActivity;
import com.evvodex.vixs.main.entity.BookColumnContentEntity;
import com.evvodex.vixs.main.entity.BookColumnListEntity;

import java.util.List;

public class RecommendP extends BasePresenter<RecommendActivity> {

    public RecommendP(Object model) {
        super(model);
    }

    public final void loadColumnList(String columnID) {
        PostRequest request = ViseHttp.post("bookColumn/list");
        request.tag = this;
        request.putParam("column_id", columnID);
        request.execute(new ACallback<BaseTr<List<BookColumnListEntity>>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                // Errors and non-1 results both show the error layout, but only while an activity
                // is attached.
                if (activity != null)
                    model.statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(BaseTr<List<BookColumnListEntity>> response) {
                if (response.getResult() == 1 && response.getData() != null) {
                    if (activity != null) {
                        List<BookColumnListEntity> data = response.getData();
                        // An empty list shows the empty layout; otherwise the banner is refilled
                        // and moved back to its first item.
                        if (data.isEmpty()) {
                            model.statusLayoutManager.showEmptyLayout();
                        } else {
                            model.statusLayoutManager.showSuccessLayout();
                            ((ActivityRecommendBinding) model.viewBinding).recommendBanner.refreshData(data);
                            ((ActivityRecommendBinding) model.viewBinding).recommendBanner.setCurrentItem(0);
                        }
                    }
                } else {
                    if (activity != null)
                        model.statusLayoutManager.showErrorLayout();
                }
            }
        });
    }

    public final void loadColumnContent(final int position, String columnID, String bookID) {
        PostRequest request = ViseHttp.post("bookColumn/content");
        request.tag = this;
        request.putParam("column_id", columnID);
        request.putParam("book_id", bookID);
        request.execute(new ACallback<BaseTr<BookColumnContentEntity>>() {
            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(BaseTr<BookColumnContentEntity> response) {
                // Failures and unusable responses are ignored, which leaves the page unchanged.
                if (activity != null && response.getResult() == 1 && response.getData() != null) {
                    BookColumnContentEntity data = response.getData();
                    ViewBinding viewBinding = model.viewBinding;
                    if (viewBinding != null && ((ActivityRecommendBinding) viewBinding).recommendBanner.getData() != null) {
                        ActivityRecommendBinding binding = (ActivityRecommendBinding) model.viewBinding;
                        // The bounds check skips a position the current banner data does not
                        // reach; for example, position 2 needs at least three items.
                        if (binding.recommendBanner.getData().size() > position) {
                            ((BookColumnListEntity) binding.recommendBanner.getData().get(position))
                                    .setC(data.getC());
                            ((BookColumnListEntity) binding.recommendBanner.getData().get(position))
                                    .setTitle(data.getTitle());
                            // The adapter row is redrawn for every patched position.
                            model.adapter.notifyItemChanged(position);
                            // refresh the page only when it is the one being shown
                            if (binding.recommendBanner.getCurrentItem() == position) {
                                model.bindBookColumn(position);
                            }
                        }
                    }
                }
            }
        });
    }

    public interface IView {}
}
