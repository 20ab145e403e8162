/*
 * Binds linear_grid, a LinearLayout root with four LinearLayout rows. Unlike most bindings here,
 * bind uses View.findViewById, which also matches rootView itself. It also casts the root before
 * the last lookup, so a root of the wrong type fails with ClassCastException even when
 * R.id.ll_qq_code is absent. The inflate overloads come after bind in the source and delegate to
 * it as usual.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinearGridBinding implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  /**
   * bind passes the root twice, as root and as rootLayout; only the first is assigned to a field.
   */
  public LinearGridBinding(LinearLayout root, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, LinearLayout rootLayout, LinearLayout fourthRow) {
    this.root = root;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LinearGridBinding bind(View rootView) {
    // Holds the id of the last looked-up child, reported if that child is missing.
    int id;
    missingId: {
      // firstRow, secondRow, thirdRow and fourthRow come from R.id.fl_age_container,
      // R.id.fl_career_container, R.id.fl_gender_container and R.id.ll_qq_code.
      id = R.id.fl_age_container;
      LinearLayout firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.fl_career_container;
      LinearLayout secondRow = rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.fl_gender_container;
      LinearLayout thirdRow = rootView.findViewById(id);
      if (thirdRow == null) {
        break missingId;
      }

      // This cast sits before the fourth lookup. A non-LinearLayout root therefore throws
      // ClassCastException before R.id.ll_qq_code is ever checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.ll_qq_code;
      LinearLayout fourthRow = rootView.findViewById(id);
      if (fourthRow == null) {
        break missingId;
      }

      return new LinearGridBinding(root, firstRow, secondRow, thirdRow, root, fourthRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinearGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
