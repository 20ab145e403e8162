package app.user.session;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.evvodex.common.utils.view.SizeUtil;

/**
 * Outline of the whole view with its corners rounded by the given radius in dp; the view clips to
 * it once setClipToOutline(true) is called.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {
    public final int radius;

    public RoundOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtil.dp2px(radius));
    }
}
