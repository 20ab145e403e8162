/*
 * Drives the bookcase screen by loading an optional banner and then the rack list with cache
 * support, appending a placeholder entry and possibly splicing one recommended book into the list
 * before pushing banner and list to the view. Banner success and failure both lead into loadRack,
 * and a non-cached rack reply goes through refreshRack. That step either shows the list directly,
 * uses the existing recommendPool, or fetches recommendations whose callback calls
 * insertRecommend. Floating sale ads are fetched at construction and cycled by showNextSaleAd, and
 * the anonymous callbacks here stop early when fragmentActivity is null.
 */
package app.jalrafen;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.http.mode.CacheResult;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.operation.AppConfigManager;

import app.base.WeakValueHolder;
import app.http.HttpGlobals;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.log.Logger.LogUtils;
import app.user.session.UserManager;

import java.util.ArrayList;
import java.util.List;

public class JalraFenPresenter extends WeakValueHolder<JalraFenPresenter.JalraFenView> {
    /**
     * 销售悬浮广告
     */
    public List<SaleAdEntity> saleAds = new ArrayList<>();

    /**
     * 当前推荐展示到的广告索引
     */
    public int saleAdIndex;

    /**
     * 推荐池
     */
    public List<JalraFenEntity> recommendPool = new ArrayList<>();

    /**
     * 为 true 时不再插入推荐
     */
    public boolean recommendFinished;

    /**
     * 之前请求的推荐位
     */
    public int recommendPosition;

    public interface JalraFenView {
        void showBanner(RackBannerEntity banner);

        void showSaleAd(SaleAdEntity entity);

        void showRack(List<JalraFenEntity> items);

        void showError(String code, String msg);

        void onDeleteSucceeded();

        void onDeleteFailed();
    }

    /**
     * Latest banner, set to null when the banner request fails or returns a result other than 1.
     */
    public RackBannerEntity banner = null;

    /**
     * The rack list given to the view; buildRack replaces its content and insertRecommend may add
     * one entry to it.
     */
    public List<JalraFenEntity> items = new ArrayList<>();

    public boolean adPaused;

    /**
     * A stored counter that defaults to -1 is incremented on each construction, so the first
     * presenter gets recommendPosition 0, the next 1, and so on; pickRecommend uses it to choose a
     * pool entry.
     */
    public JalraFenPresenter(JalraFenView view, Context context) {
        super(view);

        /**
         * 累加推荐位
         */
        int position = d.a0.AppHelper.getInt("KEY_RACK_RECOMMEND_POSITION", -1);
        position++;
        d.a0.AppHelper.putInt("KEY_RACK_RECOMMEND_POSITION", position);
        recommendPosition = position;

        // The context must be a FragmentActivity, or this cast throws.
        attach(view, (FragmentActivity) context);

        // Sale ads are requested only here, when floating ads are enabled, and RackAdCallback
        // fills saleAds and shows the first one.
        if (AppConfigManager.getInstance().isFloatingAdEnabled()) {
            // 加载销售广告，仅加载一次，后续直接使用，不重复加载
            ApiRequest request = new ApiRequest("v3.pop/floatingAd");
            request.addParam("position", "1");
            request.execute(new RackAdCallback(this));
        }
    }

    /**
     * Does nothing for a logged-out user; otherwise every banner reply stores the banner (null
     * unless the result is 1) and continues with loadRack, so the rack loads after the banner is
     * settled.
     */
    public void loadBanner() {
        if (!UserManager.isLoggedIn()) {
            return;
        }

        new ApiRequest("v3.bookcase/banner").execute(new ResponseCallback<BaseTr<RackBannerEntity>>() {
            @Override
            public void onSuccess(final BaseTr<RackBannerEntity> object) {
                BaseTr<RackBannerEntity> tr = (BaseTr) object;
                if (fragmentActivity == null) {
                    return;
                }

                if (tr.getResult() == 1) {
                    banner = tr.getData();
                } else {
                    banner = null;
                }
                loadRack();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (fragmentActivity == null) {
                    return;
                }

                banner = null;
                loadRack();
            }
        });
    }

    public void loadRack() {
        if (!UserManager.isLoggedIn()) {
            return;
        }

        // Any preference other than MAN, including the default GIRL, leaves tag at 1, and MAN maps
        // to 2.
        String preference = d.a0.AppHelper.getString("READ_PREFERENCE", "GIRL");

        String tag = "1";
        switch (preference) {
            case "MAN":
                tag = "2";
                break;

            case "GIRL":
                tag = "1";
                break;
        }

        // 偏好 1-女频，2-男频
        ApiRequest request = new ApiRequest("bookcase/list");
        request.addParam("preference", tag);
        request.cacheEnabled = true;
        // The cache key is fixed and does not include the preference tag.
        request.cacheKey = "bookcase/list";
        request.fullUrl = HttpGlobals.httpConfig.baseUrl + "bookcase/list";
        request.cacheMode = CacheMode.FIRST_REMOTE;
        request.execute(new ResponseCallback<CacheResult>() {
            @Override
            public void onSuccess(final CacheResult object) {
                CacheResult cacheResult = object;
                // A null result, missing cache data or a null fragmentActivity ends the callback
                // without touching the view.
                if (cacheResult == null || cacheResult.getCacheData() == null || fragmentActivity == null) {
                    LogUtils.debug("\u51fa\u73b0\u4e86\u8fd9\u79cd\u60c5\u51b5");
                    return;
                }

                String jsonStr = (String) cacheResult.getCacheData();

                try {
                    BaseTr<List<JalraFenEntity>> tr = (BaseTr) d.a0.AppHelper.getGson().fromJson(jsonStr, new JalraFenTypeToken(value).getType());
                    if (tr != null && tr.getResult() == 1 && tr.getData() != null
                            && tr.getData().size() > 0) {

                        JalraFenPresenter.this.buildRack(tr.getData());

                    } else {
                        // 构造一个空数据，不然无法插入推荐
                        JalraFenPresenter.this.buildRack(tr.getData());
                    }
                } catch (Exception e) {
                    // After a parse error a rack is still built from an empty list, so items holds
                    // the placeholder for the later steps.
                    e.printStackTrace();

                    // 构造一个空数据，不然无法插入推荐
                    JalraFenPresenter.this.buildRack(new ArrayList<>());
                }

                String msg = "----------- cacheResult.isCache() = " + cacheResult.isCache();
                LogUtils.debug(msg);

                // 是缓存数据，判断是否已经拉取接口
                if (cacheResult.isCache()) {
                    value.showBanner(banner);
                    value.showRack(items);
                } else {
                    JalraFenPresenter.this.refreshRack();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (fragmentActivity == null) {
                    return;
                }

                // Without a network connection the error is shown; with one, a rack holding only
                // the placeholder is built and refreshed.
                if (!d.a0.AppHelper.isNetworkConnected(fragmentActivity)) {
                    value.showError(code + "", msg);
                } else {
                    // 构建一个空的
                    JalraFenPresenter.this.buildRack(new ArrayList<>());
                    refreshRack();
                }
            }
        });
    }

    /**
     * Appends a placeholder entry flagged isAdded to the given list, which changes the caller's
     * list as well. It then copies the result into items, so after any build items holds at least
     * that entry.
     */
    private List<JalraFenEntity> buildRack(List<JalraFenEntity> list) {
        // 添加占位数据
        JalraFenEntity adData = new JalraFenEntity();
        adData.isAdded = true;
        list.add(adData);

        items.clear();
        items.addAll(list);

        return items;
    }

    /**
     * Recommendation is on only when the app config exists and its switch equals 1. With it on, a
     * filled pool is used at once, and an empty pool triggers a fetch whose callback fills the
     * pool and calls insertRecommend.
     */
    private void refreshRack() {
        boolean openRecommend;

        AppConfigManager.AppConfigEntity config = AppConfigManager.getInstance().appConfig;
        openRecommend = config != null && config.bookcase_boutique_recommend_switch == 1;

        if (!openRecommend) {
            value.showBanner(banner);
            value.showRack(items);
        } else {
            if (recommendPool.size() > 0) {
                insertRecommend();
            } else {
                // 加载推荐
                new ApiRequest("v3.bookcase/singleRecommend").execute(new RackRecommendCallback(this));
            }
        }
    }

    /**
     * Picks the pool entry at recommendPosition modulo the pool size and marks it isRecommend; for
     * example, position 5 with 3 entries gives index 2. Returns null when the pool is empty or the
     * rack already holds a recommended entry. If the picked book is already on the rack by
     * book_id, it is dropped from the pool and the pick repeats on the smaller pool, so recursion
     * is bounded by the pool size.
     */
    private JalraFenEntity pickRecommend(int recursiveIt) {
        if (recommendPool.size() == 0) {
            return null;
        }

        int index = recommendPosition % recommendPool.size();

        JalraFenEntity entity = recommendPool.get(index);
        entity.isRecommend = true;

        boolean remove = false;
        for (int i = 0; i < items.size(); i++) {
            JalraFenEntity item = items.get(i);

            if (item.isRecommend) {
                return null;
            }

            if (item.book_id != null && entity.book_id != null && item.book_id.equals(entity.book_id)) {
                remove = true;
                recursiveIt = i;
                break;
            }
        }

        if (remove) {
            recommendPool.remove(entity);
            entity = pickRecommend(recursiveIt);
        }

        String msg = "----------position= " + recommendPosition;
        LogUtils.debug(msg);
        return entity;
    }

    /**
     * 插入推荐
     */
    public void insertRecommend() {
        boolean openRecommend;
        AppConfigManager.AppConfigEntity config = AppConfigManager.getInstance().appConfig;
        openRecommend = config != null && config.bookcase_boutique_recommend_switch == 1;

        if (!openRecommend) {
            value.showBanner(banner);
            value.showRack(items);
        } else if (recommendFinished) {
            value.showBanner(banner);
            value.showRack(items);
        } else {
            JalraFenEntity recommend = pickRecommend(0);

            if (recommend != null) {
                // With at least 4 entries the pick goes to index 3, the fourth slot, and otherwise
                // to the front; with 2 entries, for example, it becomes index 0.
                if (items.size() < 4) {
                    items.add(0, recommend);
                } else {
                    items.add(3, recommend);
                }
            }

            value.showBanner(banner);
            value.showRack(items);
        }
    }

    /**
     * Shows ads in rotation: with 3 ads, successive calls show indices 0, 1, 2 and then 0 again,
     * since saleAdIndex keeps growing and is taken modulo the list size. Nothing happens when
     * floating ads are disabled, adPaused is set, no ads are loaded or fragmentActivity is null.
     */
    public void showNextSaleAd() {
        if (!AppConfigManager.getInstance().isFloatingAdEnabled()) {
            return;
        }

        if (adPaused) {
            return;
        }

        // 每次调用都取下一个
        if (saleAds.size() > 0 && fragmentActivity != null) {
            value.showSaleAd(saleAds.get(saleAdIndex % saleAds.size()));
            saleAdIndex++;
        }
    }
}
