/*
 * Wraps the refresh_list view tree, whose root is the SmartRefreshLayout holding a RecyclerView
 * with id rv_contentFastLib. Only that RecyclerView is looked up; a missing one makes bind throw
 * NullPointerException naming the resource. The remaining fields are aliases of these two views.
 * The inflate methods inflate without attaching, optionally add the root to the parent, then bind.
 */
package app.view.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RefreshListBinding implements ViewBinding {
  @NonNull public final SmartRefreshLayout rootView;

  @NonNull public final RecyclerView rvContentFastLib;

  /**
   * The same object as rootView, since bind casts the root itself.
   */
  @NonNull public final SmartRefreshLayout smartLayoutRootFastLib;


  /**
   * An alias of rvContentFastLib.
   */
  @NonNull
  public final RecyclerView contentList;
  public RefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContentFastLib,
      @NonNull SmartRefreshLayout smartLayoutRootFastLib) {
    this.rootView = rootView;
    this.rvContentFastLib = rvContentFastLib;
    this.smartLayoutRootFastLib = smartLayoutRootFastLib;
    this.contentList = rvContentFastLib;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    // id is set only on the failing path, so the throw below always names rv_contentFastLib.
    missingId: {
      // findViewById also checks the root itself before its descendants.
      RecyclerView rvContentFastLib = rootView.findViewById(R.id.rv_contentFastLib);
      if (rvContentFastLib == null) {
        id = R.id.rv_contentFastLib;
        break missingId;
      }

      // A root that is not a SmartRefreshLayout throws ClassCastException here, after the
      // RecyclerView was found.
      SmartRefreshLayout smartLayoutRootFastLib = (SmartRefreshLayout) rootView;

      return new RefreshListBinding((SmartRefreshLayout) rootView, rvContentFastLib,
          smartLayoutRootFastLib);
    }
    // getResourceName gives the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflates unattached and adds the root manually; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
