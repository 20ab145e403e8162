/*
 * Bookshelf screen: a refreshable list of shelf entries in a Rack2Adapter, with an optional banner
 * header, a sale-ad header, a sign-in badge and an edit mode driven by a bottom RackMenuPopup.
 * initView creates a JalraFenPresenter, and the presenter answers through the JalraFenView
 * callbacks: showRack, showBanner, showSaleAd, showError and the delete results. Becoming visible,
 * resuming and data changes all ask the presenter for the banner again. While the fragment is
 * visible, a SignStateListener registered with the SignInManager singleton keeps the badge in step
 * with sign-in state. Grid or list mode and the recommend position are saved through AppUtils
 * keys, and every view access casts the base binding to LottieListBinding.
 */
package app.main.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.CompatToolbar;
import com.evvodex.common.widget.CustomImageView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.adapter.Rack2Adapter;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseRefreshLoadFragment;
import app.jalrafen.JalraFenPresenter;
import app.event.EventDispatcher;
import app.event.Subscribe;
import com.evvodex.common.log.Logger;
import app.login.model.BoolFlagHolder;
import app.popup.RackMenuPopup;
import app.popup.ReadMenuPopup;
import app.stat.StatReporter;
import app.stat.callback.StatAction;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.ExposureImageBinding;
import app.ui.binding.LottieListBinding;
import app.user.session.SignInManager;
import app.user.session.UserManager;
import d.a0.AppUtils;
import app.util.ValueUtils;
import com.evvodex.common.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Content does not come from paging: loadData is empty and isAutoLoad returns false, so shelf
 * entries arrive only through showRack.
 */
public class RackFragment extends BaseRefreshLoadFragment<JalraFenEntity, ViewBinding> implements JalraFenPresenter.JalraFenView {

    public ReadMenuPopup editHelper;
    /**
     * Built in getAdapter; its editMode flag is switched by enterEditMode and exitEditMode.
     */
    public Rack2Adapter rackAdapter;
    /**
     * Stays null until initView runs, so every presenter call below assumes initView has run.
     */
    public JalraFenPresenter rackPresenter;
    public boolean isLoaded;
    /**
     * The one listener this fragment keeps registered with SignInManager; it is swapped on each
     * visible transition.
     */
    public SignInManager.SignListener signListener;
    public String pendingTitle;
    public boolean isVisible;
    /**
     * Created lazily on the first enterEditMode and reused afterwards; updateSelectAllState does
     * nothing while it is null.
     */
    public RackMenuPopup popupWindow;

    @Override
    public BaseQuickAdapter<JalraFenEntity, BaseViewHolder> getAdapter() {
        // The new adapter is kept in rackAdapter so the fragment works on the same instance it
        // returns.
        rackAdapter = new Rack2Adapter(null, new RackItemListener(this));
        return rackAdapter;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        this.isVisible = isVisible;
        // Every step below casts binding to LottieListBinding, so a visibility change before the
        // binding exists only updates isVisible.
        if (binding == null) {
            return;
        }
        if (isVisible) {
            // The old listener is removed before a new one is added, so repeated visible events
            // leave one listener, not a growing set.
            if (signListener != null) {
                SignInManager.getInstance().removeListener(signListener);
            }
            signListener = new SignStateListener(this);
            SignInManager.getInstance().listeners.add(signListener);
            // For a signedDay of -1, the sign list is requested and the badge is drawn unsigned
            // (0) until a listener callback runs refreshSignState.
            if (SignInManager.getInstance().signedDay == -1) {
                SignInManager.getInstance().loadSignList();
                updateSignBadge(0);
            } else {
                refreshSignState();
            }
            rackPresenter.loadBanner();
            Logger.LogUtils.log("触发了onVisibleChanged");
            if (rackAdapter != null){
                // 延时刷新页面
                ((LottieListBinding) binding).rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rackAdapter.notifyDataSetChanged();
                    }
                },1000);
            }
        } else {
            // Stops sign updates while hidden; onVisibilityChanged re-registers the listener when
            // the fragment is shown again.
            SignInManager.getInstance().removeListener(signListener);
        }
    }


    /**
     * Copies banner fields into a new EventDataBean: numeric fields become strings by appending
     * "", and both category_id and tag_id take the raw labels string.
     */
    public final void fillBannerEventData(RackBannerEntity entity) {
        EventDataBean eventData = new EventDataBean();
        eventData.book_id = entity.getBook_id();
        eventData.book_type = entity.getBook_type() + "";
        eventData.link_url = entity.getUrl();

        eventData.category_id = entity.getLabels();
        eventData.tag_id = entity.getLabels();

        eventData.recommend_type = entity.getAccess_type() + "";
        eventData.plate_id = OperateEnum.RACK_CARD_BANNER.getId();

        eventData.position_index = "0";
    }

    /**
     * 书架-推荐横幅曝光
     *
     * @param view       view
     * @param sourceId   sourceId
     * @param item       RackBannerEntity
     */
    public final void trackBannerExposure(View view, String sourceId, RackBannerEntity item) {

        // Two guards: the view must be an ExposureLinearLayout and the bookshelf must be the
        // current page per ExposeTracker, otherwise the call does nothing. Data, source id and
        // source name are stored on the view; nothing is sent from here.
        if (view instanceof ExposureLinearLayout) {
            if (ExposeTracker.isCurrentPage(PageEnum.BOOK_SELF.getTagName())) {
                EventDataBean eventData = new EventDataBean();
                // 推荐位置id
                eventData.plate_id = OperateEnum.RACK_CARD_BANNER.getId();
                // 书籍id
                eventData.book_id = "" + item.getBook_id();
                // 书籍类型
                eventData.book_type = "" + item.getBook_type();
                // 链接地址
                eventData.link_url = item.getUrl();
                // 卡位位置 从0开始
                eventData.position_index = "0";
                // 推荐类型
                eventData.recommend_type = "" + item.getAccess_type();

                // 推荐书籍ID
                eventData.book_recommend_id = item.getItem_id();

                ExposureLinearLayout exposureView = (ExposureLinearLayout) view;
                // 当前页面source_name
                String currentSourceName = PageEnum.BOOK_SELF.getTagName();

                exposureView.eventData = eventData;
                exposureView.sourceId = sourceId;
                exposureView.sourceName = currentSourceName;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 刷新，推荐位置+1
        AppUtils.putInt("KEY_RACK_RECOMMEND_POSITION", ++rackPresenter.recommendPosition);
        super.onRefresh(refreshLayout);
    }

    /**
     * Undoes enterEditMode step by step and turns pull-to-refresh back on; showRack calls it, so
     * each data load leaves edit mode.
     */
    public void exitEditMode() {
        rackAdapter.editMode = false;
        rackAdapter.notifyDataSetChanged();
        ((LottieListBinding) binding).titleView.setVisibility(View.GONE);
        ((LottieListBinding) binding).contentLayout.setVisibility(View.VISIBLE);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        ((LottieListBinding) binding).refreshLayout.setEnableRefresh(true);
    }

    public final void updateSelectAllState(List<JalraFenEntity> data) {
        if (popupWindow == null) {
            return;
        }
        int selectedCount = 0;
        int total = 0;
        // total counts only entries with a non-empty book_id, while selectedCount counts any
        // checked entry.
        for (JalraFenEntity item : data) {
            if (item.isCheched) {
                selectedCount++;
            }
            if (!TextUtils.isEmpty(item.book_id)) {
                total++;
            }
        }
        RackMenuPopup menuPopup = popupWindow;
        // All selected only when the counts match and are non-zero: with 3 books all checked the
        // select_text_2 label and selected state show; with 2 of 3 checked the label gets the
        // count 2 and the state is cleared.
        if (selectedCount == total && total != 0) {
            menuPopup.binding.selectText.setText(menuPopup.activity.getString(R.plurals.select_text_2));
            menuPopup.binding.selectView.setSelected(true);
        } else {
            menuPopup.binding.selectText.setText(menuPopup.activity.getString(R.plurals.select_text, selectedCount));
            menuPopup.binding.selectView.setSelected(false);
        }
    }

    public void enterEditMode() {
        List<JalraFenEntity> data = rackAdapter.getData();
        // Edit mode is refused for an empty list, or for a list whose single entry has no book_id;
        // a toast shows instead.
        if (ValueUtils.isEmpty(data) || (data.size() == 1 && TextUtils.isEmpty(data.get(0).book_id))) {
            ToastUtils.show(ToastUtils.context.getResources().getText(R.string.gzh).toString(), 1);
            return;
        }
        rackAdapter.editMode = true;
        rackAdapter.notifyDataSetChanged();
        ((LottieListBinding) binding).titleView.setVisibility(View.VISIBLE);
        ((LottieListBinding) binding).contentLayout.setVisibility(View.GONE);
        if (popupWindow == null) {
            popupWindow = new RackMenuPopup(getActivity(), new RackSelectionListener(this));
        }
        // The popup is anchored at the bottom of the activity's decor view at full alpha, and its
        // container slides in with the rightin animation.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setWindowAlpha(1.0f);
        popupWindow.binding.container.startAnimation(AnimationUtils.loadAnimation(popupWindow.activity, R.anim.rightin));
        // The select label is synced at once, then pull-to-refresh is disabled so a pull cannot
        // reload the list during editing.
        updateSelectAllState(rackAdapter.getData());
        ((LottieListBinding) binding).refreshLayout.setEnableRefresh(false);
    }

    /**
     * The size argument is ignored; each call reloads the banner and asks for the next sale ad.
     */
    public void onDataChanged(int size) {
        rackPresenter.loadBanner();
        rackPresenter.showNextSaleAd();
    }

    public final void setGridMode(boolean isGrid) {
        // A GridLayoutManager is always installed, so list mode is a grid with span 1; showBanner
        // relies on this when it casts the layout manager.
        if (!(((LottieListBinding) binding).recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            GridLayoutManager gridLay = new GridLayoutManager(activity, 3);
            ((LottieListBinding) binding).recyclerView.setLayoutManager(gridLay);
        }
        if (isGrid) {
            ((GridLayoutManager) ((LottieListBinding) binding).recyclerView.getLayoutManager()).setSpanCount(3);
        } else {
            ((GridLayoutManager) ((LottieListBinding) binding).recyclerView.getLayoutManager()).setSpanCount(1);
        }
        Rack2Adapter jalraFenAdapter = rackAdapter;
        // The chosen mode is saved under KEY_RACK_MODE_GRID, and the whole adapter is redrawn for
        // the new span.
        AppUtils.putBoolean("KEY_RACK_MODE_GRID", isGrid);
        jalraFenAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    public final void updateSignBadge(final int signDay) {
        // 0 means not yet signed: the animation plays and the reward appears capped at 99, so a
        // reward of 150 shows "+99" and a reward of 0 or less hides the text.
        if (signDay == 0) {
            ((LottieListBinding) binding).animationView.playAnimation();
            int daySignGold = SignInManager.getInstance().rewardAmount;
            if (daySignGold > 0) {
                ((LottieListBinding) binding).subtitleView.setText("+" + Math.min(daySignGold, 99));
                ((LottieListBinding) binding).subtitleView.setVisibility(View.VISIBLE);
            } else {
                ((LottieListBinding) binding).subtitleView.setVisibility(View.GONE);
            }
        } else {
            ((LottieListBinding) binding).animationView.setProgress(1);
            ((LottieListBinding) binding).animationView.cancelAnimation();
            ((LottieListBinding) binding).subtitleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String code, String message) {
        // Errors go to the shared request control, which receives a request control made by this
        // fragment.
        FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), message);
    }

    @Override
    public void showRack(List<JalraFenEntity> data) {
        // The host activity must be a MainActivity, because the cast fails otherwise.
        MainActivity activity = (MainActivity) this.activity;
        // Edit mode is left before the new list is handed to the shared request control, so no
        // stale edit state carries over.
        exitEditMode();
        FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), data, null);
        // The loop stops at the first entry with book_mark 5; if mExittable is set, tab 2 gets a
        // dot.
        for (JalraFenEntity item : data) {
            if (item.book_mark != 5) {
                continue;
            }
            if (activity.mExittable) {
                activity.setTabDotVisible(2, true);
            }
            break;
        }
        // Cleared after every load, so the dot is set at most once each time mExittable becomes
        // true.
        activity.mExittable = false;
    }

    @Override
    public void showSaleAd(SaleAdEntity saleAd) {
        ((LottieListBinding) binding).headerBinding.root.setVisibility(View.VISIBLE);
        // A picture URL ending in .gif is loaded as an animated GIF; a null URL falls to the plain
        // load.
        if (saleAd.getAdvert_pic() != null && saleAd.getAdvert_pic().endsWith(".gif")) {
            Glide.with(this)
                    .asGif()
                    .load(saleAd.getAdvert_pic())
                    .into(((LottieListBinding) binding).headerBinding.secondImage);
        } else {
            Glide.with(this)
                    .load(saleAd.getAdvert_pic())
                    .into(((LottieListBinding) binding).headerBinding.secondImage);
        }
        ((LottieListBinding) binding).headerBinding.firstImage.setOnClickListener(new RackSaleAdCloseClickListener(this, saleAd));
        ((LottieListBinding) binding).headerBinding.secondImage.setOnClickListener(new RackSaleAdClickListener(this, saleAd));
        StatReporter.reportDiscoverStat(0, 2, 10, saleAd.getId(), saleAd.getBook_id());
        //绑定曝光统计监听器
        ((LottieListBinding) binding).headerBinding.root.setExposureListen(new StatAction() {
            @Override
            public void perform() {
                Logger.LogUtils.log("曝光了========>书架浮窗");
            }
        });
    }

    @Override
    public void onDeleteFailed() {
        // A failed and a successful delete both only close the loading dialog here.
        dismissLoadingDialog();
    }

    @Override
    public void onDeleteSucceeded() {
        dismissLoadingDialog();
    }

    /**
     * rackPresenter is null if initView never ran, hence the check before detaching.
     */
    @Override
    public void onDestroy() {
        if (rackPresenter != null) {
            rackPresenter.detach();
        }
        // The listener can still be registered when the fragment is destroyed while visible, so it
        // is removed here as well.
        if (signListener != null) {
            SignInManager.getInstance().removeListener(signListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume redraws the sign badge from SignInManager and reloads the banner and sale
        // ad.
        refreshSignState();
        onDataChanged(0);
    }

    @Override
    public void loadData(int page) {
    }

    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        // Binds the layout by hand: each required id is looked up in turn, and missingId always
        // holds the id being checked. If llStatus is absent, for example, the exception names
        // llStatus.
        View view = getLayoutInflater().inflate(R.layout.lottie_list, parent, false);
        // 记录缺失的控件 id，用于异常信息
        int missingId = R.id.ivCover;
        LottieAnimationView animationView = view.findViewById(R.id.ivCover);
        if (animationView != null) {
            missingId = R.id.secondTextView;
            View headerView = view.findViewById(R.id.secondTextView);
            if (headerView != null) {
                ExposureImageBinding headerBinding = ExposureImageBinding.bind(headerView);
                missingId = R.id.llStatus;
                LinearLayout contentLayout = view.findViewById(R.id.llStatus);
                if (contentLayout != null) {
                    missingId = R.id.ivOrder;
                    ImageView firstImage = view.findViewById(R.id.ivOrder);
                    if (firstImage != null) {
                        missingId = R.id.listView;
                        RecyclerView listView = view.findViewById(R.id.listView);
                        if (listView != null) {
                            missingId = R.id.headerContent;
                            RelativeLayout topLayout = view.findViewById(R.id.headerContent);
                            if (topLayout != null) {
                                missingId = R.id.ivVoicePause;
                                ImageView secondImage = view.findViewById(R.id.ivVoicePause);
                                if (secondImage != null) {
                                    missingId = R.id.refreshView;
                                    com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshView);
                                    if (refreshLayout != null) {
                                        missingId = R.id.includeToolbar;
                                        CompatToolbar toolbar = view.findViewById(R.id.includeToolbar);
                                        if (toolbar != null) {
                                            missingId = R.id.tvToolbarChapter;
                                            TextView firstText = view.findViewById(R.id.tvToolbarChapter);
                                            if (firstText != null) {
                                                missingId = R.id.tvChapterCount;
                                                TextView secondText = view.findViewById(R.id.tvChapterCount);
                                                if (secondText != null) {
                                                    missingId = R.id.ivToolbarFeedback;
                                                    ImageView thirdImage = view.findViewById(R.id.ivToolbarFeedback);
                                                    if (thirdImage != null) {
                                                        // The root is cast to RelativeLayout; the binding is
                                                        // returned only when all twelve child views were
                                                        // found.
                                                        return new LottieListBinding((RelativeLayout) view, animationView,
                                                                headerBinding, contentLayout, firstImage, listView,
                                                                topLayout, secondImage, refreshLayout, toolbar,
                                                                firstText, secondText, thirdImage);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * rackPresenter is created here, so anything using it depends on initView having run. setGridMode
     * must run before showBanner, which casts the layout manager to GridLayoutManager.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((LottieListBinding) binding).animationView.setProgress(1);
        ((LottieListBinding) binding).animationView.cancelAnimation();
        rackPresenter = new JalraFenPresenter(this, getActivity());
        ((LottieListBinding) binding).recyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dp2px(8.5F)));
        // Applies the adapter's current grid or list mode, which also installs the
        // GridLayoutManager that showBanner casts.
        setGridMode(rackAdapter.isGridMode());
        ((LottieListBinding) binding).backButton.setOnClickListener(new PopupClickListener(this));
        ((LottieListBinding) binding).animationView.setOnClickListener(new RackTaskClickListener(this));
        ((LottieListBinding) binding).closeButton.setOnClickListener(new FreeBookClickListener(this));
        ((LottieListBinding) binding).shareButton.setOnClickListener(new RackSearchClickListener(this));
        ((LottieListBinding) binding).titleView.setOnClickListener(new RefreshClickListener(this));
        rackAdapter.setOnItemLongClickListener(new RackItemLongClickListener(this));
    }

    @Override
    public void showBanner(final RackBannerEntity banner) {
        // Every call first removes the old header and empties the list data, whatever banner
        // arrives.
        rackAdapter.removeAllHeaderView();
        rackAdapter.replaceData(new ArrayList<JalraFenEntity>());
        // Without a banner, every position spans one column.
        if (ValueUtils.isEmpty(banner)) {
            // 如果没有banner，重置一下标头的跨度大小(gridLayoutManager)
            ((GridLayoutManager) ((LottieListBinding) binding).recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return 1;
                }
            });
            return;
        }

        ((GridLayoutManager) ((LottieListBinding) binding).recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 && rackAdapter.isGridMode()) {
                    return 3;
                }
                return 1;
            }
        });

        // 生成头部
        LayoutInflater layout = null;
        // When the fragment is detached, getContext returns null and LayoutInflater.from throws;
        // the exception is caught and no header is added.
        try {
            layout = LayoutInflater.from(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (layout == null) {
            return;
        }
        // access_type 1 or 2 uses the book-card layout and 3 the image-link layout; any other
        // value adds no header, though the span lookup is already set.
        if (banner.getAccess_type() == 1 || banner.getAccess_type() == 2) {

            View head_view = layout.inflate(R.layout.view_rack_banner2, null, false);
            // 记录缺失的控件 id，用于异常信息
            int missingId = R.id.img;
            final CustomImageView img = head_view.findViewById(R.id.img);
            if (img != null) {
                missingId = R.id.tags_list;
                final RecyclerView tags = head_view.findViewById(R.id.tags_list);
                if (tags != null) {
                    missingId = R.id.title;
                    final TextView title = head_view.findViewById(R.id.title);
                    if (title != null) {
                        missingId = R.id.desc;
                        final TextView desc = head_view.findViewById(R.id.desc);
                        if (desc != null) {
                            // The card layout's root is cast to ExposureLinearLayout so it can
                            // later carry exposure data.
                            final ExposureLinearLayout bannerLinear = (ExposureLinearLayout) head_view;
                            Glide.with(getContext())
                                    .load(banner.getBook_pic())
                                    .error(R.drawable.error_img)
                                    .into(img);

                            title.setText(banner.getBook_name());
                            // Labels are comma-separated, so "a,b" gives two tags; empty labels
                            // leave the tag list untouched.
                            if (!TextUtils.isEmpty(banner.getLabels())) {
                                tags.setVisibility(View.VISIBLE);
                                Rack2Adapter.TagsAdapter tagsAdapter = new Rack2Adapter.TagsAdapter(R.layout.item_banner_tag_layout0);
                                String labels = banner.getLabels();
                                ArrayList<String> tagl = new ArrayList<>();
                                try {
                                    String[] split = labels.split(",");
                                    tagl.addAll(Arrays.asList(split));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                tagsAdapter.replaceData(tagl);
                                tags.setAdapter(tagsAdapter);
                            }

                            bannerLinear.setOnClickListener(new RackBannerClickListener(this, banner));

                            // The header goes in, the adapter is redrawn, and exposure data plus a
                            // discover stat for the banner follow.
                            rackAdapter.addHeaderView(bannerLinear);
                            rackAdapter.notifyDataSetChanged();

                            trackBannerExposure(bannerLinear, "exposure_bookshelf_banner", banner);

                            StatReporter.reportDiscoverStat(0, 2, 5, banner.getItem_id(), banner.getBook_id());
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four card views is missing; the message names the first
            // missing one.
            throw new NullPointerException("Missing required view with ID: ".concat(head_view.getResources().getResourceName(missingId)));
        } else if (banner.getAccess_type() == 3) {

            View head_view = layout.inflate(R.layout.view_rack_banner, null, false);
            // Only the image view is required here, and a click on it opens the banner's link
            // through RackWebBannerClickListener.
            final RoundImageView img = head_view.findViewById(R.id.img);
            if (img == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(head_view.getResources().getResourceName(R.id.img)));
            }
            final LinearLayout bannerLinear = (LinearLayout) head_view;
            Glide.with(getContext())
                    .load(banner.getPic_url())
                    .error(R.drawable.error_img)
                    .into(img);
            img.setOnClickListener(new RackWebBannerClickListener(this, banner));
            rackAdapter.addHeaderView(bannerLinear);
            rackAdapter.notifyDataSetChanged();

            StatReporter.reportDiscoverStat(0, 2, 5, banner.getItem_id(), banner.getBook_id());
            // The root here is typed as LinearLayout, so trackBannerExposure attaches data only if
            // it is also an ExposureLinearLayout.
            trackBannerExposure(bannerLinear, "exposure_bookshelf_banner", banner);
        }
    }

    public final void refreshSignState() {
        // Only a signedDay of 1 draws the signed badge; every other value, -1 included, draws the
        // unsigned one.
        if (SignInManager.getInstance().signedDay == 1) {
            updateSignBadge(1);
        } else {
            updateSignBadge(0);
        }
    }

    @Subscribe
    public void update(EventDispatcher eventDispatch) {
        if (eventDispatch instanceof BoolFlagHolder) {
            BoolFlagHolder booltostring = (BoolFlagHolder) eventDispatch;
            if (booltostring.enabled) {
                UserManager.requestDaySignReward(new RackUpdateWindowListener(this));
                rackPresenter.loadBanner();
            }
        }
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    public static final int DEFAULT_POSITION = 0;
}
