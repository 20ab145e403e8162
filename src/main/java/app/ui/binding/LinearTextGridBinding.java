/*
 * Binds linear_text_grid, a LinearLayout holding TextViews, AppCompatTextViews and nested
 * LinearLayouts. bind runs fourteen lookups in order and throws NullPointerException naming the
 * first missing id. The constructor maps the found views to fields whose numbers do not match the
 * ids, and separately fetches nightBackground, tipText and unlockButton with findViewById.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearTextGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the TextView found by id button.
     */
    @NonNull
    public final TextView textView1;
    /**
     * Holds id appCompatTextView; appCompatTextView2 holds id appCompatTextView1.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView1;
    /**
     * Holds linearLayout1; linearLayout2 holds linearLayout2.
     */
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * Holds textView3_3; textView3 holds textView4_3 and textView4 holds textView5_2.
     */
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    /**
     * Holds textView6; textView6 holds textView7 and textView7 holds textView8.
     */
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;


    /**
     * Set by findViewById in the constructor and null if the layout has no view with this id;
     * tipText and unlockButton are fetched the same way.
     */
    @NonNull
    public final View nightBackground;

    /**
     * The same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tipText;

    /**
     * findViewById is generic, so if the view with id unlockButton is not a TextView, this
     * assignment throws ClassCastException when the constructor runs.
     */
    @NonNull
    public final TextView unlockButton;
    /**
     * Arguments arrive in bind's lookup order and are shifted against the field names: argument
     * textView3 goes to field textView2, and so on up to textView8 in field textView7. The
     * linearLayout and linearLayout3 arguments and argument textView2, the firstLabel view, are
     * required but not stored.
     */
    public LinearTextGridBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull AppCompatTextView appCompatTextView1, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.appCompatTextView1 = appCompatTextView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView2 = textView3;
        this.textView3 = textView4;
        this.textView4 = textView5;
        this.appCompatTextView2 = appCompatTextView1;
        this.textView5 = textView6;
        this.textView6 = textView7;
        this.textView7 = textView8;
        this.nightBackground = rootView.findViewById(R.id.nightBackground);
        this.root = rootView;
        this.tipText = rootView.findViewById(R.id.tipText);
        this.unlockButton = rootView.findViewById(R.id.unlockButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root; addView then attaches it on request, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_text_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextGridBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a break names the first missing view.
        missingId: {
            id = R.id.button;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // Checked, but held in no field.
            id = R.id.firstLabel;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3_3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4_3;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5_2;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView1;
            AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView1 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearTextGridBinding((LinearLayout) rootView, textView1, appCompatTextView, linearLayout, linearLayout1, linearLayout2, linearLayout3, textView2, textView3, textView4, textView5, appCompatTextView1, textView6, textView7, textView8);
        }
        // Example: if textView5_2 is the first absent id, the nine lookups before it pass and the
        // message ends in id/textView5_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
