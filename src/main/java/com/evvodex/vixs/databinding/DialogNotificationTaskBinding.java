/*
 * Binds the dialog_notification_task layout to typed fields: a close area and four texts,
 * including notification_task_bound, which the task2 binding does not have. inflate inflates the
 * layout without attaching it, adds it to the parent when asked, and then calls bind. bind
 * requires all five children in a fixed order and throws with the resource name of the first
 * missing one. Only a fully matched layout reaches the constructor.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogNotificationTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because this field is checked first in bind, a layout lacking it fails before the other four
   * views are looked up.
   */
  @NonNull
  public final TextView notificationTaskBound;

  @NonNull
  public final RelativeLayout notificationTaskClose;

  @NonNull
  public final TextView notificationTaskContent;

  @NonNull
  public final TextView notificationTaskLater;

  @NonNull
  public final TextView notificationTaskSure;

  private DialogNotificationTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationTaskBound, @NonNull RelativeLayout notificationTaskClose,
      @NonNull TextView notificationTaskContent, @NonNull TextView notificationTaskLater,
      @NonNull TextView notificationTaskSure) {
    this.rootView = rootView;
    this.notificationTaskBound = notificationTaskBound;
    this.notificationTaskClose = notificationTaskClose;
    this.notificationTaskContent = notificationTaskContent;
    this.notificationTaskLater = notificationTaskLater;
    this.notificationTaskSure = notificationTaskSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView below; with attachToParent true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_notification_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationTaskBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // After a break, id holds the value set just before the failed lookup, which is always the
    // first missing view in this sequence.
    missingId: {
      id = R.id.notification_task_bound;
      TextView notificationTaskBound = ViewBindings.findChildViewById(rootView, id);
      if (notificationTaskBound == null) {
        break missingId;
      }

      id = R.id.notification_task_close;
      RelativeLayout notificationTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationTaskClose == null) {
        break missingId;
      }

      id = R.id.notification_task_content;
      TextView notificationTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationTaskContent == null) {
        break missingId;
      }

      id = R.id.notification_task_later;
      TextView notificationTaskLater = ViewBindings.findChildViewById(rootView, id);
      if (notificationTaskLater == null) {
        break missingId;
      }

      id = R.id.notification_task_sure;
      TextView notificationTaskSure = ViewBindings.findChildViewById(rootView, id);
      if (notificationTaskSure == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a RelativeLayout root.
      return new DialogNotificationTaskBinding((RelativeLayout) rootView, notificationTaskBound,
          notificationTaskClose, notificationTaskContent, notificationTaskLater,
          notificationTaskSure);
    }
    // The message carries the missing view's full resource name, such as one ending in
    // :id/notification_task_bound, instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
