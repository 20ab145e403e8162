/*
 * Lists month entries given as String items, and how each one is displayed depends on the template
 * passed to the constructor.
 */
package com.evvodex.vixs.contribute.adapter;

import android.widget.TextView;

import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import d.a0.AppUtils;

import app.util.DateTimeUtils;

public class TypeListAdapter extends BaseQuickAdapter {
    public int displayMode = 0;


    public TypeListAdapter(int template) {
        super(R.layout.item_pop_month_list);
        displayMode = template;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        String monthList = (String) item;
        TextView title  = (TextView) helper.getView(R.id.pop_month_item_title);
        // In mode 1 the item is read as seconds: it is parsed with 0L as the fallback, multiplied
        // by 1000, and shown as MM/yyyy. Any other mode shows the string unchanged.
        if(displayMode == 1){
            title.setText(DateTimeUtils.formatDate(AppUtils.parseLong(monthList, 0L) * 1000L, "MM/yyyy"));
        }else{
            title.setText(monthList);
        }

    }
}
