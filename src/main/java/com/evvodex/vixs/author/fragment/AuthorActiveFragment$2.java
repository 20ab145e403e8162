/*
 * Item click handler for the activity list. It takes the clicked NovelActiveEntity from the
 * adapter data by position and wraps its active URL in an AdvertEntity with goal type 1. It opens
 * that entity through ContentUtil.jumpAdvert, the same way the banner pages are opened.
 */
package com.evvodex.vixs.author.fragment;

import android.view.View;

import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AuthorActiveFragment$2 implements BaseQuickAdapter.OnItemClickListener {

    public final AuthorActiveFragment fragment;

    public AuthorActiveFragment$2(AuthorActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NovelActiveEntity entity = fragment.adapter.getData().get(position);

        AdvertEntity advertEntity = new AdvertEntity();
        advertEntity.setGoal_type(1);
        advertEntity.setAdvert_url(entity.getActiveUrl());
        ContentUtil.jumpAdvert(fragment.activity, advertEntity, null);
    }
}
