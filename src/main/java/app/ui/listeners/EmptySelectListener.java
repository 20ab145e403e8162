/*
 * A shared do-nothing OnEnableListener, which FlowGroupClickListener passes on deselection, when
 * no follow-up change is needed.
 */
package app.ui.listeners;

import com.evvodex.vixs.widget.FlowGroupView;

/**
 * 空回调监听
 */
public final class EmptySelectListener
    implements FlowGroupView.OnEnableListener {
  public static final EmptySelectListener INSTANCE = new EmptySelectListener();

  @Override
  public final void onEnableChanged(boolean selected) {
  }
}
