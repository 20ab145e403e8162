/*
 * Handles the image-upload response and always ends by calling postFeedback with the current
 * content and contact text. Only the image argument varies between paths. On failure, or on any
 * response without a usable image list, the image string is empty and the feedback is still sent
 * without pictures.
 */
package app.main.click;

import app.http.callback.ResponseCallback;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.FeedBackActivity;

import java.util.List;

public class FeedBackSubmitCallback extends ResponseCallback {

    private final FeedBackActivity activity;

    public FeedBackSubmitCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // An upload failure does not stop the submit; the text fields go out with an empty image
        // string.
        this.activity.postFeedback(
                StringUtils.readText(activity.viewBinding.contentEdit, new StringBuilder(), ""),
                StringUtils.readText(activity.viewBinding.contactEdit, new StringBuilder(),
                        ""),
                "");
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        // The payload is treated as a list of strings. A result of 1 with a non-empty list is the
        // only case that carries images.
        if (tr.getResult() == 1 && tr.getData() != null && ((List) tr.getData()).size() > 0) {
            StringBuilder image = new StringBuilder();
            for (String s : (List<String>) tr.getData()) {
                // Every entry is followed by a pipe, so entries a and b produce "a|b|", with a
                // trailing separator.
                image.append(s).append("|");
            }
            this.activity.postFeedback(
                    StringUtils.readText(activity.viewBinding.contentEdit, new StringBuilder(), ""),
                    StringUtils.readText(activity.viewBinding.contactEdit, new StringBuilder(),
                            ""),
                    image.toString());
        } else {
            this.activity.postFeedback(
                    StringUtils.readText(activity.viewBinding.contentEdit, new StringBuilder(), ""),
                    StringUtils.readText(activity.viewBinding.contactEdit, new StringBuilder(),
                            ""),
                    "");
        }
    }
}
