/*
 * Shows one store channel as a list of server-defined column sections under an optional
 * auto-playing banner header, with pull-to-refresh, load-more and a status layout for loading and
 * error states. The first lazy load calls refresh, which fires the banner and content requests
 * side by side. Banner data becomes an adapter header and content data replaces the adapter list.
 * Load-more appends further books to the last column through the field page. Every scroll change
 * is added into scrollHeight and forwarded to the parent TalveTixFragment, together with whether
 * the list is moving.
 */
package com.evvodex.vixs.main.fragment;

import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.http.mode.CacheResult;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBannerBean;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.talvetix.entity.TalveTixMultiItem;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentMallCommonBinding;
import com.evvodex.vixs.databinding.ItemTalveTixBannerBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.TalveTixChannelMoreEntity;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.BookCoverUtils;
import com.evvodex.vixs.utils.ViewExposureUtil;
import com.evvodex.vixs.widget.SmartRefreshFoot;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Built through newInstance so the channel id is present as the "value" argument, and placed under
 * a TalveTixFragment parent, which initView casts to.
 */
public class TalveTixCommonFragment extends BaseFragment<FragmentMallCommonBinding> {

    /**
     * Set once in initView; it receives the summed scroll offset and the scrolling flag from the
     * recycler listener.
     */
    private TalveTixFragment talveTixFragment;
    /**
     * Wraps the recycler view; it starts on the skeleton loading layout and is switched to success
     * or to a network-error layout by the content request.
     */
    private StatusLayoutManager layoutManager;
    /**
     * Channel read from the arguments; it goes into request params, both cache keys and the
     * adapter key, so each channel keeps separate cached data.
     */
    String channelId;
    /**
     * Inflated once with no parent, and then attached as the adapter header only while it still
     * has no parent.
     */
    ItemTalveTixBannerBinding mBannerBinding;
    private TalveTixAdapter mTalveTixAdapter;
    /**
     * Set by refresh as soon as the requests are sent, not when they succeed, so lazyLoad starts
     * only the first load.
     */
    boolean hasLoaded;
    /**
     * Last page appended by load-more; a pull-to-refresh resets it to 1. It moves forward only
     * when a page returns items: from 1, load-more asks for 2 and page becomes 2 only if that list
     * is non-empty.
     */
    private int page = 1;
    /**
     * Running sum of negative dy values, so -scrollHeight is the total downward scroll in pixels.
     * Scrolling down 30 and then 20 gives -50, and the parent receives 50. Nothing in this class
     * resets it.
     */
    private int scrollHeight = 0;

    /**
     * Stores the channel id under "value", the key initView reads back.
     */
    public static TalveTixCommonFragment newInstance(String channel_id) {
        Bundle args = new Bundle();
        args.putString("value", channel_id);
        TalveTixCommonFragment fragment = new TalveTixCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentMallCommonBinding createBinding(ViewGroup viewGroup) {
        return FragmentMallCommonBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        try {
            // With no arguments the exception is swallowed and channelId stays null.
            channelId = getArguments().getString("value");
        } catch (Exception e) {
        }
        // This fragment must sit inside a TalveTixFragment. The cast throws otherwise, and the
        // scroll listener calls this field without a null check.
        talveTixFragment = (TalveTixFragment) getParentFragment();
        // Builds the refresh layout, adapter and recycler before the status layout is created
        // around the recycler, which then shows the skeleton.
        initBannerAndRecycler();
        initLayoutManger();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initBannerAndRecycler() {
        // A null parent keeps the root detached, so the getParent check in reuqestBanner can tell
        // whether it is already a header.
        mBannerBinding = ItemTalveTixBannerBinding.inflate(getLayoutInflater(), null, false);
        // The list content moves down with the refresh header, and overscroll dragging is turned
        // off.
        binding.refreshLayout.setEnableHeaderTranslationContent(true).setEnableOverScrollDrag(false);
        binding.refreshLayout.setRefreshHeader(new SmartBallPulseHeader(activity));
        binding.refreshLayout.setRefreshFooter(new SmartRefreshFoot(activity));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only a TalveTixFragment parent is asked for requestFloat before the channel
                // reloads from page 1.
                if (getParentFragment() instanceof TalveTixFragment){
                    ((TalveTixFragment) getParentFragment()).requestFloat();
                }
               page=1;
                refresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
           // Passes the next page number only; the field is updated inside requestContentMore
           // after a non-empty response.
           requestContentMore(page + 1);
            }
        });

        // The adapter key has the form "<stored language>_<channelId>". The language falls back to
        // the English code when LOCAL_LANGUAGE is unset.
        mTalveTixAdapter = new TalveTixAdapter(new ArrayList<>(),SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage())+"_"+channelId);
        // Lets the banner header show together with the empty view when no columns come back.
        mTalveTixAdapter.setHeaderAndEmpty(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(mTalveTixAdapter);
        // Relays list motion to the parent fragment: the summed offset on every scroll step and a
        // moving flag on each state change.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so scrollHeight grows more negative as the
                // list moves down.
                scrollHeight -= dy;
                 talveTixFragment.setScroll(-scrollHeight,0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // IDLE clears the flag. Dragging and settling set it, but only while the view
                // binding still exists.
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        talveTixFragment.isScrolling(false);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (binding!=null){
                            talveTixFragment.isScrolling(true);
                        }
                        break;
                }
            }
        });

    }


    @Override
    public void lazyLoad() {
        if (!hasLoaded) {
            refresh();
        }
        // Walks the recycler's children so items already on screen are reported again when the
        // page is shown.
        ViewExposureUtil.recursiveExpose(binding.recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();

    }





    /**
     * The two requests run independently with no ordering, so the banner header and the columns
     * can arrive in either order.
     */
    private void refresh(){
        reuqestBanner();
        requestContent();
        hasLoaded=true;
    }

    /**
     * Sets the width to v1 and the height to v1 / v, both truncated. With a 1080 px screen and 32
     * dp equal to 96 px, the width is 984 and 984 / 2.34 = 420.5 gives a height of 420.
     */
    private void intiViewWH(View view, float v, float v1) {
        int widht = (int) v1;
        int height = (int) (v1 / v);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view that has never been laid out gets fresh params instead of edited ones.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(widht, height);
        } else {
            layoutParams.width = widht;
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
    }


    /**
     * 有banner时调用
     *
     * @param bannerBeans banner数据
     */
    private void showBanner(ArrayList<TalveTixBannerBean.BannerBean> bannerBeans) {
        // The banner spans the screen width less 32 dp at an aspect ratio of 2.34 to 1.
        intiViewWH(mBannerBinding.banner, 2.34f, (SizeUtil.getScreenWidth() - SizeUtil.dp2px(32)));

        // Binds each banner page's image and, for exposure-tracking item views, attaches the
        // exposure event data.
        mBannerBinding.banner.setAdapter((BGABanner.Adapter<LinearLayout, TalveTixBannerBean.BannerBean>) (banner, itemView, model, position) -> {
            if (model != null) {
                BookCoverUtils.setBannerRoundIv(model.getBanner_pic(), (ImageView) itemView.findViewById(R.id.iv_bg), 0);
                if (itemView instanceof ExposureLinearLayout) {//曝光埋点
                   // Exposure data is bound only while the tracker's current page is the book mall
                   // page.
                   if( ExposeTracker.getInstance().
                           isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
                       EventDataBean eventDataBean = new EventDataBean();
                       eventDataBean.plate_id = OperateEnum.STORE_BANNER.getId();
                       eventDataBean.book_id = model.getBook_id() + "";
                       eventDataBean.book_type = model.getBook_type() + "";
                       eventDataBean.link_url = model.getBanner_url();
                       eventDataBean.recommend_type = model.getGoal_type() + "";
                       eventDataBean.position_index = position + "";
                       eventDataBean.book_recommend_id = model.getBanner_id() + "";
                       ExposureLinearLayout targetView = (ExposureLinearLayout) itemView;
                       // Registers the "exposure_discover_banner" event with this banner's fields
                       // under the book mall page tag.
                       targetView.bindData("exposure_discover_banner", eventDataBean, PageEnum.BOOK_MALL.getTagName());
                       // The callback body is empty; it is only passed to setExposureListen.
                       ExposureListen exposureListen = new ExposureListen() {
                           @Override
                           public void onExpose() {
                               //曝光回调
                           }
                       };
                       targetView.setExposureListen(exposureListen);

                   }
                }
            }
        });

        // Rounds the banner corners to 8 dp; setClipToOutline below makes the pages clip to this
        // outline.
        mBannerBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        SizeUtil.dp2px(8));
            }
        });
        mBannerBinding.banner.setClipToOutline(true);
        //设置banner数据
        mBannerBinding.banner.setData(R.layout.item_bga_banner, bannerBeans, null);
        //设置是否允许轮播
        mBannerBinding.banner.setAutoPlayAble(bannerBeans.size() > 1);
        // Pages change every 3000 ms when autoplay is enabled, which happens only for more than
        // one banner.
        mBannerBinding.banner.setAutoPlayInterval(3000);
        // On a tap, copies the banner fields into an AdvertEntity tagged with the book-store
        // banner source. It then opens the target, posts operation stats and records the click
        // event.
        mBannerBinding.banner.setDelegate((BGABanner.Delegate<LinearLayout, TalveTixBannerBean.BannerBean>) (banner, itemView, model, position) -> {
            if (model != null) {
                //跳转banner目标
                AdvertEntity advertEntity = new AdvertEntity();
                advertEntity.setGoal_type(model.getGoal_type());
                advertEntity.setGoal_window(model.getGoal_window());
                advertEntity.setBook_id(model.getBook_id() + "");
                advertEntity.setId(model.getBanner_id() + "");
                advertEntity.setAdvert_url(model.getBanner_url());
                advertEntity.setBook_type(model.getBook_type());
                advertEntity.setAdvert_name(model.getBanner_name());
                advertEntity.setAd_source(SourceEnum.BOOK_STORE.getType());
                advertEntity.setAd_sub_source(SourceSubEnum.STORE_BANNER.getType());
                advertEntity.setOperate_id(OperateEnum.STORE_BANNER.getId());
                // The sensor channel id passed here is built from the English language code and
                // channelId.
                ContentUtil.jumpAdvert(activity, advertEntity,
                        new SensorsBookParams(SensorEvents.BookEntry.readDiscoverBanner)
                                .setChannelId(LanguageType.ENGLISH.getLanguage() + "_" + channelId));
                //上报运营位信息统计
                AnalyticsPool.postDiscoverStat(0, 1, 1
                        , model.getBanner_id(), model.getBanner_id());
                //发现页banner点击埋点
                analyticDiscoverBannerClick(model, position);
            }
        });
    }

    /**
     * The cache key joins the base URL, path, channel id and stored language, so each channel and
     * language pair is cached on its own. The request uses CACHE_AND_REMOTE mode.
     */
    private void reuqestBanner() {
        String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        ViseHttp.POST("v3.bookStoreChannel/banner")
                .setLocalCache(true)
                .cacheKey(ViseHttp.CONFIG().getBaseUrl() + "v3.bookStoreChannel/banner" + channelId + language)
                .cacheMode(CacheMode.CACHE_AND_REMOTE)
                .noClear()
                .addParam("channel_id", channelId)
                .request(new ACallback<CacheResult<BaseTr<ArrayList<TalveTixBannerBean.BannerBean>>>>() {
                    @Override
                    public void onSuccess(CacheResult<BaseTr<ArrayList<TalveTixBannerBean.BannerBean>>> result) {

                        // A null result or null cache data is only logged. A non-1 result or an
                        // empty list leaves any header already attached as it was.
                        if (null != result && null != result.getCacheData()) {
                            BaseTr<ArrayList<TalveTixBannerBean.BannerBean>> bannerTr = result.getCacheData();
                            if (bannerTr.getResult() == 1 && null != bannerTr.getData() && !bannerTr.getData().isEmpty()) {
                                mBannerBinding.getRoot().setVisibility(View.VISIBLE);
                                showBanner(bannerTr.getData());
                                // Adds the header only when its root has no parent, so later
                                // successes such as pull-to-refresh do not attach it again.
                                if (mBannerBinding.getRoot().getParent()==null)
                                mTalveTixAdapter.addHeaderView(mBannerBinding.getRoot());
                            }
                        } else {
                            Logger.e("出现了这种情况");
                        }
                    }

                    // Banner failures are ignored and the list works without a header.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }


    /**
     * Loads this channel's column list with the same cache-key scheme as the banner, plus the
     * reading preference and R18 setting as params.
     */
    private void requestContent() {
        String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());

        ViseHttp.POST("v3.bookStoreChannel/index")
                .setLocalCache(true)
                .cacheKey(ViseHttp.CONFIG().getBaseUrl() + "v3.bookStoreChannel/index" + channelId + language)
                .cacheMode(CacheMode.CACHE_AND_REMOTE)
                .noClear()
                .addParam("pop_type", SPUtils.get("READ_PREFERENCE", "").equals("MAN")?"2":"1")//阅读偏好
                .addParam("is_r18", SPUtils.get("IS_R18", "0"))
                .addParam("channel_id", channelId)
                .request(new ACallback<CacheResult<BaseTr<ArrayList<TalveTixBean>>>>() {
                    @Override
                    public void onSuccess(CacheResult<BaseTr<ArrayList<TalveTixBean>>> result) {
                        if (null != result && null != result.getCacheData()) {
                            BaseTr<ArrayList<TalveTixBean>> talveTixTr = result.getCacheData();
                            if (talveTixTr.getResult() == 1 && null != talveTixTr.getData() && !talveTixTr.getData().isEmpty()) {
                                    // A raw List, because replaceData takes the adapter's mixed
                                    // item types.
                                    List multiItemEntityList = new ArrayList<>();
                                    layoutManager.showSuccessLayout();
                                    for (TalveTixBean bean : talveTixTr.getData()) {
                                        // Copies the common fields plus only the data field that
                                        // matches the column type. Types 1, 2 and 6 use the normal
                                        // list, 3 the banner, 4 categories and 5 labels; any other
                                        // type is dropped.
                                        TalveTixBean content = new TalveTixBean(bean.getColumn_type());
                                        content.setColumn_id(bean.getColumn_id());
                                        content.setColumn_name(bean.getColumn_name());
                                        content.setColumn_type(bean.getColumn_type());
                                        content.setColumn_subtitle(bean.getColumn_subtitle());
                                        content.setCan_view_all(bean.getCan_view_all());
                                        content.setOpen_type(bean.getOpen_type());
                                        switch (bean.getColumn_type()) {
                                            case 1://普通列表
                                            case 2:
                                            case 6://可加载更多
                                                content.setColumn_data_normal(bean.getColumn_data_normal());
                                                multiItemEntityList.add(content);
                                                break;
                                            case 3://横幅
                                                content.setColumn_data_banner(bean.getColumn_data_banner());
                                                multiItemEntityList.add(content);
                                                break;
                                            case 4://分类列表
                                                content.setColumn_data_cate(bean.getColumn_data_cate());
                                                multiItemEntityList.add(content);
                                                break;
                                            case 5://标签列表
                                                content.setColumn_data_label(bean.getColumn_data_label());
                                                multiItemEntityList.add(content);
                                                break;
                                        }
                                    }
                                        // Replaces the whole list, which also drops any pages
                                        // appended by earlier load-more calls.
                                        mTalveTixAdapter.replaceData(multiItemEntityList);
                                        // Load-more stays open only when the last item's itemType
                                        // is 6; any other last item closes the footer as having no
                                        // more data.
                                        if (!multiItemEntityList.isEmpty() && ((TalveTixMultiItem) multiItemEntityList.get(multiItemEntityList.size()-1)).itemType==6){
                                            binding.refreshLayout.finishLoadMore();
                                        }else{
                                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                            } else {
                                // A non-1 result or an empty list still shows the success layout,
                                // with the adapter's empty view below any banner header.
                                layoutManager.showSuccessLayout();
                                mTalveTixAdapter.setEmptyView(R.layout.layout_empty_no_data,
                                        binding.recyclerView);
                                  mTalveTixAdapter.notifyDataSetChanged();
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            Logger.e("出现了这种情况");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Without a connection the network-error layout is shown, with its retry
                        // button wired to onCustomerChildClick. With a connection the empty view
                        // is used instead.
                        if (!Network.isConnected(activity)) {
                            layoutManager.showCustomLayout(com.evvodex.common.R.layout.layout_status_network_error,
                                    new int[]{com.evvodex.common.R.id.bt_status_error_click});
                        } else {
                            layoutManager.showSuccessLayout();
                            mTalveTixAdapter.setEmptyView(R.layout.layout_empty_no_data,
                                    binding.recyclerView);
                            mTalveTixAdapter.notifyDataSetChanged();

                        }
                        // Ends the pull-to-refresh animation on either failure path.
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Requests the given page for the last column in the adapter and appends the returned items to
     * that column's normal list.
     */
    private void requestContentMore(int page) {
        // Load-more only applies when the last adapter item is a TalveTixBean. With an empty list
        // or any other last item, the footer is closed as having no more data.
        if (null==mTalveTixAdapter||mTalveTixAdapter.getData().isEmpty()){
           binding.refreshLayout.finishLoadMoreWithNoMoreData();
        return;
        }

        if (!(mTalveTixAdapter.getItem(mTalveTixAdapter.getData().size()-1) instanceof TalveTixBean)){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // Only the last column's id is sent, so load-more always extends the bottom section.
        TalveTixBean talveTixBean = (TalveTixBean) mTalveTixAdapter.getItem(mTalveTixAdapter.getData().size()-1);
        ViseHttp.POST("v3.bookStoreChannel/more")
                .addParam("column_id", ""+talveTixBean.getColumn_id())
                .addParam("page", page+"")
                .request(new ACallback<BaseTr<TalveTixChannelMoreEntity>>() {
                    @Override
                    public void onSuccess(BaseTr<TalveTixChannelMoreEntity> result) {
                        // The adapter is checked again because a refresh may have replaced its
                        // data while this request was running.
                        if (result.getResult()==1&&result.getData()!=null){
                            if (null==mTalveTixAdapter||mTalveTixAdapter.getData().isEmpty()){
                                binding.refreshLayout.finishLoadMore();
                                return;
                            }
                            if (!(mTalveTixAdapter.getItem(mTalveTixAdapter.getData().size()-1) instanceof TalveTixBean)){
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            if (result.getData().getList()==null||result.getData().getList().isEmpty()){
                              binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }else{
                                // Records the page only now, so an empty or failed page is asked
                                // for again next time.
                                TalveTixCommonFragment.this.page=page;
                                ((TalveTixBean) mTalveTixAdapter.getItem(mTalveTixAdapter.getData().size()-1)).getColumn_data_normal().addAll(result.getData().getList());
                              mTalveTixAdapter.notifyDataSetChanged();
                                binding.refreshLayout.finishLoadMore();
                            }
                        }else{
                            // A non-1 result or missing data ends the footer animation without
                            // marking the end, so the user can try again.
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }




    /**
     * Creates the status layout around the recycler with the skeleton as its loading view. Each of
     * the three child-click hooks reloads the channel and shows the skeleton.
     */
    private void initLayoutManger() {
        layoutManager = CustomLayoutManager.createStatusLayout(binding.recyclerView,
                R.layout.fragment_book_mall_skeleton,
                new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        layoutManager.showLoadingLayout();
                        refresh();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        layoutManager.showLoadingLayout();
                        refresh();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        // Called from the network-error layout's retry button; here the reload
                        // starts before the skeleton is shown.
                        refresh();
                        layoutManager.showLoadingLayout();
                    }
                });
        // The skeleton stays up until requestContent switches to success or to the error layout.
        layoutManager.showLoadingLayout();
    }

    //发现页的banner点击埋点
    private void analyticDiscoverBannerClick(TalveTixBannerBean.BannerBean data, int position) {
        // Carries the same fields as the banner exposure event except book_recommend_id, saved
        // under "click_discover_banner".
        EventDataBean eventDataBean = new EventDataBean();
        eventDataBean.book_id = data.getBook_id() + "";
        eventDataBean.book_type = data.getBook_type() + "";
        eventDataBean.link_url = data.getBanner_url();
        eventDataBean.recommend_type = data.getGoal_type() + "";
        eventDataBean.plate_id = OperateEnum.STORE_BANNER.getId();
        eventDataBean.position_index = position + "";
        AnalyticsPool.saveAnalyticData("click_discover_banner", eventDataBean, true);

    }


}
