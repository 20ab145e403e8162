/*
 * Gives typed references to the views of the activity_new_read layout, so callers need no repeated
 * id lookups. A binding comes either from one of the inflate overloads, which inflate the layout
 * and end in bind, or from calling bind directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order. It builds the instance only when all of them are present,
 * and otherwise throws with the first missing id. The root and its fourteen children are then held
 * in final fields that never change.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.CompatToolbar;
import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.RoundImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field of a
 * returned binding refers to a view that was found under the given root.
 */
public final class ActivityNewReadBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; it is the container searched for the other
   * fields, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newReadBookContent;

  @NonNull
  public final TextView newReadBookName;

  @NonNull
  public final TextView newReadBookStatus;

  @NonNull
  public final TextView newReadChapterContent;

  @NonNull
  public final TextView newReadChapterName;

  @NonNull
  public final LinearLayout newReadContinue;

  @NonNull
  public final RoundImageView newReadLogo;

  @NonNull
  public final NestedScrollView newReadNsv;

  @NonNull
  public final RecyclerView newReadTag;

  @NonNull
  public final ImageView newReadTaskIv;

  @NonNull
  public final LinearLayout newReadTaskLl;

  @NonNull
  public final TextView newReadTaskTv;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final CompatToolbar toolbar;

  private ActivityNewReadBinding(@NonNull LinearLayout rootView, @NonNull TextView newReadBookContent,
      @NonNull TextView newReadBookName, @NonNull TextView newReadBookStatus,
      @NonNull TextView newReadChapterContent, @NonNull TextView newReadChapterName,
      @NonNull LinearLayout newReadContinue, @NonNull RoundImageView newReadLogo,
      @NonNull NestedScrollView newReadNsv, @NonNull RecyclerView newReadTag,
      @NonNull ImageView newReadTaskIv, @NonNull LinearLayout newReadTaskLl,
      @NonNull TextView newReadTaskTv, @NonNull ImageView toolBarBack,
      @NonNull CompatToolbar toolbar) {
    this.rootView = rootView;
    this.newReadBookContent = newReadBookContent;
    this.newReadBookName = newReadBookName;
    this.newReadBookStatus = newReadBookStatus;
    this.newReadChapterContent = newReadChapterContent;
    this.newReadChapterName = newReadChapterName;
    this.newReadContinue = newReadContinue;
    this.newReadLogo = newReadLogo;
    this.newReadNsv = newReadNsv;
    this.newReadTag = newReadTag;
    this.newReadTaskIv = newReadTaskIv;
    this.newReadTaskLl = newReadTaskLl;
    this.newReadTaskTv = newReadTaskTv;
    this.toolBarBack = toolBarBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityNewReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, and
    // bind needs that root; a given parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_new_read, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewReadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookups stop at the first null, so later views are never checked once one is missing;
    // for example, if new_read_logo is absent, the views after it are not searched and the error
    // names new_read_logo.
    missingId: {
      id = R.id.new_read_book_content;
      TextView newReadBookContent = ViewBindings.findChildViewById(rootView, id);
      if (newReadBookContent == null) {
        break missingId;
      }

      id = R.id.new_read_book_name;
      TextView newReadBookName = ViewBindings.findChildViewById(rootView, id);
      if (newReadBookName == null) {
        break missingId;
      }

      id = R.id.new_read_book_status;
      TextView newReadBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (newReadBookStatus == null) {
        break missingId;
      }

      id = R.id.new_read_chapter_content;
      TextView newReadChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (newReadChapterContent == null) {
        break missingId;
      }

      id = R.id.new_read_chapter_name;
      TextView newReadChapterName = ViewBindings.findChildViewById(rootView, id);
      if (newReadChapterName == null) {
        break missingId;
      }

      id = R.id.new_read_continue;
      LinearLayout newReadContinue = ViewBindings.findChildViewById(rootView, id);
      if (newReadContinue == null) {
        break missingId;
      }

      id = R.id.new_read_logo;
      RoundImageView newReadLogo = ViewBindings.findChildViewById(rootView, id);
      if (newReadLogo == null) {
        break missingId;
      }

      id = R.id.new_read_nsv;
      NestedScrollView newReadNsv = ViewBindings.findChildViewById(rootView, id);
      if (newReadNsv == null) {
        break missingId;
      }

      id = R.id.new_read_tag;
      RecyclerView newReadTag = ViewBindings.findChildViewById(rootView, id);
      if (newReadTag == null) {
        break missingId;
      }

      id = R.id.new_read_task_iv;
      ImageView newReadTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (newReadTaskIv == null) {
        break missingId;
      }

      id = R.id.new_read_task_ll;
      LinearLayout newReadTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (newReadTaskLl == null) {
        break missingId;
      }

      id = R.id.new_read_task_tv;
      TextView newReadTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (newReadTaskTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CompatToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is cast here, so a root
      // that is not a LinearLayout throws ClassCastException only after every child was found.
      return new ActivityNewReadBinding((LinearLayout) rootView, newReadBookContent, newReadBookName,
          newReadBookStatus, newReadChapterContent, newReadChapterName, newReadContinue,
          newReadLogo, newReadNsv, newReadTag, newReadTaskIv, newReadTaskLl, newReadTaskTv,
          toolBarBack, toolbar);
    }
    // Turns the numeric id into its full resource name for the message, in package:type/entry
    // form, for example a name ending in id/toolbar when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up at once as a NullPointerException that names the layout id, rather
    // than as a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
