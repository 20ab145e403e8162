/*
 * Gives typed access to the drawer_reader layout: an inner DrawerLayout, a RecyclerView, a login
 * view and six nested bindings. inflate builds the layout and passes its root to bind, which also
 * accepts a tree built elsewhere. bind resolves nine ids in order, wraps each holder view in its
 * binding class as soon as it is found, and throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.bookreader.view.CustomUnlockLoginComicView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class DrawerReaderBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Found under R.id.rightDrawer below the root, since the lookup in bind searches only the root's
   * children and their descendants, so it is a different object from rootView.
   */
  @NonNull
  public final DrawerLayout rightDrawer;

  @NonNull
  public final FilterBinding firstHolder;

  @NonNull
  public final LoadingBinding secondHolder;

  @NonNull
  public final LinearBinding thirdHolder;

  @NonNull
  public final CouponBinding fourthHolder;

  /**
   * ResizableImageBinding from this package, which exposes an image and a progress view from the
   * holder.
   */
  @NonNull
  public final ResizableImageBinding fifthHolder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CatalogBinding sixthHolder;

  /**
   * Must be a CustomUnlockLoginComicView; the generic lookup result is cast on assignment in bind.
   */
  @NonNull
  public final CustomUnlockLoginComicView loginView;

  public DrawerReaderBinding(@NonNull final DrawerLayout rootView,
      @NonNull final DrawerLayout rightDrawer, @NonNull final FilterBinding firstHolder,
      @NonNull final LoadingBinding secondHolder, @NonNull final LinearBinding thirdHolder,
      @NonNull final CouponBinding fourthHolder, @NonNull final ResizableImageBinding fifthHolder,
      @NonNull final RecyclerView list, @NonNull final CatalogBinding sixthHolder,
      @NonNull final CustomUnlockLoginComicView loginView) {
    this.rootView = rootView;
    this.rightDrawer = rightDrawer;
    this.firstHolder = firstHolder;
    this.secondHolder = secondHolder;
    this.thirdHolder = thirdHolder;
    this.fourthHolder = fourthHolder;
    this.fifthHolder = fifthHolder;
    this.list = list;
    this.sixthHolder = sixthHolder;
    this.loginView = loginView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.drawer_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerReaderBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so a break leaves the failed id for the message.
    int id;
    missingId: {
      id = R.id.rightDrawer;
      DrawerLayout rightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawer == null) {
        break missingId;
      }

      id = R.id.firstHolder;
      View firstHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstHolder == null) {
        break missingId;
      }
      // Holders are wrapped in the order first to fifth, then list is found, then the sixth holder
      // is wrapped.
      FilterBinding binding_firstHolder = FilterBinding.bind(firstHolder);

      id = R.id.secondHolder;
      View secondHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondHolder == null) {
        break missingId;
      }
      LoadingBinding binding_secondHolder = LoadingBinding.bind(secondHolder);

      id = R.id.thirdHolder;
      View thirdHolder = ViewBindings.findChildViewById(rootView, id);
      if (thirdHolder == null) {
        break missingId;
      }
      LinearBinding binding_thirdHolder = LinearBinding.bind(thirdHolder);

      id = R.id.fourthHolder;
      View fourthHolder = ViewBindings.findChildViewById(rootView, id);
      if (fourthHolder == null) {
        break missingId;
      }
      CouponBinding binding_fourthHolder = CouponBinding.bind(fourthHolder);

      id = R.id.fifthHolder;
      View fifthHolder = ViewBindings.findChildViewById(rootView, id);
      if (fifthHolder == null) {
        break missingId;
      }
      // ResizableImageBinding.bind throws its own NullPointerException if the holder lacks
      // R.id.image or R.id.progress, before list is looked up here.
      ResizableImageBinding binding_fifthHolder = ResizableImageBinding.bind(fifthHolder);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sixthHolder;
      View sixthHolder = ViewBindings.findChildViewById(rootView, id);
      if (sixthHolder == null) {
        break missingId;
      }
      // The same CatalogBinding type that DrawerPageBinding builds from its category view.
      CatalogBinding binding_sixthHolder = CatalogBinding.bind(sixthHolder);

      id = R.id.loginView;
      CustomUnlockLoginComicView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }
      // The cast requires the layout's top view to be a DrawerLayout; another type throws
      // ClassCastException.
      return new DrawerReaderBinding((DrawerLayout) rootView, rightDrawer, binding_firstHolder, binding_secondHolder, binding_thirdHolder, binding_fourthHolder, binding_fifthHolder, list, binding_sixthHolder, loginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
