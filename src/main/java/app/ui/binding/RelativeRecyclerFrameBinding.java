package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;

/**
 * RelativeLayout root with a FrameLayout, a list, a MyEditText input, two images and a plain View.
 */
public final class RelativeRecyclerFrameBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final MyEditText editText;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final View view;

    /**
     * Field imageView1 takes the third argument, named imageView. The fourth argument
     * (RelativeLayout), the eighth (imageView1) and includedBinding have no field. imageView2 maps
     * by name.
     */
    public RelativeRecyclerFrameBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull MyEditText editText, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull CompatToolbarBinding includedBinding, @NonNull View view) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.editText = editText;
        this.imageView2 = imageView2;
        this.view = view;
    }

    /**
     * Returns the RelativeLayout root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
