/*
 * Drives the bookshelf screen. requestBanner stores the banner and then calls requestBookcase. The
 * parsed book list goes through setRackData into rackDatas, which appends a trailing add-book
 * slot. When the list came from the network rather than the cache, loadRecommendations may fetch a
 * pool of recommended books into rackList, and addRecommendToRack takes one through nextRecommend
 * and inserts it into rackDatas. Every path ends by passing bannerEntity and rackDatas to the
 * view, so the banner has to be set before the list is shown. deleteBooks removes checked books on
 * the server and in LitePal, then reloads the shelf.
 */
package com.evvodex.vixs.main.presenter;

import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.http.mode.CacheResult;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.UserUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class RackItemPresenter extends BasePresenter<RackItemPresenter.IView> {
    /**
     * Set by requestBanner before requestBookcase runs; it is null when the banner request fails
     * or returns a result other than 1.
     */
    public RackBannerEntity bannerEntity;

    /**
     * Pool of recommended books from v3.bookcase/singleRecommend. It is only requested while
     * empty, and nextRecommend drops any entry that is already on the shelf.
     */
    public ArrayList<JalraFenEntity> rackList = new ArrayList<>();
    /**
     * The list handed to the view: the shelf books, then the add-book slot, plus at most one
     * recommended entry inserted by addRecommendToRack.
     */
    public ArrayList<JalraFenEntity> rackDatas = new ArrayList<>();
    /**
     * Read by nextRecommend as an index into rackList, taken modulo the pool size; nothing here
     * changes it.
     */
    public int position;

    public RackItemPresenter(Object model) {
        super(model);
    }

    public final void requestBookcase() {
        if (!UserUtils.isLoggedIn()) {
            return;
        }
        PostRequest request = ViseHttp.post("bookcase/list");
        // The stored preference defaults to GIRL, so only an explicit MAN sends 2; any other value
        // sends 1.
        String girl = SPUtils.getString2("READ_PREFERENCE", "GIRL");
        request.putParam("preference", girl.equals("MAN") ? "2" : "1");
        request.saveCache = true;
        request.tag = "bookcase/list";
        // The cache key is the base URL plus the path, and onSuccess may receive cached JSON
        // rather than fresh data, which isCache() reports.
        request.cacheKey = ViseHttp.config.baseUrl + "bookcase/list";
        request.cacheMode = CacheMode.FIRST_REMOTE;
        request.execute(new ACallback<CacheResult>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                // With no activity nothing is shown. When offline, the network error is shown.
                // Otherwise the shelf is reset to just the add-book slot and the recommendation
                // step still runs.
                if (activity == null) {
                    return;
                } else if (!Network.isConnected(activity)) {
                    model.showNetworkError();
                    return;
                } else {
                    setRackData(RackItemPresenter.this, new ArrayList<>());
                    loadRecommendations(RackItemPresenter.this);
                }
            }

            @Override
            public void onSuccess(CacheResult cacheResult) {
                // Without data or an attached activity, the callback ends before touching
                // rackDatas or the view.
                if (cacheResult == null || cacheResult.getCacheData() == null || activity == null) {
                    Logger.debug("出现了这种情况");
                    return;
                }
                try {
                    String cachedJson = (String) cacheResult.getCacheData();
                    Type type = new TypeToken<BaseTr<ArrayList<JalraFenEntity>>>() {
                    }.getType();
                    // The cache data is a raw JSON string, so it is parsed here by hand into the
                    // result wrapper.
                    BaseTr<List<JalraFenEntity>> response = GsonUtil.getGson().fromJson(cachedJson, type);
                    if (response != null
                            && response.getResult() == 1
                            && response.getData() != null
                            && response.getData().size() > 0) {
                        setRackData(RackItemPresenter.this, response.getData());
                    } else {
                        setRackData(RackItemPresenter.this, response.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.info("requestBooks error ==> " + e);
                    // A parse failure leaves a shelf that holds only the add-book slot.
                    setRackData(RackItemPresenter.this, new ArrayList<>());
                }

                Logger.debug("----------- cacheResult.isCache() = " + cacheResult.isCache());
                // Fresh network data goes on to the recommendation step, which shows the list
                // itself; cached data is shown as it is, with no recommendation inserted.
                if (!cacheResult.isCache()) {
                    loadRecommendations(RackItemPresenter.this);
                    return;
                }

                model.showBanner(bannerEntity);
                model.showRackList(rackDatas);
            }
        });
    }

    /**
     * Appends the add-book entry to the given list itself, then replaces presenter.rackDatas with
     * its contents. For example, two books give a three-entry rackDatas with the slot last. The
     * argument must be a modifiable list.
     */
    public static void setRackData(RackItemPresenter presenter, List<JalraFenEntity> rackDatas) {
        // trailing entry used as the "add book" slot
        JalraFenEntity addEntity = new JalraFenEntity();
        addEntity.isAdded = true;
        rackDatas.add(addEntity);
        presenter.rackDatas.clear();
        presenter.rackDatas.addAll(rackDatas);
    }

    /**
     * 推荐处理
     */
    public static void loadRecommendations(RackItemPresenter presenter) {
        // With no config or the recommend switch off, the shelf is shown without a recommendation.
        // If a pool is already in rackList, no new request is made.
        AppConfigManager.AppConfigEntity entity = AppConfigManager.getInstance().appConfig;
        if (entity == null || entity.bookcase_boutique_recommend_switch != 1) {
            presenter.model.showBanner(presenter.bannerEntity);
            presenter.model.showRackList(presenter.rackDatas);
            return;
        } else if (presenter.rackList.size() > 0) {
            presenter.addRecommendToRack();
            return;
        }

        // A failed or empty response still shows the shelf, so the view is updated on every path.
        ViseHttp.post("v3.bookcase/singleRecommend").execute(new ACallback<BaseTr<List<JalraFenEntity>>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                presenter.model.showBanner(presenter.bannerEntity);
                presenter.model.showRackList(presenter.rackDatas);
            }

            @Override
            public void onSuccess(BaseTr<List<JalraFenEntity>> response) {
                if (response.getResult() == 1 && response.getData() != null
                        && response.getData().size() > 0) {
                    presenter.rackList.addAll(response.getData());
                    presenter.addRecommendToRack();
                } else {
                    presenter.model.showBanner(presenter.bannerEntity);
                    presenter.model.showRackList(presenter.rackDatas);
                }
            }
        });
    }

    /**
     * Shows the shelf unchanged when the switch is off or when a recommended book was among the
     * checked books in deleteBooks; otherwise it inserts one entry from nextRecommend.
     */
    public final void addRecommendToRack() {
        boolean isOpenRecommend = false;
        AppConfigManager.AppConfigEntity entity = AppConfigManager.getInstance().appConfig;
        if (entity != null)
            isOpenRecommend = entity.bookcase_boutique_recommend_switch == 1;


        if (!isOpenRecommend) {
            model.showBanner(bannerEntity);
            model.showRackList(rackDatas);
            return;
        } else if (hasRecommendSelected) {
            model.showBanner(bannerEntity);
            model.showRackList(rackDatas);
            return;
        }


        JalraFenEntity recommend = nextRecommend(0);
        if (recommend != null) {
            // Short shelves get the recommendation first; longer ones get it as the fourth entry.
            // For example, three entries (two books plus the slot) give index 0, and six entries
            // give index 3.
            if (rackDatas.size() < 4) {
                rackDatas.add(0, recommend);
            } else {
                rackDatas.add(3, recommend);
            }
        }
        Logger.info("rackDatas=====>" + rackDatas.size());

        model.showBanner(bannerEntity);
        model.showRackList(rackDatas);
    }

    /**
     * 获取轮播数据
     */
    public final void requestBanner() {
        if (!UserUtils.isLoggedIn()) {
            return;
        } else if (ViseHttp.isRequesting("RackRequestBanner")) {
            Logger.info("正在请求 v3.bookcase/banner");
            return;
        }

        PostRequest request = ViseHttp.post("v3.bookcase/banner");
        request.tag = "RackRequestBanner";
        request.execute(new ACallback<BaseTr<RackBannerEntity>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                if (activity != null) {
                    // Even when the banner fails, the shelf is still loaded, just without a
                    // banner.
                    bannerEntity = null;
                    requestBookcase();
                }
                ViseHttp.removeTag("RackRequestBanner");
            }

            @Override
            public void onSuccess(BaseTr<RackBannerEntity> response) {
                if (activity != null) {
                    if (response.getResult() == 1) {
                        bannerEntity = response.getData();
                    } else
                        bannerEntity = null;

                    requestBookcase();
                }
                ViseHttp.removeTag("RackRequestBanner");
            }
        });
    }

    /**
     * 批量删除
     */
    public final void deleteBooks(final List<JalraFenEntity> checkedList) {
        // A checked recommended book sets the flag that stops addRecommendToRack from inserting
        // recommendations.
        for (JalraFenEntity entity : checkedList) {
            if (entity.isRecommend && entity.isCheched) {
                hasRecommendSelected = true;
            }
        }
        // Only checked entries with a book_id are sent, and the type loop below uses the same
        // filter so ids and types stay in matching order. For example, checked books 5 (type 1)
        // and 9 (type 2) give book_id "5,9" and book_type "1,2".
        StringBuilder bookIDBuilder = new StringBuilder();
        for (JalraFenEntity entity : checkedList) {
            String bookID = entity.book_id;
            if (bookID != null && entity.isCheched)
                bookIDBuilder.append(bookID).append(",");
        }

        // The trailing comma is cut off. If nothing is selected, a toast is shown and
        // onRequestFinished is called without any request.
        String bookIDs = bookIDBuilder.length() > 0
                ? bookIDBuilder.substring(0, bookIDBuilder.length() - 1) : "";
        if (TextUtils.isEmpty(bookIDs)) {

            ToastUtils.show(
                    0, activity.getString(R.string.str_no_selected_book)
            );

            model.onRequestFinished();
            return;
        }

        PostRequest request = ViseHttp.post("bookcase/delete");
        request.putParam("book_id", bookIDs);
        StringBuilder bookTypeBuilder = new StringBuilder();
        for (JalraFenEntity entity : checkedList) {
            String bookID = entity.book_id;
            if (bookID != null && entity.isCheched)
                bookTypeBuilder.append(entity.book_type).append(",");
        }
        String bookTypes = bookTypeBuilder.length() > 0
                ? bookTypeBuilder.substring(0, bookTypeBuilder.length() - 1) : "";
        request.putParam("book_type", bookTypes);
        request.execute(new ACallback<BaseTr>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.showRes(R.string.str_error_tip_no_network, 0);
                if (activity != null) {
                    model.onRequestFailed();
                }
            }

            @Override
            public void onSuccess(BaseTr response) {
                // A DeleteLibrary event is tracked for each checked book that has sensor data
                // before the result is checked, so it is sent even when the server reports a
                // failure.
                for (JalraFenEntity entity : checkedList) {
                    if (!entity.isCheched) continue;

                    JalraFenEntity.SensorDataDTO dataDTO = entity.getSensorData();
                    if (dataDTO == null) {
                        continue;
                    }

                    // Grid mode is the default when the setting is absent.
                    boolean isGridMode = SPUtils.getBoolean2("KEY_RACK_MODE_GRID", true);

                    SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("DeleteLibrary");
                    traceBuild.addParam(dataDTO.getItemType(), "item_type");
                    traceBuild.addParam(dataDTO.getItemId(), "item_id");
                    traceBuild.addParam(isGridMode?"cover_mode":"list_mode", "library_mode");
                    traceBuild.track();
                }

                // On success the shelf is reloaded, and local rows with the same book_id are
                // removed asynchronously.
                if (response.getResult() == 1) {

                    // 重新请求
                    requestBookcase();

                    // Local stored copies of the checked books are removed asynchronously by book_id.
                    for (JalraFenEntity jalraFenEntity : checkedList) {
                        if (!jalraFenEntity.isCheched) continue;
                        LitePal.deleteAllAsync(
                                JalraFenEntity.class, "book_id = ?", jalraFenEntity.book_id + ""
                        );
                    }
                    if (activity != null) {
                        model.onRequestFinished();
                    }
                } else {
                    if (activity != null) {
                        ToastUtils.show(
                                0, response.getErrorMsg()
                        );

                        model.onRequestFailed();
                    }
                }
            }
        });
    }

    /**
     * Set by deleteBooks; once it is true, addRecommendToRack no longer inserts a recommendation.
     */
    public boolean hasRecommendSelected;

    /**
     * 下一波数据
     * 推荐书籍不冲突，
     */
    public final JalraFenEntity nextRecommend(int position) {
        // Returns null when the pool is empty, or when rackDatas already holds a recommended
        // entry, so the shelf never gets a second one.
        if (rackList.size() == 0) return null;

        // The chosen entry is flagged as recommended before the conflict scan.
        JalraFenEntity entity = rackList.get(this.position % rackList.size());
        entity.isRecommend = true;
        boolean conflict = false;
        for (int i = 0; i < rackDatas.size(); i++) {
            JalraFenEntity old = rackDatas.get(i);
            if (old.isRecommend) return null;
            String oldBookID = old.book_id;
            if (oldBookID != null) {
                String newBookID = entity.book_id;
                if (newBookID != null
                        && oldBookID.equals(newBookID)) {
                    conflict = true;
                    position = i;
                    break;
                }
            }
        }

        // A pick that matches a book already on the shelf is removed from the pool and the search
        // repeats; it ends with null once the pool is empty.
        if (conflict) {
            rackList.remove(entity);
            entity = nextRecommend(position);
        }
        Logger.debug("----------position= " + this.position);
        return entity;
    }

    public interface IView {
        void showRackList(List<JalraFenEntity> rackDatas);

        void onRequestFailed();

        void showBanner(RackBannerEntity bookBanner);

        void onRequestFinished();

        void showNetworkError();
    }
}
