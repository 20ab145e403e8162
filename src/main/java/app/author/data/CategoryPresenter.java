/*
 * Loads the category list for a preference id and passes it to showCategories with that same id,
 * so the view gets the id together with the list. It also declares CategoryView, whose methods the
 * label, active, grade, author-info and update callbacks in this package call through the
 * presenter's value field. The constructor casts the view to FragmentActivity, so the view must be
 * one.
 */
package app.author.data;


import app.base.WeakValueHolder;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.CategoryEntity;
import com.evvodex.vixs.contribute.entity.NovelActiveEntity;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.entity.BaseTr;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class CategoryPresenter extends WeakValueHolder<CategoryPresenter.CategoryView> {

    /**
     * Each show and error pair is driven by one callback class. AuthorInfoCallback and
     * UpdateCallback call hideLoading on their failure paths.
     */
    public interface CategoryView {
        void showCategories(String id, List<CategoryEntity> list);

        void showLabels(List<NovelLabelEntity.LabelInfo> list);

        void showActives(List<NovelActiveEntity> list);

        void showGrades(List<NovelGradeEntity> list);

        void showUpdateResult(String otherInfo);

        void showAuthorInfo(String authorInfo);

        void showLabelError();

        void showActiveError();

        void showGradeError();

        void hideLoading();
    }


    public CategoryPresenter(CategoryView view) {
        super(view);
        // attach receives the view twice, once cast to FragmentActivity, so a view that is not a
        // FragmentActivity throws ClassCastException here.
        this.attach(view, (FragmentActivity) view);
    }

    public void loadCategory(final String preferenceId) {
        ApiRequest request = new ApiRequest("author/getCategory");
        request.addParam("preference", preferenceId);
        request.enqueue(new ResponseCallback<BaseTr<List<CategoryEntity>>>() {
            @Override
            public void onError(int i, String str) {
                ToastUtils.showText(R.string.toast_network_exception);
            }

            @Override
            public void onSuccess(BaseTr<List<CategoryEntity>> obj) {
                BaseTr baseTrVar = (BaseTr) obj;
                // A failed result or null data is dropped with no view call, while an empty list
                // still reaches showCategories. Only a network error shows a toast.
                if (baseTrVar.getResult() == 1 && baseTrVar.getData() != null) {
                    CategoryPresenter.this.value.showCategories(preferenceId, (List) baseTrVar.getData());
                }
            }

        });
    }
}
