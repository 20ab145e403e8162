package f.d.a.l;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evvodex.common.manager.GlideManager;

/**
 * Loads an image URL into a view through Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Loads url into view, showing placeholder while it loads and if it fails. */
    public static void load(String url, ImageView view, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Loads url into view as a round avatar. */
    public static void loadAvatar(String url, ImageView view, int placeholder) {
        GlideManager.loadAvatar(url, view, placeholder);
    }

    /** Loads url into view, the placeholder showing while it loads and if it fails. */
    public static void loadImage(String url, ImageView view, int placeholder) {
        load(url, view, placeholder);
    }

    /** Loads url into view with corners of radiusDp; skipCache leaves Glide's caches out. */
    public static void load(String url, ImageView view, float radiusDp, int placeholder, boolean skipCache) {
        if (skipCache) {
            Glide.with(view).load(url).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(placeholder).error(placeholder).apply(corners(view, radiusDp)).into(view);
        } else {
            GlideManager.loadRoundImage(url, view, radiusDp, placeholder);
        }
    }

    private static RequestOptions corners(ImageView view, float radiusDp) {
        int radiusPx = Math.round(radiusDp * view.getResources().getDisplayMetrics().density);
        return radiusPx > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radiusPx)) : new RequestOptions();
    }
}
