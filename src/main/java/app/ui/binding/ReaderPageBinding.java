/*
 * Binds the reader_page layout, a RelativeLayout that must contain a menu child, a content
 * LinearLayout, a progress ProgressBar, a status child and a WebView with id webView. bind finds
 * them in that order, wrapping menu in a LinearPairBinding and status in a CompatToolbarBinding
 * right after each lookup. It throws NullPointerException naming the first id it does not find.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ReaderPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds LinearPairBinding.bind applied to the menu child.
   */
  @NonNull
  public final LinearPairBinding menu;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CompatToolbarBinding status;

  /**
   * The WebView is handed over as found. This class applies no settings, client or content to it,
   * so any such setup is the caller's job.
   */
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Runs before content is looked up, so a failure inside LinearPairBinding.bind comes before
      // the later checks.
      LinearPairBinding binding_menu = LinearPairBinding.bind(menu);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      CompatToolbarBinding binding_status = CompatToolbarBinding.bind(status);

      id = R.id.webView;
      // Checked last; the assignment throws ClassCastException if the webView child is not a
      // WebView.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ReaderPageBinding((RelativeLayout) rootView, binding_menu, content, progress, binding_status, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
