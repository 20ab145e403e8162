/*
 * Binds comic_top_bar to final fields: a LinearLayout root with a back image, three LinearLayout
 * rows and the collect text. The inflate overloads create the tree and pass it to bind, and
 * ComicReaderBinding also calls bind on its included topBarView. bind resolves all five children
 * before it builds the instance; otherwise it throws, naming the first absent id.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ComicTopBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout commentButton;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final LinearLayout collectButton;

  @NonNull
  public final TextView collectText;

  public ComicTopBarBinding(@NonNull LinearLayout root,
      @NonNull ImageView backButton,
      @NonNull LinearLayout commentButton,
      @NonNull LinearLayout settingsButton,
      @NonNull LinearLayout collectButton,
      @NonNull TextView collectText) {
    this.root = root;
    this.backButton = backButton;
    this.commentButton = commentButton;
    this.settingsButton = settingsButton;
    this.collectButton = collectButton;
    this.collectText = collectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComicTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // parent given to inflate only shapes the root's layout params.
    View root = inflater.inflate(R.layout.comic_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // commentButton and settingsButton are read from the ids commentLayout and settingLayout,
      // while the other fields share their id's name. All three rows are typed LinearLayout, so
      // the layout views must stay LinearLayouts or the generic lookup's result fails its implicit
      // cast.
      id = R.id.commentLayout;
      LinearLayout commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.collectButton;
      LinearLayout collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for this
      // cast to hold.
      return new ComicTopBarBinding((LinearLayout) rootView, backButton, commentButton, settingsButton, collectButton, collectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
