/*
 * Opens the author information web page from the bind-email screen. It builds an AdvertEntity with
 * goal type 1 and a language-specific URL, then passes it to ContentUtil.jumpAdvert with the
 * activity context.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.contribute.activity.BindEmailActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import d.a0.AppUtils;

public final class BindEmailAdvertClickListener implements View.OnClickListener {
    public final BindEmailActivity activity;

    @Override
    public final void onClick(View view) {
        AdvertEntity item = new AdvertEntity();
        item.setGoal_type(1);
        // The saved LOCAL_LANGUAGE preference chooses the language, with English as the fallback.
        // That one value sets both the site base URL and the lang query parameter.
        String language = AppUtils.getStringPref("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        item.setAdvert_url(LanguageUtil.getWebsiteBaseUrl(language) + "home/author/index.html?lang=" + language);
        ContentUtil.jumpAdvert(activity.mContext, item, null);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BindEmailAdvertClickListener(BindEmailActivity activity) {
        this.activity = activity;
    }
}
