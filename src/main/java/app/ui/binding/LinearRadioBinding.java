/*
 * Binds linear_radio, a LinearLayout with two RadioButtons, a RadioGroup, an AutoScaleTextView,
 * two ImageViews, a SeekBar, two TabLayouts and a TextView. bind checks ten ids in order and
 * throws NullPointerException naming the first one absent. Every view found except the RadioGroup
 * gets a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evvodex.vixs.widget.AutoScaleTextView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearRadioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds radioButton1; radioButton2 holds the id of the same name.
     */
    @NonNull
    public final RadioButton radioButton1;
    /**
     * The AutoScaleTextView found by id autoScaleTextView.
     */
    @NonNull
    public final AutoScaleTextView autoScaleTextView;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    /**
     * Holds seekBar.
     */
    @NonNull
    public final SeekBar seekBar;
    /**
     * Holds tabLayout1; tabLayout2 holds the second TabLayout.
     */
    @NonNull
    public final TabLayout tabLayout1;
    @NonNull
    public final TabLayout tabLayout2;
    @NonNull
    public final TextView textView;

    /**
     * Parameters follow bind's lookup order, with the RadioGroup fifth.
     */
    public LinearRadioBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton1, @NonNull AutoScaleTextView autoScaleTextView, @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull SeekBar seekBar, @NonNull TabLayout tabLayout1, @NonNull TabLayout tabLayout2, @NonNull TextView textView) {
        this.rootView = rootView;
        this.radioButton1 = radioButton1;
        this.autoScaleTextView = autoScaleTextView;
        this.radioButton2 = radioButton2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.seekBar = seekBar;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so the layout root comes back; a requested attach uses addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRadioBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup; a null result breaks out carrying that id, and no
        // later lookup runs.
        missingId: {
            id = R.id.radioButton1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.autoScaleTextView;
            AutoScaleTextView autoScaleTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoScaleTextView == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            // Must exist although the binding keeps no reference to it.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tabLayout1;
            TabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout1 == null) {
                break missingId;
            }

            id = R.id.tabLayout2;
            TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout2 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LinearRadioBinding((LinearLayout) rootView, radioButton1, autoScaleTextView, radioButton2, radioGroup, imageView1, imageView2, seekBar, tabLayout1, tabLayout2, textView);
        }
        // Example: with both radio buttons, the text view and the group present but imageView1
        // absent, the message ends in id/imageView1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
