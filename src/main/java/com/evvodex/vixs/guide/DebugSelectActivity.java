/*
 * Debug screen that lists API base URLs and switches the app's networking to the one tapped.
 * beforeInitView reads an optional push payload from the launching intent. loadData fills a list
 * with no pull-to-refresh, using a fixed set of URLs. Tapping a row clears login state, cancels
 * pending requests, sets and stores the new base URL, starts a guest login and opens the splash
 * screen, passing the payload on when one was received.
 */
package com.evvodex.vixs.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityDebugSelectBinding;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DebugSelectActivity extends BaseRefreshLoadActivity {

    public final static int ZERO_VALUE = 0;
    public AdvertEntity fcmEntity;

    @Override
    public final void beforeInitView() {
        super.beforeInitView();
        try {
            // A wrongly typed extra throws a ClassCastException, which is caught here. That case
            // and a missing extra both leave fcmEntity null.
            fcmEntity = (AdvertEntity) getIntent().getSerializableExtra("FCM_ENTITY");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ActivityDebugSelectBinding) viewBinding).listLayout.recyclerView.addItemDecoration(new SpaceItemDecoration(20));
        ((ActivityDebugSelectBinding) viewBinding).debugText.setOnClickListener(new GuideClickListener(DebugSelectActivity.this,ZERO_VALUE));
    }

    @Override
    public final BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
        return new DebugLanguadeAdapter();
    }

    @Override
    public final boolean isRefreshEnabled() {
        // Refresh is off because the list is built locally and never changes.
        return false;
    }

    @Override
    public final void loadData(int pageIndex) {
        // 可切换的调试接口地址
        List<String> list = new ArrayList<>();
        list.add("http://www.debug-api.example/api/");
        list.add("http://www.debug-api.example:801/api/");

        list.add("https://gray-api.region-one.example/api/");
        list.add("http://gray-api.region-two.example/api/");
        // The last entry is the standard URL for the saved app language, with "en" used when none
        // is stored.
        list.add(LanguageUtil.getStandardApiBaseUrl(SPUtils.getString2("LOCAL_LANGUAGE", "en")));
        // The fixed list goes through the shared request-control success path instead of a network
        // call, and pageIndex is not used.
        FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), list, null);
    }


    @Override
    public final ViewBinding initViewBinding() {
        return com.evvodex.vixs.databinding.ActivityDebugSelectBinding.inflate(getLayoutInflater());
    }

    /**
     * Binds each URL string to one row; the parameter named language holds the URL.
     */
    public class DebugLanguadeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /** The screen the rows belong to, for click handlers built outside it. */
        public final DebugSelectActivity activity = DebugSelectActivity.this;

        public DebugLanguadeAdapter() {
            super(R.layout.item_debug_configure);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, String language) {
            baseViewHolder.setText(R.id.configure_text, language)
                    .setOnClickListener(R.id.configure_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserUtils.clearLoginState();
                            // Pending requests are cancelled before the base URL changes, so none
                            // finish against the old server.
                            ViseHttp.getInstance().cancelAll();
                            ViseHttp.globalConfig.baseUrl(language);
                            SPUtils.putString("KEY_DEBUG_URL", language);
                            UserUtils.clearLoginState();
                            UserUtils.guestLogin();
                            Intent intent = new Intent(DebugSelectActivity.this, SplashActivity.class);
                            // The payload is added only when one arrived, so the splash screen
                            // gets the same extra this screen got.
                            if (null != fcmEntity) {
                                intent.putExtra("FCM_ENTITY", fcmEntity);
                            }
                            startActivity(intent);
                        }
                    });
        }
    }
}
