/*
 * Binds author books into banner pages that show the cover and title, with two actions: adding a
 * chapter and signing a contract. Each bind attaches fresh click listeners that capture that
 * page's entity, so a reused page always acts on the book it currently shows. Signing first checks
 * the word count, then routes by sign status to either the contract form or the contract status
 * screen.
 */
package com.evvodex.vixs.author.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorChapterEditActivity;
import com.evvodex.vixs.author.activity.AuthorContractEditActivity;
import com.evvodex.vixs.author.activity.AuthorContractStatusActivity;
import com.evvodex.vixs.author.entity.AuthorBooksEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class AuthorHomeBookAdapter extends BaseBannerAdapter<AuthorBooksEntity> {

    /**
     * Read only inside the click listeners. The caller must assign it before any page is tapped,
     * because nothing in this class sets it.
     */
    public Context context;

    @Override
    public void bindData(BaseViewHolder<AuthorBooksEntity> baseViewHolder, AuthorBooksEntity data, int position) {
        AuthorBooksEntity authorBooksEntity = data;
        GlideManager.loadImage(authorBooksEntity.getBookPic(), baseViewHolder.findViewById(R.id.bookIm), R.mipmap.pic_book_def);
        ((TextView) baseViewHolder.findViewById(R.id.homeBookNameTv)).setText(authorBooksEntity.getBookName());
        //根据签约状态显示签约按钮
        baseViewHolder.findViewById(R.id.signBook).setVisibility(authorBooksEntity.getSignStatus() != 5 ? View.VISIBLE : View.INVISIBLE);

        baseViewHolder.findViewById(R.id.addSectionBook).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AuthorChapterEditActivity.startChapterEdit(context, authorBooksEntity.getBookName(), authorBooksEntity.getBookId());
            }
        });

        baseViewHolder.findViewById(R.id.signBook).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // 检查字数
                if (authorBooksEntity.getWordsNumber() < 5000) {
                    ToastUtils.show(R.string.cant_sign_book_word_limit_tips, 0);
                    return;
                }
                //跳转至签约信息填写
                if (authorBooksEntity.getSignStatus() == 0 || authorBooksEntity.getSignStatus() == 4 || authorBooksEntity.getSignStatus() == 6) {
                    //0、4、6进入输入页面，其他跳状态页
                    AuthorContractEditActivity.start(context, authorBooksEntity.getBookId());
                } else {
                    // Every other status, for example 1, 2 or 3, opens the status screen instead
                    // of the form.
                    AuthorContractStatusActivity.launch(context, authorBooksEntity.getBookId());
                }
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_author_y_book;
    }
}
