package com.evvodex.vixs.bookreader.adpter;

import com.evvodex.vixs.bookreader.entity.ComicChapterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Comic chapter list. The title colour depends on whether the chapter is selected, otherwise on
 * whether is_pay is 1.
 */
public class ReadComicCategoryAdapter extends BaseQuickAdapter {


    public ReadComicCategoryAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ComicChapterBean bean = (ComicChapterBean) item;
        helper.setText(2131297754, bean.getTitle())
                .setTextColor(2131297754,
                        mContext.getResources().getColor(bean.isSelect() ?
                                2131099717 : (bean.getIs_pay() == 1 ? 2131099858 : 2131099854)))
                .setGone(2131297750, bean.getIs_pay() == 0).setGone(2131296981, bean.getIs_pay() == 1);
        // The lock is never in the selected state here, whereas ReadCategoryAdapter ties it to
        // night mode.
        helper.getView(2131296981).setSelected(false);
    }
}
