/*
 * Binds reader_guide, a LinearLayout root with three LinearLayout areas, to final fields. inflate
 * builds the tree and calls bind, and ComicReaderBinding calls bind on its included guideView.
 * bind returns only when all three areas are found.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ReaderGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout guideTopArea;

  @NonNull
  public final LinearLayout guideCenterArea;

  @NonNull
  public final LinearLayout guideBottomArea;

  public ReaderGuideBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout guideTopArea,
      @NonNull LinearLayout guideCenterArea,
      @NonNull LinearLayout guideBottomArea) {
    this.root = root;
    this.guideTopArea = guideTopArea;
    this.guideCenterArea = guideCenterArea;
    this.guideBottomArea = guideBottomArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReaderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly; the
    // parent given here only resolves the root's layout params.
    View root = inflater.inflate(R.layout.reader_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids firstGuide, secondGuide and thirdGuide map in that order to guideTopArea,
      // guideCenterArea and guideBottomArea; swapping ids in the layout silently swaps which area
      // each field holds.
      id = R.id.firstGuide;
      LinearLayout guideTopArea = ViewBindings.findChildViewById(rootView, id);
      if (guideTopArea == null) {
        break missingId;
      }

      id = R.id.secondGuide;
      LinearLayout guideCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterArea == null) {
        break missingId;
      }

      id = R.id.thirdGuide;
      LinearLayout guideBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomArea == null) {
        break missingId;
      }

      return new ReaderGuideBinding((LinearLayout) rootView, guideTopArea, guideCenterArea, guideBottomArea);
    }
    // id still holds the last id tried, which is the one that came back null, since every step
    // sets id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
