/*
 * Wraps an inflated comic_catalog layout so callers reach each child through a final field instead
 * of repeated lookups. The root is a LinearLayout holding the book name, a status line, a sort
 * image, the chapter RecyclerView and its fast scroller. Both inflate overloads build the view
 * tree and end in bind. ComicReaderBinding also calls bind on a view that already exists. bind
 * resolves every child before it constructs the object, so a built instance never holds a null
 * field.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ComicCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final RecyclerFastScroller fastScroller;

  public ComicCatalogBinding(@NonNull LinearLayout root,
      @NonNull TextView bookNameText,
      @NonNull TextView statusText,
      @NonNull ImageView sortButton,
      @NonNull RecyclerView chapterList,
      @NonNull RecyclerFastScroller fastScroller) {
    this.root = root;
    this.bookNameText = bookNameText;
    this.statusText = statusText;
    this.sortButton = sortButton;
    this.chapterList = chapterList;
    this.fastScroller = fastScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComicCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved for that parent;
    // attaching is done by hand below, and attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.comic_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the first missing view and the later lookups are skipped.
    missingId: {
      id = R.id.bookNameText;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sortButton;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.chapterList;
      RecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = R.id.fastScroller;
      RecyclerFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ComicCatalogBinding((LinearLayout) rootView, bookNameText, statusText, sortButton, chapterList, fastScroller);
    }
    // For example, if sortButton is absent, bookNameText and statusText were already found, but
    // the message names sortButton and chapterList is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
