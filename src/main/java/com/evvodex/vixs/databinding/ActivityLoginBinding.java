/*
 * Builds a typed holder of fourteen views from the activity_login layout, so callers reach each
 * child through a field instead of repeated lookups. Either inflate overload expands the layout
 * and hands its root to bind. Bind resolves every child by resource ID in a fixed order and passes
 * them to the private constructor. If any ID is absent, bind stops at the first gap and throws
 * with that resource's name, so a returned instance never holds a null field.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * passed view to ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginFacebookLast;

  @NonNull
  public final TextView loginGoogleLast;

  @NonNull
  public final RelativeLayout loginLayoutFacebook;

  @NonNull
  public final RelativeLayout loginLayoutGoogle;

  @NonNull
  public final ImageView loginLayoutLine;

  @NonNull
  public final ImageView loginLayoutZalo;

  @NonNull
  public final LinearLayout loginOther;

  @NonNull
  public final TextView loginOtherLast;

  @NonNull
  public final LinearLayout loginOtherShow;

  @NonNull
  public final TextView loginTermsTip;

  @NonNull
  public final TextView loginTvContent;

  @NonNull
  public final TextView loginTvTitle;

  @NonNull
  public final TextView testLogin;

  /**
   * Private, so bind is the only way to create an instance; it only stores views that were already
   * resolved.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loginBack,
      @NonNull TextView loginFacebookLast, @NonNull TextView loginGoogleLast,
      @NonNull RelativeLayout loginLayoutFacebook, @NonNull RelativeLayout loginLayoutGoogle,
      @NonNull ImageView loginLayoutLine, @NonNull ImageView loginLayoutZalo,
      @NonNull LinearLayout loginOther, @NonNull TextView loginOtherLast,
      @NonNull LinearLayout loginOtherShow, @NonNull TextView loginTermsTip,
      @NonNull TextView loginTvContent, @NonNull TextView loginTvTitle,
      @NonNull TextView testLogin) {
    this.rootView = rootView;
    this.loginBack = loginBack;
    this.loginFacebookLast = loginFacebookLast;
    this.loginGoogleLast = loginGoogleLast;
    this.loginLayoutFacebook = loginLayoutFacebook;
    this.loginLayoutGoogle = loginLayoutGoogle;
    this.loginLayoutLine = loginLayoutLine;
    this.loginLayoutZalo = loginLayoutZalo;
    this.loginOther = loginOther;
    this.loginOtherLast = loginOtherLast;
    this.loginOtherShow = loginOtherShow;
    this.loginTermsTip = loginTermsTip;
    this.loginTvContent = loginTvContent;
    this.loginTvTitle = loginTvTitle;
    this.testLogin = testLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and reaching the end of the block
    // means every view was found. For example, if login_back resolves but login_facebook_last does
    // not, the block exits with id set to R.id.login_facebook_last, and only that name reaches the
    // exception.
    missingId: {
      id = R.id.login_back;
      // findChildViewById searches the root's descendants for the ID and returns null when it is
      // absent, which is why each result is checked before moving on.
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_facebook_last;
      TextView loginFacebookLast = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebookLast == null) {
        break missingId;
      }

      id = R.id.login_google_last;
      TextView loginGoogleLast = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleLast == null) {
        break missingId;
      }

      id = R.id.login_layout_facebook;
      RelativeLayout loginLayoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutFacebook == null) {
        break missingId;
      }

      id = R.id.login_layout_google;
      RelativeLayout loginLayoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutGoogle == null) {
        break missingId;
      }

      id = R.id.login_layout_line;
      ImageView loginLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutLine == null) {
        break missingId;
      }

      id = R.id.login_layout_zalo;
      ImageView loginLayoutZalo = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutZalo == null) {
        break missingId;
      }

      id = R.id.login_other;
      LinearLayout loginOther = ViewBindings.findChildViewById(rootView, id);
      if (loginOther == null) {
        break missingId;
      }

      id = R.id.login_other_last;
      TextView loginOtherLast = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherLast == null) {
        break missingId;
      }

      id = R.id.login_other_show;
      LinearLayout loginOtherShow = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherShow == null) {
        break missingId;
      }

      id = R.id.login_terms_tip;
      TextView loginTermsTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsTip == null) {
        break missingId;
      }

      id = R.id.login_tv_content;
      TextView loginTvContent = ViewBindings.findChildViewById(rootView, id);
      if (loginTvContent == null) {
        break missingId;
      }

      id = R.id.login_tv_title;
      TextView loginTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTvTitle == null) {
        break missingId;
      }

      id = R.id.test_login;
      TextView testLogin = ViewBindings.findChildViewById(rootView, id);
      if (testLogin == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type would surface as a ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginBack, loginFacebookLast,
          loginGoogleLast, loginLayoutFacebook, loginLayoutGoogle, loginLayoutLine, loginLayoutZalo,
          loginOther, loginOtherLast, loginOtherShow, loginTermsTip, loginTvContent, loginTvTitle,
          testLogin);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
