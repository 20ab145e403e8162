/*
 * Click handler for the FAQ entry. It builds an AdvertEntity with goal type 1, the
 * R.string.link_text1 name and the URL from LanguageUtil.getAuthorFaqUrl(). It then passes that
 * entity to ContentUtil.jumpAdvert with a null third argument, the same pattern the activity list
 * uses for its links.
 */
package com.evvodex.vixs.author.fragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.utils.LanguageUtil;

class AuthorAccountFragment$8 extends OnNoDoubleClickListener {

    public final AuthorAccountFragment fragment;

    public AuthorAccountFragment$8(AuthorAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick() {
        AdvertEntity entity = new AdvertEntity();
        entity.setGoal_type(1);
        entity.setAdvert_name(fragment.getResources().getString(R.string.link_text1));
        entity.setAdvert_url(LanguageUtil.getAuthorFaqUrl());
        ContentUtil.jumpAdvert(fragment.activity, entity, null);
    }
}
