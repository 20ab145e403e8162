/*
 * Validates the feedback form and submits it. Content and contact must both be filled, and the
 * contact must pass the e-mail check. Picked pictures that have a URL are added to the activity's
 * uploadParams under file[i] keys. A loading dialog is shown and the title view is disabled. With
 * no pictures, postFeedback is called with the two texts; otherwise the files are sent to
 * common/imageUnload, and FeedBackSubmitCallback carries on from the reply.
 */
package app.main.click;

import android.text.TextUtils;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.evvodex.common.utils.assist.StringUtil;

import app.tools.build.outline.StringUtils;
import app.http.request.MultipartRequest;

import java.io.File;
import java.util.Map;

public final class FeedBackSubmitListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedBackActivity sub;
        sub = this.activity;
        String fileKey;

        // Checks run in order: empty content, then empty contact, then the e-mail check on the
        // contact. The first failing check shows its toast and nothing is submitted.
        if (TextUtils.isEmpty(sub.viewBinding.contentEdit.getText())) {
            StringUtils.showToast(sub.mContext, R.plurals.feed_back_submit_listener_toast, 0);
        } else {
            if (TextUtils.isEmpty(sub.viewBinding.contactEdit.getText())) {
                StringUtils.showToast(
                        sub.mContext, R.plurals.feed_back_submit_listener_text, 0);
            } else
            if (!StringUtil.isEmail("" +
                    sub.viewBinding.contactEdit.getText()
            )
            ){
                StringUtils.showToast(sub.mContext, R.plurals.feed_back_submit_listener_toast_2, 0
                );
            } else {
                int index;

                // Each key keeps the picture's list position, so entries without a URL leave gaps:
                // pictures at positions 0 and 2 give file[0] and file[2].
                for (index = 0; index < sub.picEntries.size(); ++index) {
                    if (sub.picEntries.get(index).getPicUrl() != null) {
                        fileKey = StringUtils.concat("file[", index, "]");

                        sub.uploadParams.put(fileKey, sub.picEntries.get(index).getPicUrl());
                    }
                }


                sub.showLoadingDialog();
                sub.viewBinding.titleText.setEnabled(
                        false);

                // An empty map means no picture had a URL, so the feedback is posted directly with
                // an empty third argument.
                if (sub.uploadParams.size() == 0) {
                    StringBuilder contentBuilder = new StringBuilder();

                    String content = StringUtils.getText(
                            sub.viewBinding.contentEdit,
                            contentBuilder, "");

                    StringBuilder contactBuilder = new StringBuilder();

                    sub.postFeedback(content,
                            StringUtils.getText(sub.viewBinding.contactEdit, contactBuilder, ""),
                            "");
                } else {
                    Map<String, File> files = sub.uploadParams;
                    MultipartRequest request = new MultipartRequest("common/imageUnload");

                    // Each map entry becomes one multipart file part under its file[i] key.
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

        // The click is tracked whether or not validation passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FeedBackSubmitListener(FeedBackActivity sub) {
        this.activity = sub;
    }
}
