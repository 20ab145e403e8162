/*
 * Confirmation screen shown after a novel is added. It parses the novel info JSON from the
 * "mCurrNovelInfo" extra and shows its cover image and other_name, and it keeps the raw JSON
 * string in a field. It wires close and author-center click listeners. It loads nothing from the
 * network.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.google.gson.reflect.TypeToken;

import d.a0.AppHelper;

import app.contribute.listener2.AddNovelSuccessAuthorListener;
import app.contribute.listener2.AddNovelSuccessCloseListener;
import f.d.a.l.ImageLoader;
import app.ui.binding.ConstraintTextImageBinding;
import app.ui.binding.CompatToolbarBinding;
import app.user.session.RoundOutlineProvider;

public class AddNovelSuccessActivity extends BaseActivity {
    /**
     * Raw JSON from the "mCurrNovelInfo" extra, kept as a string alongside the parsed object; null
     * when the extra is absent.
     */
    public String novelInfoJson;

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.header_add_succecc_novel, null, false);
        // id tracks the view being looked up, so the exception names the first missing one.
        int id = R.id.textView1;

        TextView textView1 = view.findViewById(id);
        if (textView1 != null) {
            id = R.id.imageView;
            ImageView imageView = view.findViewById(id);
            if (imageView != null) {
                id = R.id.textView2;
                TextView textView2 = view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.includedBinding;
                    View includedBinding = view.findViewById(id);
                    if (includedBinding != null) {
                        CompatToolbarBinding compatToolbarBinding = CompatToolbarBinding.bind(includedBinding);
                        return new ConstraintTextImageBinding((ConstraintLayout)view, textView1, imageView, textView2, compatToolbarBinding);
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ConstraintTextImageBinding) viewBinding).includedBinding.subtitleView.setText(mContext.getResources().getString(R.string.add_novel_success));
        ((ConstraintTextImageBinding) viewBinding).includedBinding.imageView.setOnClickListener(new AddNovelSuccessCloseListener(this));

        Intent intent = getIntent();
        if (intent != null) {
            // This local shadows the field of the same name; the field is filled separately below.
            String novelInfoJson = intent.getStringExtra("mCurrNovelInfo");
            // Gson returns null for a null string, which skips the cover and name block; malformed
            // JSON makes Gson throw instead.
            AuthorEntity.NovelMessage novelInfo = AppHelper.getGson().fromJson(novelInfoJson,
                    new TypeToken<AuthorEntity.NovelMessage>(){}.getType());

            this.novelInfoJson = intent.getStringExtra("mCurrNovelInfo");
            if (novelInfo != null) {
                final ImageView imageView = ((ConstraintTextImageBinding) viewBinding).imageView;
                // The rounded outline only clips the image because setClipToOutline is turned on
                // next.
                imageView.setOutlineProvider(new RoundOutlineProvider(5));
                imageView.setClipToOutline(true);

                // load_error_img is the fallback shown when the cover cannot be loaded.
                ImageLoader.loadImage(novelInfo.getBook_pic(), ((ConstraintTextImageBinding) viewBinding).imageView, R.drawable.load_error_img);
                ((ConstraintTextImageBinding) viewBinding).textView2.setText(novelInfo.getOther_name());
            }
        }

        ((ConstraintTextImageBinding) viewBinding).textView1.setOnClickListener(new AddNovelSuccessAuthorListener(this));
    }

    /**
     * Left empty because the screen shows only what the intent carried.
     */
    @Override
    public void loadData() {

    }
}
