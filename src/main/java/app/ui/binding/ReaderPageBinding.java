package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views of one RelativeLayout screen, including a WebView and a ProgressBar. Fields are
 * final, so a re-inflated layout needs a new binding.
 */
public final class ReaderPageBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearPairBinding menu;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CompatToolbarBinding status;

  @NonNull
  public final WebView webView;

  public ReaderPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearPairBinding menu,
      @NonNull LinearLayout content, @NonNull ProgressBar progress,
      @NonNull CompatToolbarBinding status, @NonNull WebView webView) {
    this.rootView = rootView;
    this.menu = menu;
    this.content = content;
    this.progress = progress;
    this.status = status;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
