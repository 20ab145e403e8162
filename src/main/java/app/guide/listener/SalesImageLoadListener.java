/*
 * Glide request listener for the sales screen's image. Both callbacks return false, which under
 * Glide's RequestListener contract lets Glide go on with its default handling, such as putting the
 * loaded resource on the target.
 */
package app.guide.listener;

import android.graphics.drawable.Drawable;

import com.evvodex.vixs.guide.SalesActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class SalesImageLoadListener implements RequestListener {
    public SalesImageLoadListener(SalesActivity salesActivity) {
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        return false;
    }
}
