/*
 * Connects the language list adapter to its screen: each language row click from LanguageAdapter
 * goes unchanged to LanguageActivity.selectLanguage, which decides what the choice does.
 */
package app.guide.listener;

import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.guide.adapter.LanguageAdapter;
import com.evvodex.vixs.guide.entity.LanguageEntity;

public final class LanguageItemListener implements LanguageAdapter.OnClickListener {
    public final LanguageActivity activity;

    public LanguageItemListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public void onLanguageClick(LanguageEntity languageEntity) {
        this.activity.selectLanguage(languageEntity);
    }
}
