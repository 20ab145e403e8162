/*
 * Page click handler for the book banner, homeWorkBanner. It looks up the tapped book and opens
 * AuthorNovelDetailActivity for it.
 */
package com.evvodex.vixs.author.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.author.entity.AuthorBooksEntity;
import com.zhpan.bannerview.BannerViewPager;

class AuthorHomeFragment$11 implements BannerViewPager.OnPageClickListener {
    public final AuthorHomeFragment this$0;

    public AuthorHomeFragment$11(AuthorHomeFragment authorHomeFragment) {
        this.this$0 = authorHomeFragment;
    }

    @Override
    public final void onPageClick(View clickedView, int position) {
        // position indexes the banner's current data, which showBookList supplies through
        // create(entities). The cast to AuthorBooksEntity holds only while book lists are the data
        // passed there.
        AuthorBooksEntity entity = (AuthorBooksEntity) this.this$0.binding.homeWorkBanner.getData().get(position);
        Context context = this.this$0.activity;
        Intent intent = new Intent(context, AuthorNovelDetailActivity.class);
        // The detail screen receives only the book id, under the key "bookId".
        intent.putExtra("bookId", entity.getBookId());
        context.startActivity(intent);
    }
}
