package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;

import com.evvodex.vixs.R;

/**
 * Binding over a RelativeLayout root with a nested status toolbar binding.
 */
public final class DialogHeaderBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CompatToolbarBinding status;

  public DialogHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RefreshListBinding list,
      @NonNull CompatToolbarBinding status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root is detached, and its XML
   * layout_ attributes are ignored until a parent applies its own params.
   */
  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_header, null, false);
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found. A view missing inside list
      // fails here, before status is looked up.
      RefreshListBinding bindingList = RefreshListBinding.bind(list);

      id = R.id.status;
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }
      CompatToolbarBinding bindingStatus = CompatToolbarBinding.bind(status);

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogHeaderBinding((RelativeLayout) rootView, bindingList, bindingStatus);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
