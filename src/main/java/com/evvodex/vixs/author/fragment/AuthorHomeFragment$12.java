/*
 * Page click handler for the activity banner, homeActiveBanner. It wraps the tapped activity's URL
 * in an AdvertEntity and passes it to ContentUtil.jumpAdvert.
 */
package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.zhpan.bannerview.BannerViewPager;

class AuthorHomeFragment$12 implements BannerViewPager.OnPageClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$12(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onPageClick(View clickedView, int position) {
        NovelActiveEntity entity = (NovelActiveEntity) this.this$0.binding.homeActiveBanner.getData().get(position);
        // Only goal type 1 and the URL are set on this new AdvertEntity; every other field keeps
        // its default, and jumpAdvert gets null as its third argument.
        AdvertEntity advertEntity = new AdvertEntity();
        advertEntity.setGoal_type(1);
        advertEntity.setAdvert_url(entity.getActiveUrl());
        ContentUtil.jumpAdvert(this.this$0.activity, advertEntity, null);
    }
}
