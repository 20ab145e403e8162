/*
 * Inflates or binds R.layout.push_more_activity and hands its views back as public final fields.
 * Both inflate overloads end in bind, which looks up each child id in a fixed order. The first id
 * not found ends the search with a NullPointerException naming it, and the constructor only stores
 * what bind found. The root view fills both rootView and container, so the layout's root must be a
 * MyLinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.MyLinearLayout;

/**
 * Holds the views of R.layout.push_more_activity: the recommendation grid of OverMoreActivity's
 * layout plus the urge control and the update-frequency line. The root is also the container.
 */
public final class ActivityPushMoreBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayout rootView;

  @NonNull
  public final MyLinearLayout container;

  @NonNull
  public final ImageView urgeIcon;

  @NonNull
  public final LinearLayout urgeLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView urgeText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentListText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final LinearLayout homeText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView updateText;

  /**
   * When called from bind, the root arrives twice, once as rootView and once as container.
   */
  public ActivityPushMoreBinding(@NonNull MyLinearLayout rootView, @NonNull MyLinearLayout container,
      @NonNull ImageView urgeIcon, @NonNull LinearLayout urgeLayout, @NonNull LinearLayout layout2,
      @NonNull RecyclerView list, @NonNull ImageView cover, @NonNull TextView urgeText,
      @NonNull TextView commentText, @NonNull TextView commentListText, @NonNull LinearLayout homeText,
      @NonNull TextView actionText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.container = container;
    this.urgeIcon = urgeIcon;
    this.urgeLayout = urgeLayout;
    this.list = list;
    this.cover = cover;
    this.urgeText = urgeText;
    this.commentText = commentText;
    this.commentListText = commentListText;
    this.commentCountText = commentListText;
    this.homeText = homeText;
    this.actionText = actionText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; the view is attached by hand
    // afterwards. Because of that, attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.push_more_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushMoreBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so breaking out of this labelled block leaves it
    // on the first missing view, and only a full pass returns a binding. For example, if
    // R.id.layout2 is absent the lookups stop there and the message names layout2; listView is
    // never checked.
    missingId: {
      id = R.id.view1;
      ImageView urgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (urgeIcon == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout urgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (urgeLayout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.groupOne;
      TextView urgeText = ViewBindings.findChildViewById(rootView, id);
      if (urgeText == null) {
        break missingId;
      }

      id = R.id.view5;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.view6;
      TextView commentListText = ViewBindings.findChildViewById(rootView, id);
      if (commentListText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.view8;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }
      // Casts the root to MyLinearLayout twice. A root of any other class throws
      // ClassCastException here even though every child was found.
      return new ActivityPushMoreBinding((MyLinearLayout) rootView, (MyLinearLayout) rootView, urgeIcon, urgeLayout,
          layout2, list, cover, urgeText, commentText, commentListText, homeText, actionText, updateText);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message; an
    // id with no resource entry would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
