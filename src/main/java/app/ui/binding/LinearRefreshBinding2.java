/*
 * Gives typed access to the linear_refresh2 layout: a header, a RecyclerView, a
 * RefreshRecyclerView, a Lottie animation view and several text, icon and layout views. inflate
 * builds the layout and passes its root to bind, which also accepts a tree built elsewhere. bind
 * resolves twelve ids in order and throws on the first one it cannot find. The constructor stores
 * several arguments under different field names, so a field's name need not match the id it came
 * from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class LinearRefreshBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RefreshRecyclerView refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  public LinearRefreshBinding2(@NonNull final LinearLayout rootView,
      @NonNull final AppBarLayout mallAppBarLayout, @NonNull final LinearLayout header,
      @NonNull final RecyclerView list, @NonNull final RefreshRecyclerView refresh,
      @NonNull final TextView leftText, @NonNull final ImageView centerIcon,
      @NonNull final LottieAnimationView centerLottie, @NonNull final ImageView rightIcon,
      @NonNull final LinearLayout mallLlyFree, @NonNull final Toolbar mallToolbar,
      @NonNull final TextView rightText0, @NonNull final TextView rightText) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.refresh = refresh;
    // title holds the view found under R.id.leftText.
    this.title = leftText;
    // animation holds the view found under R.id.animation.
    this.animation = centerLottie;
    // imageView holds the view found under R.id.rightIcon.
    this.imageView = rightIcon;
    // container holds the view found under R.id.firstLayout.
    this.container = mallLlyFree;
    // subtitle holds the view found under R.id.rightText0.
    this.subtitle = rightText0;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRefreshBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_refresh2, parent, false);
    // true with a null parent fails, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRefreshBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup; if the app bar is missing, the block exits at once with id at
      // R.id.appBar.
      id = R.id.appBar;
      AppBarLayout mallAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallAppBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // list comes from R.id.recyclerView2 and is a different view from the RefreshRecyclerView
      // found under R.id.refresh next.
      id = R.id.recyclerView2;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshRecyclerView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // An ImageView under R.id.firstIcon is required for bind to succeed.
      id = R.id.firstIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView centerLottie = ViewBindings.findChildViewById(rootView, id);
      if (centerLottie == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout mallLlyFree = ViewBindings.findChildViewById(rootView, id);
      if (mallLlyFree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar mallToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mallToolbar == null) {
        break missingId;
      }

      id = R.id.rightText0;
      TextView rightText0 = ViewBindings.findChildViewById(rootView, id);
      if (rightText0 == null) {
        break missingId;
      }

      // The last required id; if every earlier view is present but this one is not, the message
      // names R.id.notificationTaskBound.
      id = R.id.notificationTaskBound;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }
      // The cast requires a LinearLayout at the top of the layout; another type throws
      // ClassCastException.
      return new LinearRefreshBinding2((LinearLayout) rootView, mallAppBarLayout, header, list, refresh, leftText, centerIcon, centerLottie, rightIcon, mallLlyFree, mallToolbar, rightText0, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
