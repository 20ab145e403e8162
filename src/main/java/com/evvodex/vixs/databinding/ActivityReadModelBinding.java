/*
 * Maps the activity_read_model layout onto typed fields so callers reach its views without
 * repeated id lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks each required id in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The tool_bar child is wrapped
 * further by ToolBarLayoutBinding.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class ActivityReadModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout readModelAldult;

  @NonNull
  public final ImageView readModelAldultChoose;

  @NonNull
  public final TextView readModelAldultTitle;

  @NonNull
  public final ConstraintLayout readModelTeen;

  @NonNull
  public final ImageView readModelTeenChoose;

  @NonNull
  public final TextView readModelTeenTitle;

  @NonNull
  public final View teenLine;

  /**
   * Holds a nested binding built from the tool_bar view, not the view itself.
   */
  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * Private, so every instance comes from bind and every field refers to a view that was actually
   * found.
   */
  private ActivityReadModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout readModelAldult, @NonNull ImageView readModelAldultChoose,
      @NonNull TextView readModelAldultTitle, @NonNull ConstraintLayout readModelTeen,
      @NonNull ImageView readModelTeenChoose, @NonNull TextView readModelTeenTitle,
      @NonNull View teenLine, @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.readModelAldult = readModelAldult;
    this.readModelAldultChoose = readModelAldultChoose;
    this.readModelAldultTitle = readModelAldultTitle;
    this.readModelTeen = readModelTeen;
    this.readModelTeenChoose = readModelTeenChoose;
    this.readModelTeenTitle = readModelTeenTitle;
    this.teenLine = teenLine;
    this.toolBar = toolBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created detached and no parent resolves its
    // XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the root itself
    // when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_read_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadModelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the rest, with id still holding
    // the id that failed. Only a full run reaches the return.
    missingId: {
      id = R.id.read_model_aldult;
      ConstraintLayout readModelAldult = ViewBindings.findChildViewById(rootView, id);
      if (readModelAldult == null) {
        break missingId;
      }

      id = R.id.read_model_aldult_choose;
      ImageView readModelAldultChoose = ViewBindings.findChildViewById(rootView, id);
      if (readModelAldultChoose == null) {
        break missingId;
      }

      id = R.id.read_model_aldult_title;
      TextView readModelAldultTitle = ViewBindings.findChildViewById(rootView, id);
      if (readModelAldultTitle == null) {
        break missingId;
      }

      id = R.id.read_model_teen;
      ConstraintLayout readModelTeen = ViewBindings.findChildViewById(rootView, id);
      if (readModelTeen == null) {
        break missingId;
      }

      id = R.id.read_model_teen_choose;
      ImageView readModelTeenChoose = ViewBindings.findChildViewById(rootView, id);
      if (readModelTeenChoose == null) {
        break missingId;
      }

      id = R.id.read_model_teen_title;
      TextView readModelTeenTitle = ViewBindings.findChildViewById(rootView, id);
      if (readModelTeenTitle == null) {
        break missingId;
      }

      id = R.id.teen_line;
      View teenLine = ViewBindings.findChildViewById(rootView, id);
      if (teenLine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is handed to ToolBarLayoutBinding.bind rather than
      // stored directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException even after all children were found.
      return new ActivityReadModelBinding((ConstraintLayout) rootView, readModelAldult,
          readModelAldultChoose, readModelAldultTitle, readModelTeen, readModelTeenChoose,
          readModelTeenTitle, teenLine, binding_toolBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name,
    // so a missing teen_line gives a message ending in id/teen_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
