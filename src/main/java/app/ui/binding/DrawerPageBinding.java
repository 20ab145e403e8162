/*
 * Gives typed access to the drawer_page layout: a PageView, the root drawer and four nested
 * bindings, each built from a placeholder view found by id. inflate builds the layout and passes
 * its root to bind, which can also be called on a tree built elsewhere. bind resolves five ids in
 * order, wraps each placeholder in its binding class right after finding it, and throws on the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evvodex.vixs.bookreader.page.PageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class DrawerPageBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Built from the view under R.id.bottomView.
   */
  @NonNull
  public final LinearListBinding firstHolder;

  @NonNull
  public final PageView page;

  /**
   * Built from the view under R.id.guideView2.
   */
  @NonNull
  public final LinearPlainBinding secondHolder;

  /**
   * Built from the view under R.id.categoryView.
   */
  @NonNull
  public final CatalogBinding thirdHolder;

  /**
   * Aliases rootView, so drawer calls made through either field reach one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout rightDrawer;

  /**
   * Built from the view under R.id.toolbar.
   */
  @NonNull
  public final AppBarToolbarBinding fourthHolder;

  public DrawerPageBinding(@NonNull final DrawerLayout rootView,
      @NonNull final LinearListBinding firstHolder, @NonNull final PageView page,
      @NonNull final LinearPlainBinding secondHolder, @NonNull final CatalogBinding thirdHolder,
      @NonNull final DrawerLayout rightDrawer, @NonNull final AppBarToolbarBinding fourthHolder) {
    this.rootView = rootView;
    this.firstHolder = firstHolder;
    this.page = page;
    this.secondHolder = secondHolder;
    this.thirdHolder = thirdHolder;
    this.rightDrawer = rightDrawer;
    this.fourthHolder = fourthHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_page, parent, false);
    // true with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view under R.id.bottomView is missing, id stays at that value and no nested binding
      // is built.
      id = R.id.bottomView;
      View firstHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstHolder == null) {
        break missingId;
      }
      LinearListBinding binding_firstHolder = LinearListBinding.bind(firstHolder);

      id = R.id.pageView;
      PageView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.guideView2;
      View secondHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondHolder == null) {
        break missingId;
      }
      LinearPlainBinding binding_secondHolder = LinearPlainBinding.bind(secondHolder);

      id = R.id.categoryView;
      View thirdHolder = ViewBindings.findChildViewById(rootView, id);
      if (thirdHolder == null) {
        break missingId;
      }
      CatalogBinding binding_thirdHolder = CatalogBinding.bind(thirdHolder);

      // The drawer is the root itself, as the reader builds this binding.
      DrawerLayout rightDrawer = (DrawerLayout) rootView;

      id = R.id.toolbar;
      View fourthHolder = ViewBindings.findChildViewById(rootView, id);
      if (fourthHolder == null) {
        break missingId;
      }
      AppBarToolbarBinding binding_fourthHolder = AppBarToolbarBinding.bind(fourthHolder);
      // Both uses of the root rely on it being a DrawerLayout; any other top view throws
      // ClassCastException at the earlier cast.
      return new DrawerPageBinding((DrawerLayout) rootView, binding_firstHolder, page, binding_secondHolder, binding_thirdHolder, rightDrawer, binding_fourthHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
