/*
 * Handles the buttons of the rack's delete-confirmation dialog: view_0113 only dismisses it, while
 * submitText2 dismisses it, leaves edit mode and deletes the checked books. For deletion, the
 * book_id and book_type of every checked entry with a non-null id are joined into comma-separated
 * lists and sent to bookcase/delete with a DeleteRackCallback. When nothing qualifies, a toast is
 * shown and the view is told the delete succeeded, with no request sent.
 */
package app.main.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.jalrafen.JalraFenPresenter;
import app.jalrafen.DeleteRackCallback;
import app.http.request.RequestBuilder;
import com.evvodex.common.utils.view.ToastUtils;
import app.widget.dialog.SelectDialog;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.JalraFenEntity;

import java.util.List;

public final class JalraFenDeleteListener implements SelectDialog.ItemClickListener {

    /**
     * The selection listener whose own fragment field gives access to the rack presenter and
     * adapter.
     */
    public final RackSelectionListener fragment;

    @Override
    public final void onItemClick(SelectDialog selectDialog, View view) {
        switch (view.getId()) {
            case R.id.view_0113: {
                selectDialog.dismiss();
                break;
            }
            case R.id.submitText2: {
                selectDialog.dismiss();

                fragment.fragment.exitEditMode();

                JalraFenPresenter presenter = fragment.fragment.rackPresenter;
                List<JalraFenEntity> data = fragment.fragment.rackAdapter.getData();
                // 删除了勾选的推荐书
                for (JalraFenEntity entity : data) {
                    // Any checked recommended entry sets recommendFinished on the presenter, even
                    // when its book_id is null and no request ends up being sent.
                    if (entity.isRecommend && entity.isCheched) {
                        presenter.recommendFinished = true;
                    }
                }
                StringBuilder idBuilder = new StringBuilder();
                for (JalraFenEntity entity : data) {
                    String bookId = entity.book_id;
                    if (bookId != null && entity.isCheched) {
                        idBuilder.append(bookId);
                        idBuilder.append(",");
                    }
                }
                String ids;
                if (idBuilder.length() > 0) {
                    // Drops the trailing comma; for example, checked ids 12 and 40 yield "12,40".
                    ids = idBuilder.substring(0, idBuilder.length() - 1);
                } else {
                    ids = "";
                }
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.show(presenter.fragmentActivity.getString(R.plurals.on_item_click_toast), Toast.LENGTH_SHORT);
                    presenter.view.onDeleteSucceeded();
                } else {
                    RequestBuilder request = f.c.b.a.a.k0("bookcase/delete", "book_id", ids);
                    StringBuilder sb = new StringBuilder();
                    for (JalraFenEntity entity : data) {
                        if (entity.book_id != null && entity.isCheched) {
                            // book_type uses the same filter as book_id, so the two lists line up
                            // position by position.
                            sb.append(entity.book_type).append(",");
                        }
                    }
                    String bookType = "";
                    if (sb.length() > 0) {
                        bookType = sb.substring(0, sb.length() - 1);
                    }
                    request.addParam("book_type", bookType);
                    request.execute(new DeleteRackCallback(presenter, data));
                }
                break;
            }
            default:
        }
    }

    public JalraFenDeleteListener(RackSelectionListener fragment) {
        this.fragment = fragment;
    }
}
