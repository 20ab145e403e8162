/*
 * Binds the four views of the dialog_notification_task2 layout, a close area plus content, later
 * and sure texts, to typed fields. inflate inflates the layout and calls bind, which checks each
 * child in turn, reports the first missing one by resource name and otherwise builds the binding
 * around the RelativeLayout root.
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

public final class DialogNotificationTask2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notificationTaskClose;

  @NonNull
  public final TextView notificationTaskContent;

  @NonNull
  public final TextView notificationTaskLater;

  @NonNull
  public final TextView notificationTaskSure;

  private DialogNotificationTask2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationTaskClose, @NonNull TextView notificationTaskContent,
      @NonNull TextView notificationTaskLater, @NonNull TextView notificationTaskSure) {
    this.rootView = rootView;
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
  public static DialogNotificationTask2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater; when attachToParent is true the root is added with
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_task2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationTask2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each check first sets id, so breaking out carries the id of the first missing view; if
    // notification_task_later is absent, notification_task_sure is never looked up.
    missingId: {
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogNotificationTask2Binding((RelativeLayout) rootView, notificationTaskClose,
          notificationTaskContent, notificationTaskLater, notificationTaskSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resource name of the missing id, for example
    // ending in :id/notification_task_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
