/*
 * Binds the rank_item layout, a RelativeLayout with three required TextViews. bind finds them by
 * the ids rank_text, title_text and count_text, and they are stored as rankNumber, subTitle and
 * title. The constructor also sets titleText as a second reference to the subTitle view. It looks
 * up countText and rankText with findViewById under the ids countText and rankText, which bind
 * does not check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;


  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rankText;

  /**
   * The same object as subTitle, the title_text child.
   */
  @NonNull
  public final TextView titleText;
  public RankItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView rankNumber,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.rankNumber = rankNumber;
    // subTitle is the title_text child, while title below is the count_text child.
    this.subTitle = subTitle;
    this.title = title;
    // These two findViewById calls search rootView and its descendants for the camel-case ids
    // countText and rankText. They are separate from the underscore ids that bind requires.
    this.countText = rootView.findViewById(R.id.countText);
    this.rankText = rootView.findViewById(R.id.rankText);
    this.titleText = subTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rank_text is tried first, so it is the id reported when several are absent.
      id = R.id.rank_text;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new RankItemBinding((RelativeLayout) rootView, rankNumber, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
