/*
 * Binds the catalog layout, whose root is a LinearLayout. bind resolves eleven required children,
 * and the constructor looks up a twelfth, catalogTab. The cv_status child is wrapped through
 * ConstraintLinearBinding2.bind as soon as it is found; the other children are kept as plain
 * views. Unlike the bindings that use ViewBindings.findChildViewById, the lookups here go through
 * rootView.findViewById, which also tests rootView itself against each id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.widget.CustomImageView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomImageView cover;

  /**
   * Holds the ConstraintLinearBinding2 built from the cv_status child, not the child itself.
   */
  @NonNull
  public final ConstraintLinearBinding2 cvStatus;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerFastScroller scroller;

  /**
   * A plain View with id view; any view type with that id passes bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout vLayout;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final ImageView vToolbar;

  @NonNull
  public final TextView vTotal;

  @NonNull
  public final TextView vUpdate;


  /**
   * bind does not check for a catalogTab child before constructing, so this field holds whatever
   * findViewById returns for that id.
   */
  @NonNull
  public final View catalogTab;
  /**
   * Parameters follow bind's lookup order. catalogTab is not among them because the constructor
   * finds it itself.
   */
  public CatalogBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CustomImageView cover, @NonNull ConstraintLinearBinding2 cvStatus,
      @NonNull RecyclerView list, @NonNull RecyclerFastScroller scroller, @NonNull View view,
      @NonNull ConstraintLayout vLayout, @NonNull TextView vTitle, @NonNull ImageView vToolbar,
      @NonNull TextView vTotal, @NonNull TextView vUpdate) {
    this.rootView = rootView;
    this.cover = cover;
    this.cvStatus = cvStatus;
    this.list = list;
    this.scroller = scroller;
    this.view = view;
    this.vLayout = vLayout;
    this.vTitle = vTitle;
    this.vToolbar = vToolbar;
    this.vTotal = vTotal;
    this.vUpdate = vUpdate;
    // Searches the whole tree under rootView, including rootView itself, for the catalogTab id.
    this.catalogTab = rootView.findViewById(R.id.catalogTab);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover;
      CustomImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cv_status;
      View cvStatus = rootView.findViewById(id);
      if (cvStatus == null) {
        break missingId;
      }
      // Runs right after cv_status is found, so an exception thrown inside
      // ConstraintLinearBinding2.bind comes before the list check.
      ConstraintLinearBinding2 bindingCvStatus = ConstraintLinearBinding2.bind(cvStatus);

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroller;
      RecyclerFastScroller scroller = rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.v_layout;
      ConstraintLayout vLayout = rootView.findViewById(id);
      if (vLayout == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      ImageView vToolbar = rootView.findViewById(id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.v_total;
      TextView vTotal = rootView.findViewById(id);
      if (vTotal == null) {
        break missingId;
      }

      id = R.id.v_update;
      TextView vUpdate = rootView.findViewById(id);
      if (vUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CatalogBinding((LinearLayout) rootView, back, cover, bindingCvStatus, list,
          scroller, view, vLayout, vTitle, vToolbar, vTotal, vUpdate);
    }
    // If scroller is absent, the message reads 'Missing required view with ID:
    // <package>:id/scroller'.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static CatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflation never attaches to the parent; the addView call below does that, so bind receives
    // the catalog root and not the parent.
    View root = inflater.inflate(R.layout.catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
