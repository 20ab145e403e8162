package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.LabelFlowView;

import app.view.binding.RefreshListBinding;
import d.d0.a;

/**
 * labels is a LabelFlowView. holder is the nested CompatToolbarBinding passed last.
 */
public final class LinearLabelBinding2 implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabelFlowView labels;

  @NonNull
  public final CompatToolbarBinding holder;

  public LinearLabelBinding2(@NonNull final LinearLayout rootView,
      @NonNull final LabelFlowView labels, @NonNull final RefreshListBinding compatHolder,
      @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.labels = labels;
    this.holder = holder;
  }

  /**
   * Returns rootView unchanged.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
