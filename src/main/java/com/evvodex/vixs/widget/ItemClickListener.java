/*
 * Handles clicks for three container widgets, choosing the behavior from a type code fixed at
 * construction and casting the stored group and data to what that branch expects. Type 0 toggles a
 * label's selected look inside a LabelFlowGroupView. Type 1 passes a label bean to a LabelFlowView
 * callback. Any other value drives an ad click on a MallFloatingLayout. All fields are final, so
 * one instance serves one item.
 */
package com.evvodex.vixs.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.main.entity.SaleAdEntity;

import java.io.Serializable;

public final class ItemClickListener implements View.OnClickListener {
    public final Object data;
    public final ViewGroup group;
    public final int type;

    /**
     * The caller must pair the type with matching group and data types; a mismatch only fails,
     * with a ClassCastException, when the item is clicked.
     */
    public ItemClickListener(ViewGroup viewGroup, Serializable columnDataLabelBean, int i) {
        this.type = i;
        this.group = viewGroup;
        this.data = columnDataLabelBean;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        ViewGroup viewGroup = this.group;
        int i = this.type;
        switch (i) {
            case 0:
                LabelFlowGroupView flowGroupView = (LabelFlowGroupView) viewGroup;
                flowGroupView.getClass();
                // The clicked view's tag holds the selection state and must already be a Boolean.
                // True means selected, so the text goes back to the normal color and background
                // and the tag flips to false.
                boolean booleanValue = ((Boolean) view.getTag()).booleanValue();
                TextView textView = (TextView) obj;
                if (!booleanValue) {
                    textView.setTextColor(flowGroupView.getResources().getColor(flowGroupView.selectedTextColor));
                    textView.setBackgroundResource(flowGroupView.selectedBackground);
                } else {
                    textView.setTextColor(flowGroupView.getResources().getColor(flowGroupView.normalTextColor));
                    textView.setBackgroundResource(flowGroupView.normalBackground);
                }
                view.setTag(Boolean.valueOf(!booleanValue));
                return;
            case 1:
                LabelFlowView.OnFlowClickListener onFlowClickListener = ((LabelFlowView) viewGroup).flowClickListener;
                if (onFlowClickListener != null) {
                    onFlowClickListener.onLabelClick((TalveTixBean.ColumnDataLabelBean) obj);
                    return;
                }
                return;
            default:
                MallFloatingLayout mallFloatingLayout = (MallFloatingLayout) viewGroup;
                // Schedules showCurrentAd one second later on the binding's root before notifying
                // the callback, so it runs even when no callback is set.
                mallFloatingLayout.binding.getRoot().postDelayed(mallFloatingLayout::showCurrentAd, 1000L);
                MallFloatingLayout.OnClick onClick = mallFloatingLayout.clickListener;
                if (onClick != null) {
                    onClick.onAdClick((SaleAdEntity) obj);
                    return;
                }
                return;
        }
    }

    /**
     * Ignores its int argument and always builds a type 0 listener.
     */
    public ItemClickListener(LabelFlowGroupView flowGroupView, TextView textView, int i) {
        this.type = 0;
        this.group = flowGroupView;
        this.data = textView;
    }
}
