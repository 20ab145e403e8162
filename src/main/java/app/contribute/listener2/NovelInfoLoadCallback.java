/*
 * Handles the response to a book-cover request on NovelInfoActivity. A result of 1 with a
 * non-empty string list stores the first entry as bookPic and loads cacheFile into bookImage. Any
 * other response shows a try-again toast. After both success and failure, the cover title text and
 * its grey colour are set and the loading dialog is closed.
 */
package app.contribute.listener2;

import app.ui.binding.RelativeLoadingBinding;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.evvodex.vixs.entity.BaseTr;

import java.io.File;
import java.util.List;

import app.http.callback.ResponseCallback;
import f.d.a.l.ImageLoader;
import app.tools.build.outline.StringUtils;

public class NovelInfoLoadCallback extends ResponseCallback {

    public final NovelInfoActivity activity;
    /**
     * The image is shown from this file's absolute path. The returned string is only stored in
     * bookPic.
     */
    public final File cacheFile;

    public NovelInfoLoadCallback(NovelInfoActivity activity, File file) {
        this.activity = activity;
        this.cacheFile = file;

    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccess(Object tr) {
        //请求成功回调 "data": []
        BaseTr<List<String>> baseTr = (BaseTr<List<String>>) tr;
        // When the activity is finishing, the method returns before any view update or dialog
        // dismissal. A null mContext skips this guard and carries on.
        if (activity.mContext != null && activity.mContext.isFinishing()) {
            return;
        }
        // All three conditions must hold: result 1, non-null data and at least one entry. For
        // example, result 1 with an empty list goes to the toast branch.
        if (baseTr.getResult() == 1 && baseTr.getData() != null && baseTr.getData().size() > 0) {
            activity.bookPic = baseTr.getData().get(0);
            ImageLoader.load(cacheFile.getAbsolutePath(), ((RelativeLoadingBinding) activity.viewBinding).bookImage,
                    5, R.mipmap.icon_glide_placeholder, true);
        } else {
            StringUtils.showToast(activity.mContext, R.string.try_again_later, 0);
        }
        StringUtils.setText(activity.mContext, R.string.request_result_failed, ((RelativeLoadingBinding) activity.viewBinding).bookImageTitle);
        StringUtils.setTextColor(activity.mContext, R.color.color_666666, ((RelativeLoadingBinding) activity.viewBinding).bookImageTitle);
        activity.dismissLoadingDialog();
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(int code, String msg) {
        StringUtils.setText(activity.mContext, R.string.request_result_failed, ((RelativeLoadingBinding) activity.viewBinding).bookImageTitle);
        StringUtils.setTextColor(activity.mContext, R.color.color_666666, ((RelativeLoadingBinding) activity.viewBinding).bookImageTitle);
        StringUtils.showToast(activity.mContext, R.string.try_again_later, 0);
        activity.dismissLoadingDialog();
    }

}
