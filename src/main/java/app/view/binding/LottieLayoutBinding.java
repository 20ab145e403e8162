/*
 * Wraps the lottie_layout view tree. The root LinearLayout also serves as llLottieLayout. bind
 * requires a view with id lottie_view and throws NullPointerException naming that resource when it
 * is absent. The inflate methods always inflate without attaching, add the root to the parent only
 * on request, and then bind.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LottieLayoutBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  /**
   * The same object as rootView; the binding has no separate lookup for it.
   */
  @NonNull public final LinearLayout llLottieLayout;


  /**
   * Found by findViewById in the constructor; bind does not check that this view exists.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final LottieAnimationView lottieView;
  public LottieLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLottieLayout,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.llLottieLayout = llLottieLayout;
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id holding the resource that was not
    // found.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llLottieLayout = (LinearLayout) rootView;

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      return new LottieLayoutBinding((LinearLayout) rootView, llLottieLayout, lottieView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflates unattached and adds the root manually; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lottie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
