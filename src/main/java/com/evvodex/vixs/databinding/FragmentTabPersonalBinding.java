package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Handles for fragment_tab_personal. bind throws rather than return a binding with a null field.
 */
public final class FragmentTabPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout messageUnreadNumLl;

  @NonNull
  public final TextView messageUnreadNumTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentTabPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageUnreadNumLl, @NonNull TextView messageUnreadNumTv,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.messageUnreadNumLl = messageUnreadNumLl;
    this.messageUnreadNumTv = messageUnreadNumTv;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, if at all.
    View root = inflater.inflate(R.layout.fragment_tab_personal, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPersonalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.message_unread_num_ll;
      LinearLayout messageUnreadNumLl = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadNumLl == null) {
        break missingId;
      }

      id = R.id.message_unread_num_tv;
      TextView messageUnreadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadNumTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentTabPersonalBinding((RelativeLayout) rootView, messageUnreadNumLl,
          messageUnreadNumTv, recyclerview, refreshLayout);
    }
    // id still holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
