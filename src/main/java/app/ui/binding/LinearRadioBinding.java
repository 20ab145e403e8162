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

/**
 * LinearLayout root with radio buttons, images, a SeekBar, two TabLayouts and text.
 */
public final class LinearRadioBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final AutoScaleTextView autoScaleTextView;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TabLayout tabLayout1;
    @NonNull
    public final TabLayout tabLayout2;
    @NonNull
    public final TextView textView;

    /**
     * The RadioGroup in fifth position has no field. The RadioButton, ImageView and TabLayout
     * arguments come in same-typed pairs that map by name in order, so a swapped pair still
     * compiles.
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

    /**
     * Returns rootView unchanged.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
