/*
 * Shows a static author notice made of two images that are picked from the app language saved
 * under "LOCAL_LANGUAGE", which falls back to English when nothing is saved. Tapping the first
 * image goes to the author center or to login through ContentUtil, and the back icon closes the
 * screen. Nothing is fetched; loadData is empty.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityAuthorNoticeBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;

public class AuthorNoticeActivity extends BaseActivity {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityAuthorNoticeBinding) viewBinding).toolBarLayout.backIcon.setImageResource(R.drawable.btn_goback_black);
        ((ActivityAuthorNoticeBinding) viewBinding).toolBarLayout.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                ContentUtil.jumpAuthorCenterOrLogin(mContext);
            }
        });
        // 根据当前app语言改变图片
        String language2 = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        // The notice image has its own versions only for German, Thai, Italian and Indonesian,
        // with two language codes both mapping to the Indonesian image. Every other language gets
        // the English image.
        if (language2.equals(LanguageType.GERMAN.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView2.setImageResource(R.drawable.author_notice_de);
        } else if (language2.equals(LanguageType.THAILAND.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView2.setImageResource(R.drawable.author_notice_th);
        } else if (language2.equals(LanguageType.ITALIAN.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView2.setImageResource(R.drawable.author_notice_it);
        } else if (language2.equals(LanguageType.INDONESIA.getLanguage()) || language2.equals(LanguageType.INDONESIA2.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView2.setImageResource(R.drawable.author_notice_in);
        } else {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView2.setImageResource(R.drawable.author_notice_en);
        }

        // 根据当前app语言改变图片
        String language = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        // The price image supports more languages than the notice image, also covering Spanish,
        // French, Portuguese and Russian. For example, with French saved, imageView2 shows the
        // English notice while imageView1 shows price_fr.
        if (language.equals(LanguageType.GERMAN.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_de);
        } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_th);
        } else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_it);
        } else if (language.equals(LanguageType.INDONESIA.getLanguage()) || language.equals(LanguageType.INDONESIA2.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_in);
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_sp);
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_fr);
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_pt);
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_ru);
        } else {
            ((ActivityAuthorNoticeBinding) viewBinding).imageView1.setImageResource(R.drawable.price_en);
        }
    }

    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_author_notice, null, false);
        // The layout IDs imageView1_3 and imageView2_2 are bound to the imageView1 and imageView2
        // fields. As in the other screens, i tracks the ID being looked up, so the exception names
        // the first missing view.
        int i = R.id.imageView1_3;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1_3);
        if (imageView1 != null) {
            i = R.id.imageView2_2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2_2);
            if (imageView2 != null) {
                i = R.id.toolbarView;
                View toolBarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
                if (toolBarView != null) {
                    ToolBarLayoutBinding toolBarLayoutBinding = ToolBarLayoutBinding.bind(toolBarView);
                    return new ActivityAuthorNoticeBinding((RelativeLayout) view, imageView1, imageView2, toolBarLayoutBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty because every image comes from local resources chosen in initView.
     */
    @Override
    public final void loadData() {

    }
}
