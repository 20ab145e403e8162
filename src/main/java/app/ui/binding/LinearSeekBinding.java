/*
 * Gives typed access to three image views, a SeekBar, a title and a subtitle from the linear_seek
 * layout. inflate builds the layout and passes its root to bind, which also accepts a tree built
 * elsewhere. bind resolves six ids in order and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class LinearSeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.firstIcon2.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Holds the view found under R.id.title4.
   */
  @NonNull
  public final TextView title;

  /**
   * Holds the view found under R.id.subtitle3.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Stores each of its six view arguments unchanged; it does no lookups itself.
   */
  public LinearSeekBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView firstIcon, @NonNull final ImageView secondIcon,
      @NonNull final ImageView thirdIcon, @NonNull final SeekBar seekBar,
      @NonNull final TextView title, @NonNull final TextView subtitle) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.seekBar = seekBar;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_seek, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id starts at R.id.firstIcon2; if that view is missing, the block exits at once and none of
      // the five later ids is tried.
      id = R.id.firstIcon2;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The cast requires a LinearLayout at the top of the layout.
      return new LinearSeekBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon, seekBar, title, subtitle);
    }
    // The message names the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
