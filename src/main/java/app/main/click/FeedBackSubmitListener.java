package app.main.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.SearchListBinding;
import app.util.security.StringUtil;

import app.tools.build.outline.StringUtils;
import app.http.HttpGlobals;
import app.http.request.MultipartRequest;

import java.io.File;
import java.util.Map;

/**
 * Validates the feedback form and submits it. Attached pictures are uploaded first when any exist.
 */
public final class FeedBackSubmitListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedBackActivity sub;
        sub = this.activity;
        String fileKey;

        // Checks run in order: empty searchInput, then empty filterInput, then isValid on
        // filterInput. The first failing check shows its toast and nothing is submitted.
        if (TextUtils.isEmpty(((SearchListBinding) sub.viewBinding).searchInput.getText())) {
            StringUtils.showToast(sub.mContext, 2131755989, 0);
        } else {
            if (TextUtils.isEmpty(((SearchListBinding) sub.viewBinding).filterInput.getText())) {
                StringUtils.showToast(
                        sub.mContext, 2131755988, 0);
            } else
            if (!StringUtil.isValid("" +
                    ((SearchListBinding) sub.viewBinding).filterInput.getText()
            )
            ){
                StringUtils.showToast(sub.mContext, 2131756054, 0
                );
            } else {
                int index;

                // Entries without a picture are skipped but keep their index, so keys can have
                // gaps, e.g. file[0], file[2].
                for (index = 0; index < sub.feedBackList.size(); ++index) {
                    if (sub.feedBackList.get(index).getPicUrl() != null) {
                        fileKey = StringUtils.concat("file[", index, "]");

                        sub.uploadFiles.put(fileKey, sub.feedBackList.get(index).getPicUrl());
                    }
                }


                // The loading dialog and disabled title are set before either submit path runs.
                sub.showLoadingDialog();
                ((SearchListBinding) sub.viewBinding).title.setEnabled(
                        false);

                // With no pictures, the text fields are submitted at once with an empty third
                // argument. Otherwise the files go to common/imageUnload and
                // FeedBackSubmitCallback continues from there.
                if (sub.uploadFiles.size() == 0) {
                    StringBuilder contentBuilder = new StringBuilder();

                    String content = StringUtils.getText(
                            ((SearchListBinding) sub.viewBinding).searchInput,
                            contentBuilder, "");

                    StringBuilder contactBuilder = new StringBuilder();

                    sub.submitFeedback(content,
                            StringUtils.getText(((SearchListBinding) sub.viewBinding).filterInput, contactBuilder, ""),
                            "");
                } else {
                    Map<String, File> files = sub.uploadFiles;
                    Context context = HttpGlobals.appContext;
                    MultipartRequest request = new MultipartRequest("common/imageUnload");

                    if (files != null) {
                        for (Map.Entry<String, File> entry : files.entrySet()) {
                            request.addFile(
                                    entry.getKey(),
                                    entry.getValue());
                        }
                    }

                    request.enqueue(new FeedBackSubmitCallback(sub));
                }
            }
        }

        // Reached on every path, including validation failures.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FeedBackSubmitListener(FeedBackActivity sub) {
        this.activity = sub;
    }
}
