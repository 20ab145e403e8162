package app.guide.listener;

import com.evvodex.vixs.guide.LanguageActivity;
import com.evvodex.vixs.guide.adapter.LanguageAdapter;

/**
 * Holds the language screen for the adapter's language-click callback.
 */
public final class LanguageItemListener implements LanguageAdapter.OnLanguageClickListener {
    public final LanguageActivity activity;

    public LanguageItemListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
