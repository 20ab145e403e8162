/*
 * Binds the search_bar layout, whose root is a RelativeLayout. bind finds six children in order:
 * close_image, star_animation, rating_container, send, rating_title and input. The constructor
 * stores close_image as icon, star_animation as animation, send as text and input as input. It
 * then sets three more fields as second references to those same views, so animationView, close
 * and submit are not separate views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.widget.MyLottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MyLottieAnimationView animation;

  @NonNull
  public final TextView text;

  @NonNull
  public final MyEditText input;


  /**
   * The same object as animation, the star_animation child.
   */
  @NonNull
  public final MyLottieAnimationView animationView;

  /**
   * The same object as icon, the close_image child, typed as a plain View.
   */
  @NonNull
  public final View close;

  /**
   * The same object as text, the send child, typed as a plain View.
   */
  @NonNull
  public final View submit;
  public SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull MyLottieAnimationView animation, @NonNull RelativeLayout searchLayout,
      @NonNull TextView text, @NonNull TextView title, @NonNull MyEditText input) {
    this.rootView = rootView;
    this.icon = icon;
    this.animation = animation;
    this.text = text;
    this.input = input;
    this.animationView = animation;
    this.close = icon;
    this.submit = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_image is looked up first, so it is the id named when several are absent.
      id = R.id.close_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.star_animation;
      // The assignment enforces MyLottieAnimationView, so a view with this id that is not of that
      // class or a subclass throws ClassCastException.
      MyLottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.rating_container;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.send;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.input;
      MyEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      // Throws ClassCastException if the search_bar root is not a RelativeLayout.
      return new SearchBarBinding((RelativeLayout) rootView, icon, animation, searchLayout, text, title, input);
    }
    // A missing input child gives the message 'Missing required view with ID: <package>:id/input'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
