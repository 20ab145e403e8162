/*
 * Binds LanguageEntity items to rows of the language_item layout in a BaseQuickAdapter list. Each
 * row shows the entity's title and a check icon. The icon's image follows the entity's selected
 * flag, and its visibility follows a flag fixed at construction. Each row also gets a click
 * handler built from TypedClickListener, the adapter and the entity.
 */
package com.evvodex.vixs.guide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.TypedClickListener;
import com.evvodex.vixs.guide.entity.LanguageEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LanguageAdapter extends BaseQuickAdapter {

    public final boolean showStateIcon;

    /**
     * showStateIcon cannot change after construction; when it is false, every row hides the check
     * icon with GONE, so the icon takes no space in the row.
     */
    public LanguageAdapter(boolean showStateIcon) {
        super(R.layout.language_item);
        this.showStateIcon = showStateIcon;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        LanguageEntity languageEntity = (LanguageEntity) item;
        helper.setText(R.id.language_text, languageEntity.getLanguageTitle());

        ImageView languageIcon = helper.getView(R.id.language_check);
        if (this.showStateIcon) {
            languageIcon.setVisibility(View.VISIBLE);
        } else {
            languageIcon.setVisibility(View.GONE);
        }

        // The image is chosen even when the icon is hidden, so every bind reflects the entity's
        // current states value.
        if (languageEntity.isStates()) {
            languageIcon.setImageResource(R.mipmap.ic_language_select);
        } else {
            languageIcon.setImageResource(R.mipmap.ic_language_normal);
        }

        RelativeLayout languageItem = helper.getView(R.id.language_item);
        // A new listener is created on each bind and carries the entity for this position; the 6
        // is passed to TypedClickListener as given.
        languageItem.setOnClickListener(new TypedClickListener(6, this, languageEntity));
    }

    public OnClickListener clickListener;

    public interface OnClickListener {

        void onLanguageClick(LanguageEntity languageEntity);
    }
}
