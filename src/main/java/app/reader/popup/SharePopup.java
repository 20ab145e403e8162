package app.reader.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.widget.MyLinearLayout;

import d.a0.AppUtils;
import app.deeplink.DynamicLinkFactory;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.widget.LoadDialog;
import app.ui.binding.MyLinearPanelBinding;
import app.user.session.LinkConfig;
import app.user.session.UserManager;

import java.util.HashMap;
import java.util.Objects;

/**
 * Full-height share panel with four target rows: copy link, Facebook, Line and WhatsApp.
 */
public class SharePopup extends PopupWindow {

    // Context of the current activity
    public Context context;

    // Binding to the views in the layout
    public MyLinearPanelBinding binding;

    /**
     * Constructor to initialize the SharePopup.
     *
     * @param context         the context in which the popup is used
     * @param inviterCode     not used
     * @param position        not used
     * @param backgroundColor the background color of the popup
     */
    public SharePopup(Context context, String inviterCode, int position, int backgroundColor) {
        // context must be an Activity. It is cast at the dialogFactory call below and by the three
        // app-share listeners.
        super(context);
        // Set the context for later use
        this.context = context;

        // Inflate the layout for the popup
        View contentView = LayoutInflater.from(context).inflate(R.layout.my_linear_panel, null, false);
        // The cast runs before the lookups, so a root of another type fails here with
        // ClassCastException, not with the NullPointerException below.
        MyLinearLayout panel = (MyLinearLayout) contentView;

        // Look up the required views; missingId names the one being looked up
        int missingId = R.id.container;
        LinearLayout row1 = (LinearLayout) contentView.findViewById(R.id.container);
        if (row1 != null) {
            missingId = R.id.row1;
            LinearLayout row2 = (LinearLayout) contentView.findViewById(R.id.row1);
            if (row2 != null) {
                missingId = R.id.row2;
                LinearLayout row3 = (LinearLayout) contentView.findViewById(R.id.row2);
                if (row3 != null) {
                    missingId = R.id.row3;
                    LinearLayout row4 = (LinearLayout) contentView.findViewById(R.id.row3);
                    if (row4 != null) {
                        missingId = R.id.row4;
                        LinearLayout titleLayout = (LinearLayout) contentView.findViewById(R.id.row4);
                        if (titleLayout != null) {
                            missingId = R.id.firstLabel;
                            TextView firstLabel = (TextView) contentView.findViewById(R.id.firstLabel);
                            if (firstLabel != null) {
                                missingId = R.id.novelAddCover;
                                TextView secondLabel = (TextView) contentView.findViewById(R.id.novelAddCover);
                                if (secondLabel != null) {
                                    MyLinearLayout root = (MyLinearLayout) contentView;
                                    // panel and root are the same view, passed twice to the
                                    // binding.
                                    binding = new MyLinearPanelBinding(root, panel, row1, row2, row3, row4,
                                            titleLayout, firstLabel, secondLabel);
                                    setContentView(root);  // Set the inflated view as the content of the popup

                                    // Set the popup dimensions and properties
                                    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  // Full width of the screen
                                    // Height is the display height in pixels rather than
                                    // MATCH_PARENT.
                                    setHeight(AppUtils.getDisplayMetrics().heightPixels);  // Full height of the screen
                                    setFocusable(true);  // The popup will be focusable
                                    setAnimationStyle(R.configVarying.DialogAnimation3);  // Set animation style for the popup
                                    setBackgroundDrawable(new ColorDrawable(backgroundColor));  // Set the background color

                                    // Shown while the listeners are attached, closed once they
                                    // are. A non-Activity context fails here with
                                    // ClassCastException.
                                    LoadDialog loading = FastManager.getInstance().loadingDialog.getLoadingDialog((Activity) context);
                                    loading.show();

                                    // Set click listeners for each row and other interactable elements
                                    binding.row1.setOnClickListener(new ShareDefaultClickListener(this));
                                    binding.row2.setOnClickListener(new FacebookShareListener(this));
                                    binding.row3.setOnClickListener(new LineShareListener(this));
                                    binding.row4.setOnClickListener(new WhatsAppShareListener(this));
                                    binding.titleText.setOnClickListener(new ShareDismissListener(this));
                                    // A swipe on the panel dismisses the popup, like tapping the
                                    // title.
                                    binding.secondaryPanel.setCallback(new LayoutDismissCallback(this));
                                    loading.dismiss();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId is the first view not found.
        String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Reports the share with the user's invite code and returns the invite link.
     *
     * @param isFacebook whether the share goes to Facebook
     */
    public static String buildInviteLink(SharePopup sharePopup, boolean isFacebook) {
        // sharePopup is only null-checked; the returned link does not depend on it.
        Objects.requireNonNull(sharePopup);
        // Create a map to hold the invite code
        HashMap<String, String> map = new HashMap<>();
        // Get the current user entity and retrieve the invite code
        UserEntity entity = UserManager.getCurrentUser();
        // With no current user, an empty string is stored as the invite code, never null.
        String invite_code = entity == null ? "" : entity.getInvite_code();
        map.put("invite_code", invite_code);

        // Both targets make the same call
        if (isFacebook) {
            DynamicLinkFactory.getInstance().buildShareLink("share", map);
        } else {
            DynamicLinkFactory.getInstance().buildShareLink("share", map);
        }
        // No deep link code is available here
        String deepLinkCode = null;

        // Use default invite URL if deepLinkCode is null or empty
        String inviteLink = TextUtils.isEmpty(deepLinkCode) ? LinkConfig.getInviteUrl() : deepLinkCode;

        // Return the constructed invite link
        return inviteLink;
    }
}
