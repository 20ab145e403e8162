/*
 * Shows one book-store channel as a pull-to-refresh list with a banner header. initView reads the
 * channel id, builds the refresh layout, the adapter and the loading status layout, and onResume
 * relies on this setup when it loads the channel data the first time and calls exposure tracking
 * on the list. loadChannelData sends a banner request and an index request, each with its own
 * callback bound to this fragment, and dataLoaded stops onResume from sending them again.
 */
package app.main.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixMultiItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.evvodex.common.base.BaseFragment;
import app.http.request.ApiRequest;
import com.statuslayoutmanager.library.StatusLayoutManager;
import app.ui.binding.BannerBinding;
import app.ui.binding.SmartRefreshBinding;
import com.evvodex.vixs.utils.ViewExposureUtil;

import java.util.ArrayList;
import java.util.List;

public class TalveTixFragment extends BaseFragment {
    /**
     * Read from the "value" argument in initView; if it is null, null is sent as channel_id and
     * forms part of the adapter key.
     */
    public String channelId;
    public int currentPage = DEFAULT_PAGE;
    /**
     * Parent fragment, cast in initView; a parent of any other type throws ClassCastException
     * there.
     */
    public MallFragment mallFragment;
    public BannerBinding headerBinding;
    public TalveTixAdapter adapter;
    public List<TalveTixMultiItem> bookList;
    public StatusLayoutManager loadingHolder;
    /**
     * Set to true once loadChannelData has sent both requests; onResume loads only while it is
     * false.
     */
    public boolean dataLoaded;
    public static final int DEFAULT_PAGE = 0;

    /**
     * Left empty; the first load happens in onResume instead.
     */
    @Override
    public void lazyLoad() {
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            loadChannelData();
        }
        // Called on every resume, whether or not this resume started a load.
        ViewExposureUtil.recursiveExpose(((SmartRefreshBinding) binding).recyclerView);
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        // A null arguments bundle throws inside the try and leaves channelId null; a missing key
        // also gives null.
        try {
            channelId = getArguments().getString("value");
        } catch (Exception e) {
        }
        mallFragment = (MallFragment) getParentFragment();

        // The header is inflated with no parent and is added to the adapter as a header view
        // further down.
        View headerView = getLayoutInflater().inflate(R.layout.header_talvetix_banner, null, false);
        int bannerId = R.id.banner;
        // The banner view is required; without it initView throws a NullPointerException naming
        // the missing ID before any other setup is done.
        BGABanner banner = (BGABanner) headerView.findViewById(R.id.banner);
        if (banner != null) {
            // The header root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) headerView;
            this.headerBinding = new BannerBinding(constraintLayout, banner);

            SmartRefreshLayout refreshLayout = ((SmartRefreshBinding) binding).refreshLayout;
            refreshLayout.setEnableNestedScroll(true);
            refreshLayout.setEnableOverScrollDrag(false);
            ((SmartRefreshBinding) binding).refreshLayout.setRefreshHeader(new SmartBallPulseHeader(activity));
            ((SmartRefreshBinding) binding).refreshLayout.setOnRefreshListener(new EventRefreshListener(this));
            // The adapter is given this same list object.
            bookList = new ArrayList();
            // The adapter key joins the stored LOCAL_LANGUAGE value, or English's language value
            // by default, with the channel id; for example a language "en" and channel "3" give
            // "en_3".
            String key = d.a0.AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()) + "_" + channelId;
            adapter = new TalveTixAdapter(bookList, key);
            // With this set, the adapter shows the header together with its empty view, so the
            // banner stays visible while the list is empty.
            adapter.setHeaderAndEmpty(true);
            ((SmartRefreshBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ((SmartRefreshBinding) binding).recyclerView.setAdapter(adapter);

            ((SmartRefreshBinding) binding).recyclerView.addOnScrollListener(new ScrollOffsetListener(this));

            adapter.addHeaderView(headerBinding.root);
            // The status layout is built around the RecyclerView with a ReadTabActionListener
            // bound to this fragment and is switched straight into its loading state.
            loadingHolder = d.a0.AppHelper.createStatusLayout(((SmartRefreshBinding) binding).recyclerView, R.layout.layout_read_loading, new ReadTabActionListener(this));
            loadingHolder.showLoadingLayout();
        } else {
            // Reached only when the banner is missing; the message carries the resource name of
            // R.id.banner.
            throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(bannerId)));
        }
    }

    public final void loadChannelData() {

        // The two requests are independent; each carries channel_id and has its own callback.
        ApiRequest bookStoreChannelBanner = new ApiRequest("v3.bookStoreChannel/banner");
        bookStoreChannelBanner.addParam("channel_id", channelId);
        bookStoreChannelBanner.execute(new BannerDataCallback(this));

        ApiRequest bookStoreChannelIndex = new ApiRequest("v3.bookStoreChannel/index");
        String userRead = d.a0.AppHelper.getString("READ_PREFERENCE", "");
        // pop_type is 2 only when READ_PREFERENCE is exactly "MAN"; any other value, including the
        // empty default, sends 1.
        bookStoreChannelIndex.addParam("pop_type", userRead.equals("MAN") ? "2" : "1");
        // is_r18 is sent as stored, or "0" when it is unset.
        bookStoreChannelIndex.addParam("is_r18", d.a0.AppHelper.getString("IS_R18", "0"));
        bookStoreChannelIndex.addParam("channel_id", channelId);
        bookStoreChannelIndex.execute(new TalveTixDataCallback(this));

        dataLoaded = true;
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(@NonNull ViewGroup root) {
        // The layout root is itself the SmartRefreshLayout, so the same view is passed as both the
        // root and the refresh layout.
        View view = getLayoutInflater().inflate(R.layout.smart_refresh, root, false);
        SmartRefreshLayout layout = (SmartRefreshLayout) view;
        // The RecyclerView is looked up by R.id.recyclerView7; if it is absent, a
        // NullPointerException names that ID.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView7);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerView7);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SmartRefreshBinding((SmartRefreshLayout) view, layout, recyclerView);
    }
}
