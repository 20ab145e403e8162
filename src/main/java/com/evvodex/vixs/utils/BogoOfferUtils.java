/*
 * Decides whether to show a retention offer popup from a list of offers, and preloads its image
 * before handing it on. It is a lazily created singleton whose offers, picIndex and lastPicTime
 * are shared by both entry points. Both entry points reload picIndex and lastPicTime through
 * SPUtils, wrap around or skip once the index runs past the list, then check connectivity and
 * preload the chosen offer's image with Glide. Every early exit except the page-index check calls
 * DialogQueueUtils.next so the dialog queue moves on, and a successful preload reaches
 * BogoOfferPreloadListener instead.
 */
package com.evvodex.vixs.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.BogoOfferEntity;
import com.evvodex.vixs.manager.DialogQueueManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.PreloadTarget;

import java.util.List;

public class BogoOfferUtils {
    /**
     * 挽留数据集合
     */
    public List<BogoOfferEntity> offers;
    /**
     * 挽留弹窗角标记录
     */
    public int picIndex = 0;
    /**
     * 上一次展示时间
     */
    public long lastPicTime;

    public interface PreloadListener {
        void onPreloaded(String url);
    }

    public static volatile BogoOfferUtils instance;

    /**
     * Double-checked locking on the volatile field creates one shared instance on first use.
     */
    public static BogoOfferUtils getInstance() {
        if (instance == null) {
            synchronized (BogoOfferUtils.class) {
                if (instance == null) {
                    instance = new BogoOfferUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Runs only while the splash activity's current item index is 1. Example with 3 offers and a
     * stored picIndex of 3: if DialogQueueManager's lastTaskTime is no more than 3,600,000 ms (one
     * hour) after lastPicTime, the popup is skipped. If it is two hours later, the index restarts
     * at 0 and the first offer is used.
     */
    public final void showOfferOnSplash(SplashActivity activity, FragmentManager fm) {
        if (activity.getCurrentItemIndex() != 1) return;
        if (offers == null || offers.isEmpty()) {
            DialogQueueUtils.getInstance().next();
            return;
        }
        // Both fields are overwritten with whatever SPUtils returns for these keys on each call,
        // so in-memory values last only until the next call.
        picIndex = SPUtils.getInt2(picIndex, "BOGO_PIC_INDEX");
        lastPicTime = SPUtils.getLong2("BOGO_PIC_TIME", lastPicTime);
        if (picIndex >= offers.size()) {
            if (DialogQueueManager.getInstance().lastTaskTime - lastPicTime <= 60 * 60 * 1000) {
                DialogQueueUtils.getInstance().next();
                return;
            }
            picIndex = 0;
        }

        // For a non-negative stored index, picIndex is already below offers.size() here, so the
        // modulo leaves it unchanged.
        picIndex = picIndex % offers.size();
        int realPicIndex = picIndex;
        BogoOfferEntity offerEntity = offers.get(realPicIndex);

        // 对挽留图预加载
        if (!Network.isConnected(activity)) {
            DialogQueueUtils.getInstance().next();
            return;
        }

        // The last constructor argument 0 marks this path, while realShowOffer passes 1 to the
        // same listener type.
        preloadImage(activity, offerEntity, new BogoOfferPreloadListener(this, offerEntity, fm, 0));
    }

    /**
     * 展示挽留弹窗
     *
     * @param type 需与当前页一致
     */
    public final void showOffer(SplashActivity activity, FragmentManager fm, int type) {
        // type must match the activity's current item index. A mismatch returns without advancing
        // the dialog queue, unlike the other early exits.
        if (activity.getCurrentItemIndex() != type) return;
        if (offers == null || offers.isEmpty()) {
            DialogQueueUtils.getInstance().next();
            return;
        }
        // 弹窗角标
        picIndex = SPUtils.getInt2(picIndex, "BOGO_PIC_INDEX");
        lastPicTime = SPUtils.getLong2("BOGO_PIC_TIME", lastPicTime);
        if (picIndex >= offers.size()) {
            if (DialogQueueManager.getInstance().lastTaskTime - lastPicTime <= 60 * 60 * 1000) {
                DialogQueueUtils.getInstance().next();
                return;
            }
            picIndex = 0;
        }
        // 弹窗时间拦截,弹窗间隔10秒
        if (!(DialogQueueManager.getInstance().lastBogoTime > 10 * 1000)) {
            DialogQueueUtils.getInstance().next();
            return;
        }
        // Only types 0 and 1 pass. Because type already equals the current item index, any other
        // page also skips the popup.
        if (type != 1 && type != 0) {
            DialogQueueUtils.getInstance().next();
            return;
        }
        realShowOffer(activity, fm);
    }

    /**
     * Requires a non-empty offers list, as showOffer ensures, because taking a modulo of
     * offers.size() on an empty list throws ArithmeticException.
     */
    private void realShowOffer(SplashActivity activity, FragmentManager fm) {
        picIndex = picIndex % offers.size();
        int realPicIndex = picIndex;
        BogoOfferEntity offerEntity = offers.get(realPicIndex);

        // 对挽留图预加载
        if (!Network.isConnected(activity)) {
            DialogQueueUtils.getInstance().next();
            return;
        }

        preloadImage(activity, offerEntity, new BogoOfferPreloadListener(this, offerEntity, fm, 1));
    }


    /**
     * 对BOGO弹窗展示所需的图片进行预加载
     *
     * @param activity 所处Activity
     * @param entity   需要的数据实体:BogoOfferEntity
     * @param listener 预加载监听器
     */
    public static void preloadImage(SplashActivity activity, BogoOfferEntity entity, PreloadListener listener) {
        // The memory cache stays enabled, and DiskCacheStrategy.ALL keeps both the source and the
        // transformed data on disk, so a later load of the same URL can be served from cache.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                .load(entity.getImage())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // A failed load advances the dialog queue, so the popup is dropped instead of
                    // holding back later dialogs. Returning false lets Glide continue its usual
                    // failure handling.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        DialogQueueUtils.getInstance().next();
                        return false;
                    }

                    // Only a successful load reaches the listener, which receives the image URL
                    // that was just loaded.
                    @Override
                    public boolean onResourceReady(@NonNull Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        listener.onPreloaded(entity.getImage());
                        return false;
                    }
                });

        // preload() fetches into the caches without a view target, so nothing is displayed here.
        requestBuilder.preload();
    }

}
