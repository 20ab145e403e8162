/*
 * Builds the author profile screen and starts loading its data. launch puts the author id into an
 * Intent extra, and initView reads it back, attaches a fresh book adapter, registers close, scroll
 * and book-click listeners, and wraps the list in a status layout showing its loading state.
 * loadData then sends two requests keyed by that id, one for the author's info and one for the
 * author's book list, each handled by its own callback object. The listeners, retry handler and
 * callbacks all receive this activity, which gives them access to its public fields such as
 * authorId, bookAdapter, scrollHelper and page.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.CompatToolbar;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.adapter.AuthorSimpleBookAdapter;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleEntity;

import d.a0.AppHelper;

import com.statuslayoutmanager.library.StatusLayoutManager;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import app.bookdetail.listener.AuthorBookClickListener;
import app.bookdetail.listener.AuthorBooksCallback;
import app.bookdetail.listener.AuthorCloseClickListener;
import app.bookdetail.listener.AuthorSimpleCallback;
import app.bookdetail.listener.AuthorSimpleRetryListener;
import app.bookdetail.listener.AuthorSimpleScrollListener;
import app.ui.binding.CoordinatorProfileBinding;

/**
 * The generic argument is the view binding type that initViewBinding must build and return.
 */
public class AuthorSimpleActivity extends BaseActivity<CoordinatorProfileBinding> {

    /**
     * Status layout that initView creates around the book list; its retry action is an
     * AuthorSimpleRetryListener bound to this activity, and it starts in the loading state.
     */
    public StatusLayoutManager scrollHelper;
    public AuthorSimpleBookAdapter bookAdapter;
    public String authorId;         //作者Id
    public AuthorSimpleEntity authorInfo;   //作者信息
    /** Next page of the author's books that AuthorSimpleP's list callback loads, from 1. */
    public int page = 1;
    /** Whether AuthorSimpleP closes the page when the author info fails to load. */
    public boolean closeOnFailure;

    /**
     * Opens the author page for authorId, read back from the "author_id" extra in initView. This
     * screen has no option for the flag: it belongs to the other version's presenter (AuthorSimpleP).
     */
    public static void launch(Context context, String authorId, boolean closeOnFailure) {
        Intent intent = new Intent(context, AuthorSimpleActivity.class);
        // This key must match the one initView reads with getStringExtra; if the two differ,
        // authorId ends up null.
        intent.putExtra("author_id", authorId);
        context.startActivity(intent);
    }

    /**
     * Runs setup in a fixed order: the author id first, then the adapter and listeners, and last
     * the status layout, which needs both the list it wraps and the retry listener. If the
     * activity was started without the extra, getStringExtra returns null and authorId stays null.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //获取作者id
        authorId = getIntent().getStringExtra("author_id");

        //初始化作品列表
        bookAdapter = new AuthorSimpleBookAdapter();
        // The adapter instance is kept in bookAdapter, so the click listener registered below and
        // anything holding this activity act on the same data the RecyclerView shows.
        viewBinding.list.setAdapter(bookAdapter);

        //关闭
        viewBinding.cover.setOnClickListener(new AuthorCloseClickListener(this));
        //滚动监听
        viewBinding.scrollView.setOnScrollChangeListener(new AuthorSimpleScrollListener(this));
        //作品列表点击监听
        bookAdapter.setOnItemClickListener(new AuthorBookClickListener(this));

        //状态管理器
        scrollHelper = AppHelper.createStatusLayout(viewBinding.list, new AuthorSimpleRetryListener(this));

        //开始加载
        scrollHelper.showLoadingLayout();
    }

    /**
     * Inflates coordinator_profile without a parent and looks up each required view in a fixed
     * order, returning a binding only when all fifteen are found. Otherwise it throws, so a caller
     * never gets a binding that holds a null view.
     */
    @Override
    public CoordinatorProfileBinding initViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.coordinator_profile, null, false);

        // Before each lookup, id is set to the view being searched, so at the first null result it
        // names exactly that view. For example, if avatar and content exist but scrollView2 does
        // not, the nesting falls through with id equal to R.id.scrollView2.
        int id;
        id = R.id.avatar;
        CircleView avatar = (CircleView) inflate.findViewById(R.id.avatar);
        if (avatar != null) {
            id = R.id.content;
            LinearLayout content = (LinearLayout) inflate.findViewById(R.id.content);
            if (content != null) {
                id = R.id.scrollView2;
                NestedScrollView scrollView = (NestedScrollView) inflate.findViewById(R.id.scrollView2);
                if (scrollView != null) {
                    id = R.id.listView;
                    RecyclerView list = (RecyclerView) inflate.findViewById(R.id.listView);
                    if (list != null) {
                        id = R.id.cover;
                        ImageView cover = (ImageView) inflate.findViewById(R.id.cover);
                        if (cover != null) {
                            id = R.id.badge;
                            ImageView coverBadge = (ImageView) inflate.findViewById(R.id.badge);
                            if (coverBadge != null) {
                                id = R.id.groupTwo;
                                TextView titleName = (TextView) inflate.findViewById(R.id.groupTwo);
                                if (titleName != null) {
                                    id = R.id.includeToolbar;
                                    CompatToolbar toolbar = (CompatToolbar) inflate.findViewById(R.id.includeToolbar);
                                    if (toolbar != null) {
                                        id = R.id.infoText;
                                        TextView description = (TextView) inflate.findViewById(R.id.infoText);
                                        if (description != null) {
                                            id = R.id.followersText;
                                            TextView follows = (TextView) inflate.findViewById(R.id.followersText);
                                            if (follows != null) {
                                                id = R.id.likesText;
                                                TextView likes = (TextView) inflate.findViewById(R.id.likesText);
                                                if (likes != null) {
                                                    id = R.id.comments;
                                                    TextView comments = (TextView) inflate.findViewById(R.id.comments);
                                                    if (comments != null) {
                                                        id = R.id.commentsText;
                                                        TextView shareLayout = (TextView) inflate.findViewById(R.id.commentsText);
                                                        if (shareLayout != null) {
                                                            id = R.id.shareText;
                                                            TextView follow = (TextView) inflate.findViewById(R.id.shareText);
                                                            if (follow != null) {
                                                                id = R.id.metaText;
                                                                TextView more = (TextView) inflate.findViewById(R.id.metaText);
                                                                if (more != null) {
                                                                    // The root view is cast to CoordinatorLayout, so the
                                                                    // layout's root element must be one or the cast
                                                                    // fails. Arguments are matched to the constructor by
                                                                    // position, so reordering these locals, such as
                                                                    // titleName for groupTwo or follow for shareText,
                                                                    // would bind views to the wrong fields.
                                                                    return new CoordinatorProfileBinding((CoordinatorLayout) inflate,
                                                                            avatar,
                                                                            content,
                                                                            scrollView,
                                                                            list,
                                                                            cover,
                                                                            coverBadge,
                                                                            titleName,
                                                                            toolbar,
                                                                            description,
                                                                            follows,
                                                                            likes,
                                                                            comments,
                                                                            shareLayout,
                                                                            follow,
                                                                            more);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of the missing ID, so the message
        // points at the exact view in the layout.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Sends two requests for the same author and gives each a callback bound to this activity.
     * Both read authorId, so initView must already have set it; otherwise the author_id parameter
     * is null.
     */
    @Override
    public void loadData() {
        //请求作者信息
        RequestBuilder<ApiRequest> attr = new ApiRequest("v3.author/getAuthorInfo");
        attr.addParam("author_id", authorId);
        attr.enqueue(new AuthorSimpleCallback(this));

        //请求作者的作品列表
        RequestBuilder<ApiRequest> all = new ApiRequest("v3.author/getBookList");
        all.addParam("author_id", authorId);
        // A separate callback keeps the book-list results apart from the author info that
        // AuthorSimpleCallback handles.
        all.enqueue(new AuthorBooksCallback(this));
    }
}
