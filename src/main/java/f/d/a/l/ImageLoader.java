package f.d.a.l;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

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
}
