/*
 * Inflates or binds R.layout.layout_chapter_payment and exposes the payment panel's views as final
 * fields. Both inflate overloads route through bind, which requires all eighteen child ids to
 * resolve, in a fixed order, before it calls the constructor. The first id missing ends the search
 * with a NullPointerException naming it. The constructor takes twenty views in a fixed order, the
 * root among them twice, so bind and any caller building it by hand must keep to that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

/**
 * The old reader's pay-to-unlock panel (layout_chapter_payment): action button, auto-unlock box, cost and
 * balance texts, and the promotion row with its countdown. CustomUnlockLoginView builds it by hand, in the
 * constructor's parameter order; the root is also the content layout.
 */
public final class ChapterPaymentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final CheckBox autoUnlockBox;
    @NonNull
    public final LinearLayout nightBackground;
    @NonNull
    public final LinearLayout promotionLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView originalCostText;
    @NonNull
    public final TextView balanceLabel;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView costText;
    @NonNull
    public final TextView costLabel;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView rechargeDiscountText;
    @NonNull
    public final TextView hintMessage;

    /**
     * The first and eighth parameters are both the root when called from bind, so rootView and
     * contentLayout refer to the same LinearLayout.
     */
    public ChapterPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton,
            @NonNull CheckBox autoUnlockBox, @NonNull LinearLayout nightBackground, @NonNull View view0339,
            @NonNull LinearLayout promotionLayout, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout contentLayout, @NonNull TextView originalCostText, @NonNull TextView balanceLabel,
            @NonNull TextView balanceText, @NonNull TextView costText, @NonNull TextView costLabel,
            @NonNull TextView countdownText, @NonNull TextView discountText, @NonNull TextView rechargeDiscountText,
            @NonNull View view066f, @NonNull TextView textView8, @NonNull TextView hintMessage,
            @NonNull View novelAddNameLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.autoUnlockBox = autoUnlockBox;
        this.nightBackground = nightBackground;
        this.promotionLayout = promotionLayout;
        this.contentLayout = contentLayout;
        this.originalCostText = originalCostText;
        this.balanceLabel = balanceLabel;
        this.balanceText = balanceText;
        this.costText = costText;
        this.costLabel = costLabel;
        this.countdownText = countdownText;
        this.discountText = discountText;
        this.rechargeDiscountText = rechargeDiscountText;
        this.hintMessage = hintMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ChapterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Parent is passed only for layout params and the view is attached by hand afterwards;
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_chapter_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id on the
    // view that was not found. If R.id.checkbox is absent, the search stops after action_button
    // and the message names checkbox; none of the sixteen later ids are tried.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox autoUnlockBox = ViewBindings.findChildViewById(rootView, id);
      if (autoUnlockBox == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout nightBackground = ViewBindings.findChildViewById(rootView, id);
      if (nightBackground == null) {
        break missingId;
      }

      // view_0339 is required like the rest: if the layout drops it, bind throws even though no
      // field of this class holds it.
      id = R.id.view_0339;
      View view0339 = ViewBindings.findChildViewById(rootView, id);
      if (view0339 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // firstLabel is exposed as originalCostText; lookups go by resource id, so the field name
      // and the XML id need not match.
      id = R.id.firstLabel;
      TextView originalCostText = ViewBindings.findChildViewById(rootView, id);
      if (originalCostText == null) {
        break missingId;
      }

      id = R.id.view_0630;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balance_available;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.cost_available;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.view_0639;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.appCompatTextView1;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView rechargeDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiscountText == null) {
        break missingId;
      }

      id = R.id.view_066f;
      View view066f = ViewBindings.findChildViewById(rootView, id);
      if (view066f == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.hint_message;
      TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      // novelAddNameLayout is the last required id; the binding is built only after it resolves.
      id = R.id.novelAddNameLayout;
      View novelAddNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelAddNameLayout == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after every child is found. A root of
      // another class throws ClassCastException instead of the missing-view error.
      return new ChapterPaymentBinding((LinearLayout) rootView, actionButton, autoUnlockBox, nightBackground, view0339, promotionLayout, linearLayout3, (LinearLayout) rootView, originalCostText, balanceLabel, balanceText, costText, costLabel, countdownText, discountText, rechargeDiscountText, view066f, textView8, hintMessage, novelAddNameLayout);
    }
    // Turns the recorded id into its full resource name for the message, such as
    // package:id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
