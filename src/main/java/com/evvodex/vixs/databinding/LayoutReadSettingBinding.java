/*
 * Binds layout_read_setting, a LinearLayout panel holding two radio buttons, a title, decrease and
 * increase images, a brightness SeekBar, two TabLayouts and a value text. bind resolves the nine
 * child ids one after another and passes every found view to the constructor, which assigns each
 * to the public field of the same name. The first id that cannot be found ends the search and is
 * reported by name in a NullPointerException, so later ids are not checked.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.AutoScaleTextView;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutReadSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RadioButton fontRadio;
    /**
     * Typed as AutoScaleTextView, and bind looks it up with that type.
     */
    @NonNull
    public final AutoScaleTextView titleText;
    @NonNull
    public final RadioButton pageModeRadio;
    @NonNull
    public final ImageView decreaseImage;
    @NonNull
    public final ImageView increaseImage;
    @NonNull
    public final SeekBar brightnessSeekBar;
    @NonNull
    public final TabLayout fontTabs;
    @NonNull
    public final TabLayout themeTabs;
    @NonNull
    public final TextView valueText;

    public LayoutReadSettingBinding(@NonNull LinearLayout rootView, @NonNull RadioButton fontRadio, @NonNull AutoScaleTextView titleText, @NonNull RadioButton pageModeRadio, @NonNull ImageView decreaseImage, @NonNull ImageView increaseImage, @NonNull SeekBar brightnessSeekBar, @NonNull TabLayout fontTabs, @NonNull TabLayout themeTabs, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.fontRadio = fontRadio;
        this.titleText = titleText;
        this.pageModeRadio = pageModeRadio;
        this.decreaseImage = decreaseImage;
        this.increaseImage = increaseImage;
        this.brightnessSeekBar = brightnessSeekBar;
        this.fontTabs = fontTabs;
        this.themeTabs = themeTabs;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params for the new root. The optional attach happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_read_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReadSettingBinding bind(@NonNull View rootView) {
        // id holds the identifier being searched. If fontRadio through brightnessSeekBar exist but
        // fontTabs does not, control breaks with id equal to R.id.fontTabs and the message carries
        // its resource name, leaving themeTabs and valueText unchecked.
        int id;
        missingId: {
            id = R.id.fontRadio;
            RadioButton fontRadio = ViewBindings.findChildViewById(rootView, id);
            if (fontRadio == null) {
                break missingId;
            }

            id = R.id.titleText;
            // The generic lookup returns whatever view has this id, and the assignment casts it. A
            // view of another class under R.id.titleText therefore throws ClassCastException
            // rather than the missing-id error.
            AutoScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.pageModeRadio;
            RadioButton pageModeRadio = ViewBindings.findChildViewById(rootView, id);
            if (pageModeRadio == null) {
                break missingId;
            }

            id = R.id.decreaseImage;
            ImageView decreaseImage = ViewBindings.findChildViewById(rootView, id);
            if (decreaseImage == null) {
                break missingId;
            }

            id = R.id.increaseImage;
            ImageView increaseImage = ViewBindings.findChildViewById(rootView, id);
            if (increaseImage == null) {
                break missingId;
            }

            id = R.id.brightnessSeekBar;
            SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSeekBar == null) {
                break missingId;
            }

            id = R.id.fontTabs;
            TabLayout fontTabs = ViewBindings.findChildViewById(rootView, id);
            if (fontTabs == null) {
                break missingId;
            }

            id = R.id.themeTabs;
            TabLayout themeTabs = ViewBindings.findChildViewById(rootView, id);
            if (themeTabs == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed. The cast requires a LinearLayout root.
            return new LayoutReadSettingBinding((LinearLayout) rootView, fontRadio, titleText, pageModeRadio, decreaseImage, increaseImage, brightnessSeekBar, fontTabs, themeTabs, valueText);
        }
        // getResourceName turns the numeric id into its named form, so the message identifies the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
