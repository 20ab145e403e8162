/*
 * Forwards each language row click reported by LanguageAdapter to selectLanguage on the
 * LanguageActivity held at construction, so the activity decides what the choice does.
 */
package com.evvodex.vixs.guide;

import com.evvodex.vixs.guide.adapter.LanguageAdapter;
import com.evvodex.vixs.guide.entity.LanguageEntity;

public final class LanguageItemClickListener implements LanguageAdapter.OnClickListener {
    public final LanguageActivity activity;

    public LanguageItemClickListener(final LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLanguageClick(LanguageEntity languageEntity) {
        activity.selectLanguage(languageEntity);
    }
}
