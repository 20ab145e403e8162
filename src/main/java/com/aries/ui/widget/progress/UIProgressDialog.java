/*
 * Declares the progress dialog and its builder hierarchy. Each builder passes its own type up as
 * T, so chained builder calls keep the concrete type. NormalBuilder, WeChatBuilder and WeBoBuilder
 * share Builder. MaterialBuilder extends BaseBuilder directly.
 */
package com.aries.ui.widget.progress;

import com.aries.ui.widget.BasisDialog;

/**
 * <pre>
 *     desc   : 进度条提示框
 * </pre>
 */
public class UIProgressDialog extends BasisDialog<UIProgressDialog> {

  protected UIProgressDialog() {
    super(null, 0);
  }

  public interface ICreateContentView {

  }

  /**
   * T is handed on to BasisDialog.Builder as the self-type for every subclass.
   */
  public static abstract class BaseBuilder<T extends BaseBuilder> extends BasisDialog.Builder<T> implements ICreateContentView {

    protected BaseBuilder() {
      super(null);
    }

  }

  public static class Builder<T extends UIProgressDialog.Builder> extends BaseBuilder<T> {
  }

  public static class NormalBuilder extends UIProgressDialog.Builder<NormalBuilder> {
  }

  public static class WeChatBuilder extends UIProgressDialog.Builder<WeChatBuilder> {
  }

  public static class WeBoBuilder extends UIProgressDialog.Builder<WeBoBuilder> {
  }

  public static class MaterialBuilder extends BaseBuilder<MaterialBuilder> {
  }
}
