package com.evvodex.common.delegate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.interf.IBaseRefreshLoadView;
import com.evvodex.common.interf.IMultiStatusView;
import com.evvodex.common.interf.LoadMoreFoot;
import com.evvodex.common.utils.view.FindViewUtil;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.classics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wires a screen's refresh layout, list and status pages to an IBaseRefreshLoadView. Every
 * callback, from refresh and load-more to item clicks and status-page retries, goes to that one
 * view.
 */
public class BaseRefreshLoadDelegate<T> {
    public final View view;
    public final IBaseRefreshLoadView<T> loadView;
    public final Context context;
    public final FastManager fastManager;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public StatusLayoutManager statusLayoutManager;

    /**
     * view must not be null, since its context is read before the loadView check.
     */
    public BaseRefreshLoadDelegate(View view, IBaseRefreshLoadView<T> loadView) {
        this.view = view;
        this.loadView = loadView;
        this.context = view.getContext().getApplicationContext();
        this.fastManager = FastManager.getInstance();

        // With no loadView, every view field, the adapter and statusLayoutManager stay null.
        if (null == this.loadView) {
            return;
        }

        // The common IDs are tried first. A search by type follows, so layouts that use other IDs
        // still get wired.
        refreshLayout = view.findViewById(com.evvodex.common.R.id.refreshLayout);
        if (refreshLayout == null) {
            refreshLayout = (SmartRefreshLayout) FindViewUtil.findViewByType(view, SmartRefreshLayout.class);
        }
        recyclerView = view.findViewById(com.evvodex.common.R.id.recyclerView);
        if (recyclerView == null) {
            recyclerView = (RecyclerView) FindViewUtil.findViewByType(view, RecyclerView.class);
        }

        if (refreshLayout != null) {
            // A header creator registered on FastManager takes precedence over the built-in
            // classic header.
            DefaultRefreshHeaderCreator headerCreator = fastManager.defaultRefreshHeaderCreator;
            RefreshHeader headerView;
            if (headerCreator != null) {
                headerView = headerCreator.j(refreshLayout);
            } else {
                // Default header: a ClassicsHeader set up field by field from its styled attributes
                ClassicsHeader classicsHeader = new ClassicsHeader(context, null, 0);
                classicsHeader.m = 500;
                classicsHeader.n = 20;
                classicsHeader.o = 20;
                classicsHeader.p = 0;
                // This spinner style is put back once setup ends, so the style read from the
                // attributes below does not last.
                SpinnerStyle spinnerStyle = classicsHeader.b = SpinnerStyle.d;
                classicsHeader.q = "LAST_UPDATE_TIME";
                classicsHeader.v = true;
                View.inflate(context, 2131493522, classicsHeader);
                ImageView arrowView = (ImageView) classicsHeader.findViewById(2131298559);
                classicsHeader.e = arrowView;
                TextView lastUpdateView = (TextView) classicsHeader.findViewById(2131298563);
                classicsHeader.s = lastUpdateView;
                ImageView progressView = (ImageView) classicsHeader.findViewById(2131298561);
                classicsHeader.f = progressView;
                classicsHeader.d = (TextView) classicsHeader.findViewById(2131298562);
                // With no AttributeSet, values can come only from the theme; otherwise each getter
                // returns the default passed to it.
                TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.a);
                RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
                RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
                new LinearLayout.LayoutParams(-2, -2).topMargin = typedArray.getDimensionPixelSize(20, SmartUtil.dp2px(0.0F));
                // Arrow and progress share one right margin, 20dp unless the theme sets it.
                arrowParams.rightMargin = progressParams.rightMargin = typedArray.getDimensionPixelSize(4,
                        SmartUtil.dp2px(20.0F));
                arrowParams.width = typedArray.getLayoutDimension(3, arrowParams.width);
                arrowParams.height = typedArray.getLayoutDimension(3, arrowParams.height);
                progressParams.width = typedArray.getLayoutDimension(6, progressParams.width);
                progressParams.height = typedArray.getLayoutDimension(6, progressParams.height);
                // Index 7 is read after 3 and 6, so when it is set it wins for both the arrow and
                // the progress size.
                arrowParams.width = typedArray.getLayoutDimension(7, arrowParams.width);
                arrowParams.height = typedArray.getLayoutDimension(7, arrowParams.height);
                progressParams.width = typedArray.getLayoutDimension(7, progressParams.width);
                progressParams.height = typedArray.getLayoutDimension(7, progressParams.height);
                classicsHeader.m = typedArray.getInt(9, classicsHeader.m);
                boolean showLastUpdate = classicsHeader.v = typedArray.getBoolean(8, true);
                classicsHeader.b = SpinnerStyle.h[typedArray.getInt(1, classicsHeader.b.a)];
                if (typedArray.hasValue(2)) {
                    classicsHeader.e.setImageDrawable(typedArray.getDrawable(2));
                } else if (classicsHeader.e.getDrawable() == null) {
                    (classicsHeader.h = new ArrowDrawable()).a.setColor(-10066330);
                    classicsHeader.e.setImageDrawable(classicsHeader.h);
                }
                if (typedArray.hasValue(5)) {
                    classicsHeader.f.setImageDrawable(typedArray.getDrawable(5));
                } else if (classicsHeader.f.getDrawable() == null) {
                    (classicsHeader.i = new ProgressDrawable()).a.setColor(-10066330);
                    classicsHeader.f.setImageDrawable(classicsHeader.i);
                }
                if (typedArray.hasValue(19)) {
                    classicsHeader.d.setTextSize(0, typedArray.getDimensionPixelSize(19, SmartUtil.dp2px(16.0F)));
                }
                if (typedArray.hasValue(18)) {
                    lastUpdateView.setTextSize(0, typedArray.getDimensionPixelSize(18, SmartUtil.dp2px(12.0F)));
                }
                // The color is stored on the header and also pushed to the RefreshKernel, but only
                // when one is already attached.
                if (typedArray.hasValue(10)) {
                    int color = typedArray.getColor(10, 0);
                    classicsHeader.k = true;
                    classicsHeader.l = color;
                    RefreshKernel refreshKernel = classicsHeader.g;
                    if (refreshKernel != null) {
                        refreshKernel.a(classicsHeader, color);
                    }
                }
                if (typedArray.hasValue(0)) {
                    classicsHeader.k(typedArray.getColor(0, 0));
                }
                // Each header text falls back to a string resource when the theme gives none.
                if (typedArray.hasValue(14)) {
                    classicsHeader.w = typedArray.getString(14);
                } else {
                    classicsHeader.w = context.getString(2131886674);
                }
                if (typedArray.hasValue(13)) {
                    classicsHeader.y = typedArray.getString(13);
                } else {
                    classicsHeader.y = context.getString(2131886673);
                }
                if (typedArray.hasValue(16)) {
                    classicsHeader.z = typedArray.getString(16);
                } else {
                    classicsHeader.z = context.getString(2131886676);
                }
                if (typedArray.hasValue(12)) {
                    classicsHeader.A = typedArray.getString(12);
                } else {
                    classicsHeader.A = context.getString(2131886672);
                }
                if (typedArray.hasValue(11)) {
                    classicsHeader.B = typedArray.getString(11);
                } else {
                    classicsHeader.B = context.getString(2131886671);
                }
                if (typedArray.hasValue(17)) {
                    classicsHeader.D = typedArray.getString(17);
                } else {
                    classicsHeader.D = context.getString(2131886677);
                }
                if (typedArray.hasValue(15)) {
                    classicsHeader.x = typedArray.getString(15);
                } else {
                    classicsHeader.x = context.getString(2131886675);
                }
                if (typedArray.hasValue(21)) {
                    classicsHeader.C = typedArray.getString(21);
                } else {
                    classicsHeader.C = context.getString(2131886678);
                }
                // The date format can only be built here, after C has been resolved from the theme
                // or a resource.
                classicsHeader.u = new SimpleDateFormat(classicsHeader.C, Locale.getDefault());
                // Every typedArray read must come before this recycle; reading a recycled
                // TypedArray throws.
                typedArray.recycle();
                progressView.animate().setInterpolator(null);
                // 0 and 8 are View.VISIBLE and View.GONE.
                lastUpdateView.setVisibility(showLastUpdate ? 0 : 8);
                // In the layout editor the header shows x and hides the arrow; at runtime it shows
                // w and hides the progress image.
                classicsHeader.d.setText(classicsHeader.isInEditMode() ? classicsHeader.x : classicsHeader.w);
                if (classicsHeader.isInEditMode()) {
                    arrowView.setVisibility(8);
                } else {
                    progressView.setVisibility(8);
                }
                // Picks the date passed to classicsHeader.l. If the context is a FragmentActivity
                // with fragments it is now; otherwise it is the time stored for this context
                // class.
                lastUpdate: {
                    try {
                        if (context instanceof FragmentActivity) {
                            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                            if (supportFragmentManager != null && supportFragmentManager.I().size() > 0) {
                                classicsHeader.l(new Date());
                                break lastUpdate;
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    // The key is q followed by the context's class name, e.g. "LAST_UPDATE_TIME"
                    // plus the class name, so each context class keeps its own entry.
                    String lastUpdateKey = classicsHeader.q = classicsHeader.q + context.getClass().getName();
                    SharedPreferences preferences = classicsHeader.t = context.getSharedPreferences("ClassicsHeader", 0);
                    // When no time is stored under the key, the current time is used.
                    classicsHeader.l(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())));
                }
                classicsHeader.b = spinnerStyle;
                headerView = classicsHeader;
            }
            refreshLayout.setRefreshHeader(headerView);
            refreshLayout.a0 = loadView;
            refreshLayout.B = this.loadView.isRefreshEnable();
        }

        if (recyclerView != null) {
            adapter = loadView.getAdapter();
            recyclerView.setLayoutManager(loadView.getLayoutManager());
            // 2 is View.OVER_SCROLL_NEVER, so the list shows no overscroll effect.
            recyclerView.setOverScrollMode(2);
            recyclerView.setAdapter(adapter);

            // Load-more, the footer and item clicks all need an adapter; with a null adapter the
            // list gets none of them.
            if (adapter != null) {
                enableLoadMore(loadView.isLoadMoreEnable());

                LoadMoreFoot loadMoreView = fastManager.loadMoreFoot;
                // A footer factory on FastManager wins; otherwise CustomLoadMoreView is used.
                adapter.setLoadMoreView(loadMoreView != null ? loadMoreView.createLoadMoreView(adapter) : new CustomLoadMoreView());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        loadView.onItemClicked(adapter, position);
                    }
                });
            }
        }

        IMultiStatusView multiStatusview = loadView;
        // Status pages attach to the refresh layout when there is one, else to the list. With
        // neither, statusLayoutManager stays null.
        ViewGroup targetView = refreshLayout != null ? refreshLayout : recyclerView;

        if (targetView != null) {
            StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(targetView);

            builder.l = android.R.color.transparent;
            builder.g = false;
            builder.d(2131886474);
            builder.b(2131887298);
            builder.c(2131886472);
            builder.b = 2131493105;
            builder.h = 2131493296;
            // A loading layout id of 0 means layout_status_textloading is used.
            builder.d = multiStatusview.getLoadingLayoutId() == 0 ? com.evvodex.common.R.layout.layout_status_textloading : multiStatusview.getLoadingLayoutId();

            // All three status-page clicks act the same way and reload through loadData with
            // refreshLayout, which may be null. statusLayoutManager is read at click time, after
            // builder.a() has assigned it.
            builder.m = new OnStatusChildClickListener() {
                @Override
                public void a(View view) {
                    statusLayoutManager.g();
                    loadView.loadData(refreshLayout);
                }

                @Override
                public void b(View view) {
                    statusLayoutManager.g();
                    loadView.loadData(refreshLayout);
                }

                @Override
                public void c(View view) {
                    statusLayoutManager.g();
                    loadView.loadData(refreshLayout);
                }
            };
            // Runs after the defaults so the view can override any of them, and before builder.a()
            // so its changes are used.
            multiStatusview.customizeStatusLayout(builder);
            statusLayoutManager = builder.a();
            statusLayoutManager.g();
        }
    }

    /**
     * true installs loadView as the load-more listener and false removes it by passing null.
     * adapter must not be null, so call this only once the constructor has set one.
     */
    public final void enableLoadMore(boolean isLoadMore) {
        adapter.setOnLoadMoreListener(isLoadMore ? loadView : null, recyclerView);
    }

}
