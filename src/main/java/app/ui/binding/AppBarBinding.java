/*
 * Wraps the view tree of the app_bar layout and keeps its LinearLayout root and the LinearLayout
 * child with id main. Both inflate overloads create the tree and pass it to bind. bind searches
 * the root's children for thirteen ids in a fixed order and throws on the first one it does not
 * find, so an AppBarBinding exists only after all thirteen are found. The headerBk child is
 * wrapped by ShadowRoundBinding.bind before construction. ProfileBinding.bind calls this bind on
 * its own main child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.CompatToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * Keeps rootView and main as fields; the other arguments are views that bind has already
   * confirmed exist, passed in bind's lookup order.
   */
  public AppBarBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottom, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView header, @NonNull ShadowRoundBinding headerBk,
      @NonNull LinearLayout headerMenu, @NonNull LinearLayout main, @NonNull ImageView menuAdd,
      @NonNull ImageView menuFunc, @NonNull TextView publishText, @NonNull CompatToolbar toolbar,
      @NonNull TextView tv, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root and not the
    // parent; attaching is done below through addView. A given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the return. Each failed lookup breaks out of it with id still set
    // to the id just tried, so the code after the block knows which one is missing. The label has
    // the same name as the String below, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBk;
      View headerBk = ViewBindings.findChildViewById(rootView, id);
      if (headerBk == null) {
        break missingId;
      }
      // The headerBk child is wrapped as soon as it is found, so any exception from
      // ShadowRoundBinding.bind propagates before headerMenu and the later ids are checked.
      ShadowRoundBinding binding_headerBk = ShadowRoundBinding.bind(headerBk);

      id = R.id.headerMenu;
      LinearLayout headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.menuAdd;
      ImageView menuAdd = ViewBindings.findChildViewById(rootView, id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.menuFunc;
      ImageView menuFunc = ViewBindings.findChildViewById(rootView, id);
      if (menuFunc == null) {
        break missingId;
      }

      id = R.id.publishText;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CompatToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      return new AppBarBinding((LinearLayout) rootView, appbar, bottom, collapsingToolbar, header, binding_headerBk, headerMenu, main, menuAdd, menuFunc, publishText, toolbar, tv, tvInfo);
    }
    // getResourceName turns the int id back into its full name, so a missing header child gives
    // the message 'Missing required view with ID: <package>:id/header'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
