/*
 * Lets the user pick a reading mode, teen or adult, shown as check icons beside two rows. On start
 * the icons come from the tag saved locally under READ_MODEL. loadData then asks the server for
 * the current tag and redraws the icons from its reply. Tapping a row sends the chosen tag through
 * saveUserTag, which stores it, redraws the icons and posts a ReadModelEvent on the bus only on a
 * success result while the activity is not finishing. updateModeIcons is the one place that turns
 * a tag into icon state, and initView, loadData and saveUserTag all call it.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.GetRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityReadModelBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.event.ReadModelEvent;

/**
 * 阅读偏好
 */
public class ReadModelActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ViewBinding initViewBinding() {
        // Inflates without a parent, then checks each required child in layout order. id is set
        // before every lookup, so when one is missing the thrown exception names exactly that
        // view.
        View view = getLayoutInflater().inflate(R.layout.activity_read_model, null, false);
        int id = R.id.read_model_aldult;
        ConstraintLayout firstModelLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.read_model_aldult);
        if (firstModelLayout != null) {
            id = R.id.read_model_aldult_choose;
            ImageView firstModelCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.read_model_aldult_choose);
            if (firstModelCheck != null) {
                id = R.id.read_model_aldult_title;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.read_model_aldult_title) != null) {
                    id = R.id.read_model_teen;
                    ConstraintLayout secondModelLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.read_model_teen);
                    if (secondModelLayout != null) {
                        id = R.id.read_model_teen_choose;
                        ImageView secondModelCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.read_model_teen_choose);
                        if (secondModelCheck != null) {
                            id = R.id.read_model_teen_title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.read_model_teen_title) != null) {
                                id = R.id.teen_line;
                                View divider = ViewBindings.findChildViewById(view, R.id.teen_line);
                                if (divider != null) {
                                    id = R.id.toolbarView;
                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
                                    if (toolbarView != null) {
                                        ToolBarLayoutBinding toolbarBinding = ToolBarLayoutBinding.bind(toolbarView);
                                        return ActivityReadModelBinding.bind(view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's resource, which
        // getResourceName turns into the message text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Draws the icons from the locally saved tag at once, so the screen reflects a choice
        // while loadData's request is still pending; the server reply may then redraw them.
        updateModeIcons(SPUtils.getString("READ_MODEL", ""));

        ((ActivityReadModelBinding) viewBinding).toolBar.backIcon.setOnClickListener(v -> finish());
        ((ActivityReadModelBinding) viewBinding).toolBar.rightText.setText(mContext.getResources().getString(R.string.str_save));

        ((ActivityReadModelBinding) viewBinding).readModelTeen.setOnClickListener(v -> saveUserTag(this, "2"));
        ((ActivityReadModelBinding) viewBinding).readModelAldult.setOnClickListener(v -> saveUserTag(this, "3"));
    }

    /**
     * Static helper that takes the activity explicitly, and both callbacks act through that
     * reference. The loading dialog opened here is closed in onFail and onSuccess alike, before
     * any result check.
     */
    public static void saveUserTag(ReadModelActivity context, String mode) {

        // Tags 3 and 4 are saved as 3, everything else as 2
        String finalMode = (mode.equals("3") || mode.equals("4")) ? "3" : "2";
        context.showLoadingDialog();

        // The normalised tag goes out as the tag parameter of a POST; the local value and the
        // icons stay unchanged until the server answers.
        BaseHttpRequest request = ViseHttp.post("common/saveUserTag");
        request.addParam("tag",finalMode);
        request.request(new ACallback() {

            @Override
            public void onFail(int code, String msg) {
                context.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Object o) {

                // The response is cast to BaseTr, and a result of 1 counts as success.
                BaseTr tr = (BaseTr) o;
                context.dismissLoadingDialog();
                // The else branch covers both a non-1 result and a finishing activity, and in
                // either case it shows the server's error message as a short toast.
                if (tr.getResult() == 1 && !context.isFinishing()) {

                    // Storing first means a later initView reads the new tag; the ReadModelEvent
                    // carries the same value to other bus subscribers.
                    SPUtils.putString("READ_MODEL", finalMode);
                    context.updateModeIcons(finalMode);
                    BusManager.getBus().post(new ReadModelEvent(finalMode));
                } else {
                    ToastUtils.show(Toast.LENGTH_SHORT, tr.getErrorMsg());
                }
            }
        });
    }

    @Override
    public final void loadData() {

        // A failure is ignored, so the icons keep the locally saved state; a tag received here is
        // drawn but not written back to READ_MODEL.
        new GetRequest("common/getUserTag").request(new ACallback() {

            @Override
            public void onFail(int i, String s) {
            }

            @Override
            public void onSuccess(Object o) {

                BaseTr tr = (BaseTr) o;
                int code = tr.getResult();
                if (code == 1) {

                    // data is cast to String; a tag other than "2" or "3", or null, leaves both
                    // icons unselected.
                    String tag = (String) tr.getData();
                    updateModeIcons(tag);
                }
            }
        });
    }

    /**
     * icon_play marks the chosen row and icon_search_transparent the other one. "2" selects teen,
     * "3" selects adult, and null or any other tag clears both.
     */
    public final void updateModeIcons(String tag) {
        if (null == tag) {
            ((ActivityReadModelBinding)viewBinding).readModelTeenChoose.setImageResource(R.mipmap.icon_search_transparent);
            ((ActivityReadModelBinding)viewBinding).readModelAldultChoose.setImageResource(R.mipmap.icon_search_transparent);
        } else if (tag.equals("2")) {
            ((ActivityReadModelBinding)viewBinding).readModelTeenChoose.setImageResource(R.mipmap.icon_play);
            ((ActivityReadModelBinding)viewBinding).readModelAldultChoose.setImageResource(R.mipmap.icon_search_transparent);
        } else if (tag.equals("3")) {
            ((ActivityReadModelBinding)viewBinding).readModelTeenChoose.setImageResource(R.mipmap.icon_search_transparent);
            ((ActivityReadModelBinding)viewBinding).readModelAldultChoose.setImageResource(R.mipmap.icon_play);
        } else {
            ((ActivityReadModelBinding)viewBinding).readModelTeenChoose.setImageResource(R.mipmap.icon_search_transparent);
            ((ActivityReadModelBinding)viewBinding).readModelAldultChoose.setImageResource(R.mipmap.icon_search_transparent);
        }
    }
}
