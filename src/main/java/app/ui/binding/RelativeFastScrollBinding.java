/*
 * Gives typed access to the relative_fast_scroll layout: an image, a container, a RecyclerView
 * with a fast scroller, a title and three further views. inflate builds the layout and passes its
 * root to bind, which also accepts a tree built elsewhere. bind requires seven ids and throws on
 * the first one it cannot find; the close, loading and sort views are located by the constructor
 * instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class RelativeFastScrollBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView list;

  /**
   * Must be a RecyclerFastScroller under R.id.scroller; the lookup result is cast on assignment.
   */
  @NonNull
  public final RecyclerFastScroller scroller;

  /**
   * Holds the view found under R.id.title.
   */
  @NonNull
  public final TextView title;


  /**
   * Typed as a plain View, as are loading and sort, so callers cast them for subtype methods.
   */
  @NonNull
  public final View close;

  @NonNull
  public final View loading;

  @NonNull
  public final View sort;
  public RelativeFastScrollBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView image, @NonNull final RelativeLayout container,
      @NonNull final LottieAnimationView animation, @NonNull final RecyclerView list,
      @NonNull final RecyclerFastScroller scroller, @NonNull final TextView rightText,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.list = list;
    this.scroller = scroller;
    // The rightText argument is the view bind found under R.id.title.
    this.title = rightText;
    // findViewById on the root also tests the root itself, unlike the child lookups in bind; bind
    // does not check R.id.close, R.id.loading or R.id.sort.
    this.close = rootView.findViewById(R.id.close);
    this.loading = rootView.findViewById(R.id.loading);
    this.sort = rootView.findViewById(R.id.sort);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeFastScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeFastScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_fast_scroll, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeFastScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The Lottie view sits under R.id.animation_view and must exist for bind to succeed.
      id = R.id.animation_view;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroller;
      RecyclerFastScroller scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.title;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // R.id.description must exist too; a tree lacking it fails at this last check.
      id = R.id.description;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast requires a RelativeLayout at the top of the layout.
      return new RelativeFastScrollBinding((RelativeLayout) rootView, image, container, animation, list, scroller, rightText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
