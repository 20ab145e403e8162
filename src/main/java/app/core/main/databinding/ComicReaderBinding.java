/*
 * Binds the whole comic_reader screen, whose root is a DrawerLayout, into one object. Plain child
 * views are held directly, while six included sub-layouts are found by id and wrapped by their own
 * binding classes: bottom bar, status bar, guide, top bar, loading cover and catalog. inflate
 * builds the tree and calls bind. bind visits the children in a fixed order and throws
 * NullPointerException naming the first one it can't find.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.view.CustomUnlockLoginComicView;

public final class ComicReaderBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  /**
   * Holds the same object as root: bind casts the root view once for this field and again for
   * root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ComicBottomBarBinding bottomBar;

  @NonNull
  public final ReaderStatusBarBinding statusBar;

  @NonNull
  public final ReaderGuideBinding guide;

  @NonNull
  public final ComicTopBarBinding topBar;

  @NonNull
  public final ComicLoadingBinding loading;

  @NonNull
  public final RecyclerView comicList;

  @NonNull
  public final ComicCatalogBinding catalog;

  @NonNull
  public final CustomUnlockLoginComicView unlockView;

  public ComicReaderBinding(@NonNull DrawerLayout root, @NonNull DrawerLayout drawerLayout,
      @NonNull ComicBottomBarBinding bottomBar, @NonNull ReaderStatusBarBinding statusBar,
      @NonNull ReaderGuideBinding guide, @NonNull ComicTopBarBinding topBar,
      @NonNull ComicLoadingBinding loading, @NonNull RecyclerView comicList,
      @NonNull ComicCatalogBinding catalog, @NonNull CustomUnlockLoginComicView unlockView) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.bottomBar = bottomBar;
    this.statusBar = statusBar;
    this.guide = guide;
    this.topBar = topBar;
    this.loading = loading;
    this.comicList = comicList;
    this.catalog = catalog;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComicReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // parent passed to inflate only shapes the root's layout params.
    View root = inflater.inflate(R.layout.comic_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a layout whose root isn't a DrawerLayout fails with
      // ClassCastException before any child is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Nested bind calls run as soon as their view is found; if an inner view is missing, the
      // nested bind throws its own exception naming that inner id, which this method doesn't
      // catch, so the later outer lookups never run.
      ComicBottomBarBinding binding_bottomView = ComicBottomBarBinding.bind(bottomView);

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }
      ReaderStatusBarBinding binding_statusBarView = ReaderStatusBarBinding.bind(statusBarView);

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }
      ReaderGuideBinding binding_guideView = ReaderGuideBinding.bind(guideView);

      id = R.id.topBarView;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      ComicTopBarBinding binding_topBarView = ComicTopBarBinding.bind(topBarView);

      // The loading cover is found under the id backImage and stored in the loading field.
      id = R.id.backImage;
      View backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      ComicLoadingBinding binding_backImage = ComicLoadingBinding.bind(backImage);

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.catalogView;
      View catalogView = ViewBindings.findChildViewById(rootView, id);
      if (catalogView == null) {
        break missingId;
      }
      ComicCatalogBinding binding_catalogView = ComicCatalogBinding.bind(catalogView);

      id = R.id.unlockView;
      CustomUnlockLoginComicView unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      return new ComicReaderBinding((DrawerLayout) rootView, drawerLayout, binding_bottomView, binding_statusBarView, binding_guideView, binding_topBarView, binding_backImage, listView, binding_catalogView, unlockView);
    }
    // id here is whichever outer lookup returned null first; for example, if guideView is absent,
    // bottomView and statusBarView were already bound, but the message names guideView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
