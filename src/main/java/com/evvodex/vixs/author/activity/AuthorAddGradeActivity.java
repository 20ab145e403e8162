/*
 * Lets an author pick a grade for a book and sends the choice back through the event bus as a
 * GradeEvent. The book id and any current grade id come from the intent. loadData fetches the
 * grades from "writer.creation/getGradeContent" and marks the current grade. Row clicks update
 * gradeId and gradeName, and the title text confirms. A failed, rejected or empty response shows
 * the message and closes the screen.
 */
package com.evvodex.vixs.author.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorAddGradeAdapter;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.evvodex.vixs.author.event.GradeEvent;
import com.evvodex.vixs.databinding.ActivityAddGradeBinding;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

/**
 * 添加作家等级
 */
public class AuthorAddGradeActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Created in initView, before loadData fills it.
     */
    public AuthorAddGradeAdapter adapter;
    public String bookId;
    /**
     * Starts as the "gradeId" extra and is replaced by each row click; confirming is blocked while
     * it is null or empty.
     */
    public String gradeId;
    /**
     * Set only by a row click, so it stays null if the user confirms the preselected grade without
     * clicking a row.
     */
    public String gradeName;

    /**
     * binding root view
     *
     * @return viewBinding
     */
    @Override
    public final ViewBinding initViewBinding() {
        return ActivityAddGradeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            gradeId = intent.getStringExtra("gradeId");
        }

        ((ActivityAddGradeBinding) viewBinding).toolBarLayout.rightText.setText(
                mContext.getResources().getString(R.string.init_view_text_2));
        ((ActivityAddGradeBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(v -> finish());

        adapter = new AuthorAddGradeAdapter();

        ((ActivityAddGradeBinding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityAddGradeBinding) viewBinding).recyclerView.setAdapter(adapter);

        // The adapter reports the clicked grade; only the id and title are kept, and the sent
        // event takes them when the title is tapped.
        adapter.onGradeClickListener = item -> {
            gradeId = item.getId();
            gradeName = item.getTitle();
        };

        ((ActivityAddGradeBinding) viewBinding).toolBarLayout.titleText.setText(R.string.title_text);
        ((ActivityAddGradeBinding) viewBinding).toolBarLayout.titleText.setVisibility(View.VISIBLE);
        ((ActivityAddGradeBinding) viewBinding).toolBarLayout.titleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // With no grade chosen, a toast fills the grade label into the prompt format and
                // the screen stays open.
                if (TextUtils.isEmpty(gradeId)) {
                    ToastUtils.show(0,
                            String.format(mContext.getResources().getString(R.string.on_no_double_click_text_13),
                                    mContext.getResources().getString(R.string.init_view_text_2)));
                    return;
                }
                GradeEvent event = new GradeEvent();
                event.gradeId = gradeId;
                event.gradeName = gradeName;
                ((RxBusImpl) BusManager.getBus()).post(event);
                finish();
            }
        });
    }


    @Override
    public final void loadData() {
        // book_id: 书籍ID
        showLoadingDialog();

        // The book id goes as "book_id"; the screen does not check it before sending.
        BaseHttpRequest request = ViseHttp.post("writer.creation/getGradeContent");
        request.addParam("book_id", bookId);
        request.request(new ACallback<BaseTr<List<NovelGradeEntity>>>() {
                    @Override
                    public void onSuccess(BaseTr<List<NovelGradeEntity>> response) {
                        dismissLoadingDialog();

                        // Only result 1 counts as success; any other result shows the server
                        // message and closes the screen.
                        if (response.getResult() == 1) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    response.getData().get(i).setSelected(0);
                                    // Marks only the row whose id equals the incoming gradeId;
                                    // every other row is reset to 0.
                                    if (!TextUtils.isEmpty(gradeId) && response.getData().get(i).getId().equals(gradeId)) {
                                        response.getData().get(i).setSelected(1);
                                    }
                                }
                                adapter.replaceData(response.getData());
                            } else {
                                // A successful but null or empty list is also treated as failure:
                                // the message is shown and the screen closes.
                                ToastUtils.show(0, response.getErrorMsg());
                                mContext.finish();
                            }
                        } else {
                            ToastUtils.show(0, response.getErrorMsg());
                            mContext.finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // The loading dialog is dismissed on every path before the screen closes.
                        dismissLoadingDialog();
                        ToastUtils.show(0, errMsg);
                        mContext.finish();
                    }
                });
    }
}
