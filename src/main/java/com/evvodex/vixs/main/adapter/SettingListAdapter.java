/*
 * Binds the settings list rows: title and content text, plus a trailing arrow and divider that the
 * last row hides. Type 0 rows swap the text for an on/off switch that reads and writes the
 * READ_AUTO_UNLOCK preference. Type 6 rows show the reading mode held in readModel. readModel and
 * displayMeasure are loaded from stored preferences once, when the adapter is built, and convert
 * reads readModel again on each bind.
 */
package com.evvodex.vixs.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SettingListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SettingListAdapter extends BaseQuickAdapter<SettingListEntity, BaseViewHolder> {

    /**
     * Reading mode code as stored under READ_MODEL: "2" and "3" pick a label in type 6 rows, and
     * any other value shows nothing.
     */
    public String readModel = "";

    /**
     * Whether the measure display is on: the stored DIAPLAY_MEASURE_COTENT at first, then what the
     * server reports or confirms (SettingCacheCallback, SettingMeasureCallback).
     */
    public boolean displayMeasure;

    public SettingListAdapter() {
        super(R.layout.item_setting);
        readModel = SPUtils.getString2("READ_MODEL", "");
        displayMeasure = SPUtils.getBoolean2("DIAPLAY_MEASURE_COTENT", false);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, SettingListEntity setting) {
        baseViewHolder.setText(R.id.view_0445, setting.getTitle());

        ImageView ivLock = (ImageView) baseViewHolder.getView(R.id.iv_lock);
        TextView tvMode = (TextView) baseViewHolder.getView(R.id.tv_mode);
        tvMode.setText(setting.getContent());
        // Only type 0 shows the switch in place of the text; reset both for a recycled holder.
        ivLock.setVisibility(View.GONE);
        tvMode.setVisibility(View.VISIBLE);

        ImageView ivNext = (ImageView) baseViewHolder.getView(R.id.iv_right);

        View viewLine = baseViewHolder.getView(R.id.view_line);

        if (setting.getType() == 1 || setting.getType() == 2 || setting.getType() == 3 || setting.getType() == 4) {
            baseViewHolder.setBackgroundRes(R.id.view_0442, R.drawable.bg_r8_1affffff);
        }

        // Both branches set visibility, so a recycled holder never keeps the last row's hidden
        // arrow and divider.
        if (baseViewHolder.getLayoutPosition() == getItemCount() - 1) {
            ivNext.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            ivNext.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }

        if (setting.getType() == 0) {
            ivLock.setVisibility(View.VISIBLE);
            tvMode.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
            // The switch state is read from preferences on every bind. The view tag keeps that
            // state so the click handler can flip it without reading preferences again.
            boolean openLock = SPUtils.getBoolean2("READ_AUTO_UNLOCK", false);
            if (openLock) {
                ivLock.setTag(true);
                ivLock.setImageResource(R.mipmap.ic_switch_open);
            } else {
                ivLock.setTag(false);
                ivLock.setImageResource(R.mipmap.ic_switch_close);
            }
            // Toggle the auto-unlock switch
            ivLock.setOnClickListener(v -> {
                // A tag of true turns the switch off, and false or no tag turns it on. The new
                // state is saved at once.
                boolean open = !Boolean.TRUE.equals(ivLock.getTag());
                ivLock.setTag(open);
                ivLock.setImageResource(open ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close);
                SPUtils.putBoolean("READ_AUTO_UNLOCK", open);
            });
        }

        if (setting.getType() == 6) {
            ivLock.setVisibility(View.GONE);
            tvMode.setVisibility(View.VISIBLE);
            // This runs after the last-row check, so a type 6 row shows its arrow even when it is
            // the last row.
            ivNext.setVisibility(View.VISIBLE);

            // "3" maps to readmode1 and "2" to readmode2; null and any other value clear the text.
            if (readModel == null) {
                tvMode.setText("");
            } else if (readModel.equals("2")) {
                tvMode.setText(mContext.getResources().getString(R.string.readmode2));
            } else if (readModel.equals("3")) {
                tvMode.setText(mContext.getResources().getString(R.string.readmode1));
            } else {
                tvMode.setText("");
            }
        }
    }
}
