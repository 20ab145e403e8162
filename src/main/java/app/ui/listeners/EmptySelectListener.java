package app.ui.listeners;

import com.evvodex.vixs.widget.FlowGroupView;

/**
 * 空回调监听
 */
public final class EmptySelectListener
    implements FlowGroupView.OnFlowStateChangeListener {
  /**
   * Shared callback that ignores the result, used when deselecting.
   */
  public static final EmptySelectListener INSTANCE = new EmptySelectListener();

  @Override
  public final void onResult(boolean selected) {
  }
}
