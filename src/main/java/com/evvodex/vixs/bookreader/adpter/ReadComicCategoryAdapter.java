/*
 * Binds each ComicChapterBean to a chapter row, setting its title, a text colour picked from the
 * selection and pay state, and two views whose visibility follows is_pay.
 */
package com.evvodex.vixs.bookreader.adpter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.entity.ComicChapterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReadComicCategoryAdapter extends BaseQuickAdapter {


    public ReadComicCategoryAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ComicChapterBean bean = (ComicChapterBean) item;
        // Selection takes priority for the colour: a selected bean gets refresh_color whatever
        // is_pay is; otherwise is_pay 1 gives color_2 and any other value the default colour. The
        // two setGone flags are opposite only for is_pay 0 or 1.
        helper.setText(R.id.view_05da, bean.getTitle())
                .setTextColor(R.id.view_05da,
                        mContext.getResources().getColor(bean.isSelect() ?
                                R.color.refresh_color : (bean.getIs_pay() == 1 ? R.color.read_comic_category_adapter_color_2 : R.color.read_comic_category_adapter_color)))
                .setGone(R.id.view_05d6, bean.getIs_pay() == 0).setGone(R.id.cancel, bean.getIs_pay() == 1);
        // Cleared on every bind so a recycled row never keeps an old selected state.
        helper.getView(R.id.cancel).setSelected(false);
    }
}
