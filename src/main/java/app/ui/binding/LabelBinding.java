package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;

import com.evvodex.vixs.widget.LabelFlowView;

/**
 * Binding over a LinearLayout root holding a LabelFlowView and a nested status toolbar binding.
 */
public final class LabelBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabelFlowView flow;

  @NonNull
  public final CompatToolbarBinding status;

  public LabelBinding(@NonNull LinearLayout rootView, @NonNull LabelFlowView flow,
      @NonNull RefreshListBinding list, @NonNull CompatToolbarBinding status) {
    this.rootView = rootView;
    this.flow = flow;
    this.status = status;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
