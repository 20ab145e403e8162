package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or constructor, so getRoot is its only member.
 */
public final class AdapterAccontTypeBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
