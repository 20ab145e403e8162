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
import com.evvodex.vixs.bookdetail.adapter.AuthorSimpleBookAdapter;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleEntity;

import d.a0.AppHelper;

import com.statuslayoutmanager.library.StatusLayoutManager;
import app.http.HttpGlobals;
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
 * Author profile screen with header info and the author's book list, filled by two separate
 * requests.
 */
public class AuthorSimpleActivity extends BaseActivity<CoordinatorProfileBinding> {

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
        intent.putExtra("author_id", authorId);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //获取作者id
        authorId = getIntent().getStringExtra("author_id");

        //初始化作品列表
        bookAdapter = new AuthorSimpleBookAdapter();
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

    @Override
    public CoordinatorProfileBinding initViewBinding() {
        // Inflated without a parent, so the layout's own root becomes the binding root.
        View inflate = getLayoutInflater().inflate(2131492902, null, false);

        // Tracks the id being looked up, so a failed lookup names the view that is missing.
        int id;
        id = 2131296950;
        // Every view is required. The first null lookup skips the rest and falls through to the
        // throw below.
        CircleView avatar = (CircleView) inflate.findViewById(2131296950);
        if (avatar != null) {
            id = 2131297097;
            LinearLayout content = (LinearLayout) inflate.findViewById(2131297097);
            if (content != null) {
                id = 2131297294;
                NestedScrollView scrollView = (NestedScrollView) inflate.findViewById(2131297294);
                if (scrollView != null) {
                    id = 2131297421;
                    RecyclerView list = (RecyclerView) inflate.findViewById(2131297421);
                    if (list != null) {
                        id = 2131297772;
                        ImageView cover = (ImageView) inflate.findViewById(2131297772);
                        if (cover != null) {
                            id = 2131297773;
                            ImageView coverBadge = (ImageView) inflate.findViewById(2131297773);
                            if (coverBadge != null) {
                                id = 2131297775;
                                TextView titleName = (TextView) inflate.findViewById(2131297775);
                                if (titleName != null) {
                                    id = 2131297780;
                                    CompatToolbar toolbar = (CompatToolbar) inflate.findViewById(2131297780);
                                    if (toolbar != null) {
                                        id = 2131297814;
                                        TextView description = (TextView) inflate.findViewById(2131297814);
                                        if (description != null) {
                                            id = 2131297828;
                                            TextView follows = (TextView) inflate.findViewById(2131297828);
                                            if (follows != null) {
                                                id = 2131297829;
                                                TextView likes = (TextView) inflate.findViewById(2131297829);
                                                if (likes != null) {
                                                    id = 2131297874;
                                                    TextView comments = (TextView) inflate.findViewById(2131297874);
                                                    if (comments != null) {
                                                        id = 2131297956;
                                                        TextView shareLayout = (TextView) inflate.findViewById(2131297956);
                                                        if (shareLayout != null) {
                                                            id = 2131297972;
                                                            TextView follow = (TextView) inflate.findViewById(2131297972);
                                                            if (follow != null) {
                                                                id = 2131297973;
                                                                TextView more = (TextView) inflate.findViewById(2131297973);
                                                                if (more != null) {
                                                                    // The layout root must be a CoordinatorLayout, or
                                                                    // this cast throws ClassCastException.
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
        // Turns the missing id into its resource name for the exception message.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void loadData() {
        Context context = HttpGlobals.context;
        //请求作者信息
        RequestBuilder<ApiRequest> attr = new ApiRequest("v3.author/getAuthorInfo");
        attr.addParam("author_id", authorId);
        attr.enqueue(new AuthorSimpleCallback(this));

        //请求作者的作品列表
        RequestBuilder<ApiRequest> all = new ApiRequest("v3.author/getBookList");
        all.addParam("author_id", authorId);
        all.enqueue(new AuthorBooksCallback(this));
    }
}
