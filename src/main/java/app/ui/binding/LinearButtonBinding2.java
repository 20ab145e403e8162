/*
 * Binds linear_button2: a LinearLayout root with an action Button, a LinearLayout row and two
 * TextViews, plus a nightBackground view resolved separately. bind requires actionButton,
 * contentRow, labelText and messageText and throws on the first one that is absent. The
 * constructor then looks up nightBackground itself with root.findViewById. That view is therefore
 * outside bind's checks, and its presence never changes whether bind throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearButtonBinding2 implements ViewBinding {
  public final LinearLayout root;

  public final Button actionButton;

  public final LinearLayout contentRow;

  public final TextView messageText;


  @NonNull
  public final View nightBackground;
  public LinearButtonBinding2(LinearLayout root, Button actionButton,
      LinearLayout contentRow, TextView labelText, TextView messageText) {
    this.root = root;
    this.actionButton = actionButton;
    this.contentRow = contentRow;
    this.messageText = messageText;
    this.nightBackground = root.findViewById(R.id.nightBackground);
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearButtonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearButtonBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentRow;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      // labelText is required like the other three; if R.id.labelText is absent, bind throws with
      // that id.
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // labelText precedes messageText in the constructor's parameters. Both are TextViews, so a
      // swap here would compile.
      return new LinearButtonBinding2((LinearLayout) rootView, actionButton, contentRow, labelText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
