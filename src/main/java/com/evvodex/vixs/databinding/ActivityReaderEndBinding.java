/*
 * Maps the activity_reader_end layout onto typed fields: nineteen children found by id, plus the
 * root, which is exposed twice, through getRoot and as the container field. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks each required id in a fixed order and
 * builds the binding through the private constructor only when every one is present. The first
 * missing id stops the lookup and becomes the name in a NullPointerException message. Fields are
 * final and set once, so a binding never changes which views it refers to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.MyLinearLayout;

public final class ActivityReaderEndBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final RecyclerView authorBook;

  @NonNull
  public final LinearLayout authorBookMore;

  @NonNull
  public final TextView authorBookNum;

  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final LinearLayout authorLl;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView bookStatus;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for a child.
   */
  @NonNull
  public final MyLinearLayout container;

  @NonNull
  public final ImageView ivMindTip;

  @NonNull
  public final LinearLayout llMindTip;

  @NonNull
  public final LinearLayout llMoreTitle;

  @NonNull
  public final LinearLayout llUpdateRate;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView toolBarRight;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final LinearLayout tvGoStore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUpdateRate;

  /**
   * Private, so instances come only from bind. It takes root and container as separate arguments
   * even though bind passes the same view for both.
   */
  private ActivityReaderEndBinding(@NonNull MyLinearLayout rootView,
      @NonNull RecyclerView authorBook, @NonNull LinearLayout authorBookMore,
      @NonNull TextView authorBookNum, @NonNull ImageView authorIcon,
      @NonNull LinearLayout authorLl, @NonNull TextView authorName, @NonNull TextView bookStatus,
      @NonNull MyLinearLayout container, @NonNull ImageView ivMindTip,
      @NonNull LinearLayout llMindTip, @NonNull LinearLayout llMoreTitle,
      @NonNull LinearLayout llUpdateRate, @NonNull RecyclerView recyclerview,
      @NonNull ImageView toolBarBack, @NonNull TextView toolBarRight,
      @NonNull TextView tvComment, @NonNull TextView tvCommentList,
      @NonNull LinearLayout tvGoStore, @NonNull TextView tvMore,
      @NonNull TextView tvUpdateRate) {
    this.rootView = rootView;
    this.authorBook = authorBook;
    this.authorBookMore = authorBookMore;
    this.authorBookNum = authorBookNum;
    this.authorIcon = authorIcon;
    this.authorLl = authorLl;
    this.authorName = authorName;
    this.bookStatus = bookStatus;
    this.container = container;
    this.ivMindTip = ivMindTip;
    this.llMindTip = llMindTip;
    this.llMoreTitle = llMoreTitle;
    this.llUpdateRate = llUpdateRate;
    this.recyclerview = recyclerview;
    this.toolBarBack = toolBarBack;
    this.toolBarRight = toolBarRight;
    this.tvComment = tvComment;
    this.tvCommentList = tvCommentList;
    this.tvGoStore = tvGoStore;
    this.tvMore = tvMore;
    this.tvUpdateRate = tvUpdateRate;
  }

  @NonNull
  @Override
  public MyLinearLayout getRoot() {
    // Returns the MyLinearLayout root, which is the same object as container.
    return rootView;
  }

  @NonNull
  public static ActivityReaderEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created detached and no parent resolves its
    // XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reader_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderEndBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming exactly the absent
    // view. For example, if author_icon is missing, the three lookups before it have succeeded and
    // the fifteen after it never run.
    missingId: {
      id = R.id.author_book;
      // findChildViewById searches among rootView's descendants and returns null instead of
      // throwing when the id is absent. The null check turns that null into a break.
      RecyclerView authorBook = ViewBindings.findChildViewById(rootView, id);
      if (authorBook == null) {
        break missingId;
      }

      id = R.id.author_book_more;
      LinearLayout authorBookMore = ViewBindings.findChildViewById(rootView, id);
      if (authorBookMore == null) {
        break missingId;
      }

      id = R.id.author_book_num;
      TextView authorBookNum = ViewBindings.findChildViewById(rootView, id);
      if (authorBookNum == null) {
        break missingId;
      }

      id = R.id.author_icon;
      ImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.author_ll;
      LinearLayout authorLl = ViewBindings.findChildViewById(rootView, id);
      if (authorLl == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.book_status;
      TextView bookStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookStatus == null) {
        break missingId;
      }

      // Cast before the remaining lookups. A root that is not a MyLinearLayout therefore fails
      // here with ClassCastException once the first seven views are found, before the later ids
      // are checked.
      MyLinearLayout container = (MyLinearLayout) rootView;

      id = R.id.iv_mind_tip;
      ImageView ivMindTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMindTip == null) {
        break missingId;
      }

      id = R.id.ll_mind_tip;
      LinearLayout llMindTip = ViewBindings.findChildViewById(rootView, id);
      if (llMindTip == null) {
        break missingId;
      }

      id = R.id.ll_more_title;
      LinearLayout llMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTitle == null) {
        break missingId;
      }

      id = R.id.ll_update_rate;
      LinearLayout llUpdateRate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateRate == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_right;
      TextView toolBarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRight == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_list;
      TextView tvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_go_store;
      LinearLayout tvGoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_update_rate;
      TextView tvUpdateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateRate == null) {
        break missingId;
      }

      // This cast repeats the one made for container on the same object, so root and container
      // hold one view.
      return new ActivityReaderEndBinding((MyLinearLayout) rootView, authorBook, authorBookMore,
          authorBookNum, authorIcon, authorLl, authorName, bookStatus, container, ivMindTip,
          llMindTip, llMoreTitle, llUpdateRate, recyclerview, toolBarBack, toolBarRight, tvComment,
          tvCommentList, tvGoStore, tvMore, tvUpdateRate);
    }
    // Reached only through a break. getResourceName maps the saved id to its package:type/entry
    // name, so a missing tv_more yields a message ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
