/*
 * Runs a prize-wheel screen. It asks LuckPresenter for the prize list, builds the LuckView from
 * the first response, and on every later response keeps the draw button in step with the remaining
 * count and draw type. A draw either requests a result at once or first plays a rewarded ad
 * through AdsManager. The result spins the wheel, and when the spin ends a LuckResultDialog offers
 * to claim the reward directly or after another ad. The presenter answers through the IView
 * callbacks here, and the fields lotteryInfo, lotteryResult and resultDialog carry state between
 * those callbacks, the wheel listener and the ad callbacks.
 */
package com.evvodex.vixs.main.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.ads.AdsManager;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.evvodex.vixs.ads.entity.RewardEntity;
import com.evvodex.vixs.databinding.ActivityLuckBinding;
import com.evvodex.vixs.databinding.ToastTaskResultBinding;
import com.evvodex.vixs.main.entity.LotteryInfoEntity;
import com.evvodex.vixs.main.entity.LotteryResultEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.presenter.LuckPresenter;
import com.evvodex.vixs.main.view.LuckResultDialog;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.widget.PointLoadingDialog;
import com.evvodex.vixs.widget.luckview.LuckListener;
import com.evvodex.vixs.widget.luckview.LuckView;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 大转盘-活动
 */
public class LuckActivity extends BaseActivity<ActivityLuckBinding> implements LuckPresenter.IView {

    public static final int DEFAULT_MODE = 0;

    /**
     * Wraps the scroll view so it can switch between loading, content, empty, error and
     * network-error layouts; it is created in initView and must exist before any presenter
     * callback uses it.
     */
    public StatusLayoutManager statusLayoutManager;

    public LuckPresenter presenter;

    /**
     * Latest prize-list response; the first non-null value builds the wheel, and later values only
     * refresh the button.
     */
    public LotteryInfoEntity lotteryInfo;
    /**
     * Result of the current draw, read when the spin ends and when a reward is claimed; it is
     * cleared before each new draw request so an earlier result is not shown again if the request
     * fails.
     */
    public LotteryResultEntity lotteryResult;

    /**
     * At most one result dialog is kept; any older one is dismissed before a new one is made, and
     * it is dismissed again once the reward arrives or the activity is destroyed.
     */
    public LuckResultDialog resultDialog;

    /**
     * Static helper that reaches into the given activity's loadingDialog, so every caller in this
     * class shares one dialog instance.
     */
    public static void showPointLoadingDialog(LuckActivity baseActivity) {
        // The dialog is built lazily only once, cancelable, without dim and without message text,
        // and is then reused.
        if (baseActivity.loadingDialog == null) {
            baseActivity.loadingDialog = new LoadDialog(baseActivity.mContext, new PointLoadingDialog(baseActivity.mContext));
            baseActivity.loadingDialog.enableCancel();
            baseActivity.loadingDialog.removeDimAmount();
            baseActivity.loadingDialog.clearMessage();
        }
        // Checking isShowing keeps repeated calls, such as one from an ad callback followed by one
        // from a click, from stacking dialogs.
        if (!baseActivity.loadingDialog.dialog.isShowing()) {
            baseActivity.loadingDialog.show();
        }
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);

        // The presenter is attached to this activity before the first loadLotteryInfo call, which
        // loadData makes.
        presenter = new LuckPresenter(this);
        presenter.attach(this, this);

        viewBinding.toolBar.rightText.setText(getResources().getString(R.string.luckActivity_freeDrawBtn));

        viewBinding.toolBar.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });
        viewBinding.luckTitle.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/Poppins-ExtraBold.ttf"));

        (statusLayoutManager = CustomLayoutManager.createStatusLayout(viewBinding.scrollView, R.layout.layout_empty_view, new OnStatusChildClickListener() {

            @Override
            public void onCustomerChildClick(View view) {
                // Each of the three retry views does the same thing: it shows the loading layout
                // and requests the prize list again, whose answer returns through showLotteryInfo
                // or showLotteryInfoError.
                statusLayoutManager.showLoadingLayout();
                presenter.loadLotteryInfo();
            }

            @Override
            public void onEmptyChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                presenter.loadLotteryInfo();
            }

            @Override
            public void onErrorChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                presenter.loadLotteryInfo();
            }
        })).showLoadingLayout();
    }


    @Override
    public ActivityLuckBinding initViewBinding() {
        return ActivityLuckBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        presenter.loadLotteryInfo();
    }

    @Override
    public void showLotteryInfo(LotteryInfoEntity data) {
        // A prize-list response can arrive after a spin or a reward claim, so any loading dialog
        // still open is closed here as well.
        dismissLoadingDialog();
        statusLayoutManager.showSuccessLayout();

        // The wheel is configured only from the first response; later responses replace
        // lotteryInfo and update the button, but the wheel keeps its first set of segments.
        if (lotteryInfo == null) {
            lotteryInfo = data;

            updateButtons();

            if (lotteryInfo != null) {
                List<Integer> color = new ArrayList<>();
                List<String> text = new ArrayList<>();
                List<Bitmap> icon = new ArrayList<>();

                for (int i = 0; i < lotteryInfo.getPrizeItem().size(); i++) {
                    // Segments alternate by index: even ones get the lighter orange and the
                    // luck_list_odd image, odd ones the paler colour and luck_list_even, so
                    // neighbours always differ.
                    if (i % 2 == 0) {
                        color.add(Color.parseColor("#FFE7BE"));
                        icon.add(BitmapFactory.decodeResource(getResources(), R.mipmap.luck_list_odd));
                    } else {
                        color.add(Color.parseColor("#FDF4E5"));
                        icon.add(BitmapFactory.decodeResource(getResources(), R.mipmap.luck_list_even));
                    }
                    // Each label comes from the luckActivity_imageText format, filled in with that
                    // prize's count.
                    text.add(String.format(getResources().getString(R.string.luckActivity_imageText), lotteryInfo.getPrizeItem().get(i).getNum()));
                }

                // Each segment spans an equal share of the circle; with 8 prizes the angle is 45
                // degrees, so icon 3 is turned 135 degrees to face its segment. With an empty
                // list, neither loop runs.
                float angle = (float) (360.0 / icon.size());

                List<Bitmap> listIcon = new ArrayList<>();
                for (int i = 0; i < icon.size(); i++) {
                    Bitmap image = icon.get(i);
                    int w = image.getWidth();
                    int h = image.getHeight();
                    // 设置图片新的大小
                    float sw = 1.0f;
                    float sh = 1.0f;
                    // The scale stays at 1.0 on both axes, so only the rotation changes the image,
                    // and createBitmap returns a rotated copy with filtering on.
                    Matrix matrix = new Matrix();
                    matrix.postScale(sw, sh);
                    matrix.postRotate(i * angle);
                    Bitmap newBitmap = Bitmap.createBitmap(image, 0, 0, w, h, matrix, true);
                    listIcon.add(newBitmap);
                }

                // 创建builder
                LuckView.Builder builder = new LuckView.Builder()
                        .colors(color.toArray(new Integer[0]))
                        .labels(text.toArray(new String[0]))
                        .icons(listIcon)
                        .type(1)
                        .typeNum(lotteryInfo.getPrizeItem().size());
                // The listener is set only once, with the wheel, and it reads the lotteryResult
                // field at spin end, so it always sees the result stored for the latest draw.
                viewBinding.luckView.setConfig(builder);
                viewBinding.luckView.setLuckListener(new LuckListener() {
                    @Override
                    public void onRotationEnd() {
                        // With no stored result, no dialog opens, but the prize list is still
                        // reloaded below.
                        if (lotteryResult != null) {
                            if (resultDialog != null) {
                                resultDialog.dismiss();
                                resultDialog = null;
                            }

                            LuckResultDialog dialog = new LuckResultDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("lotteryResult", lotteryResult);
                            dialog.setArguments(bundle);
                            resultDialog = dialog;
                            resultDialog.setLuckVideoDialogListen(new LuckResultDialog.LuckVideoDialogListen() {

                                @Override
                                public void onPrimaryClick() {
                                    showPointLoadingDialog(LuckActivity.this);
                                    presenter.receiveTaskReward(lotteryResult.getTaskCode(), lotteryResult.getTaskToken(), "0");
                                }

                                @Override
                                public void onSecondaryClick() {
                                    showRewardAd(1, 2);
                                }
                            });

                            // The dialog opens 300 ms after the spin ends; the null check skips
                            // the show when resultDialog was cleared in the meantime, for example
                            // by onDestroy.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (resultDialog != null) {
                                        resultDialog.show(getSupportFragmentManager(), "luckVideoDialog");
                                    }

                                }
                            }, 300);
                        }
                        // Reloads the prize list after every spin so the remaining count and draw
                        // type on the button are current.
                        presenter.loadLotteryInfo();
                    }
                });
            }
        } else {
            lotteryInfo = data;

            updateButtons();
        }
    }

    public void updateButtons() {
        if (lotteryInfo == null) {
            return;
        }

        // With draws left, type 1 is labelled a free draw with the ad icon hidden, and any other
        // type a video draw with the icon shown; with none left, the count and icon are hidden.
        if (lotteryInfo.getNum() > 0) {
            if (lotteryInfo.getType() == 1) {
                viewBinding.luckBtnTv.setText(getResources().getString(R.string.luckActivity_freeDrawBtn));
                viewBinding.luckBtnIc.setVisibility(View.GONE);
            } else {
                viewBinding.luckBtnTv.setText(getResources().getString(R.string.luckActivity_videoDrawBtn));
                viewBinding.luckBtnIc.setVisibility(View.VISIBLE);
            }

            viewBinding.luckBtnNum.setVisibility(View.VISIBLE);
            viewBinding.luckBtnNum.setText(String.format(getResources().getString(R.string.luckActivity_cntText), lotteryInfo.getNum()));
        } else {
            viewBinding.luckBtnIc.setVisibility(View.GONE);
            viewBinding.luckBtnNum.setVisibility(View.GONE);
            viewBinding.luckBtnTv.setText(getResources().getString(R.string.luckActivity_drawBtn));
        }

        // A new listener replaces the old one on each call, and it reads the lotteryInfo field at
        // click time rather than a captured copy.
        viewBinding.luckBtnLl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (lotteryInfo == null) {
                    return;
                }

                if (lotteryInfo.getNum() > 0) {
                    int type = lotteryInfo.getType();

                    // Type 1 requests a result directly; any other type plays an ad first, and
                    // mode 1 makes onAdClosed request a draw of that type.
                    if (type == 1) {
                        showPointLoadingDialog(LuckActivity.this);
                        lotteryResult = null;
                        presenter.loadLotteryResult(type);
                    } else {
                        showRewardAd(type, 1);
                    }
                } else {
                    // When no draws remain, the click only shows a short toast with the
                    // draw-button text.
                    ToastUtils.show(Toast.LENGTH_SHORT, getResources().getString(R.string.luckActivity_drawBtn));
                }
            }
        });
    }

    @Override
    public void showLotteryInfoError(String msg) {
        dismissLoadingDialog();

        ToastUtils.show(Toast.LENGTH_SHORT, msg);

        // When the device is online the generic error layout is shown; otherwise the custom
        // error_network view is shown. Both retry through the listener set in initView.
        if (Network.isConnected(mContext)) {
            statusLayoutManager.showErrorLayout();
        } else {
            statusLayoutManager.showCustomLayout(R.id.error_network);
        }
    }

    @Override
    public void showLotteryResult(LotteryResultEntity data) {
        dismissLoadingDialog();

        if (lotteryInfo == null && lotteryInfo.getPrizeItem().size() > 0) {
            return;
        }

        // The result's item is matched against each prize, and the wheel is turned to the matching
        // segment: index 0 maps to position 1, and index i maps to size minus i plus 1, so with 8
        // prizes index 3 becomes position 6.
        lotteryResult = data;
        for (int i = 0; i < lotteryInfo.getPrizeItem().size(); i++) {
            if (lotteryResult.getItem().equals(lotteryInfo.getPrizeItem().get(i).getItem())) {
                if (i == 0) {
                    viewBinding.luckView.rotateTo(i + 1);
                } else {
                    viewBinding.luckView.rotateTo(lotteryInfo.getPrizeItem().size() - i + 1);
                }
            }
        }

    }

    @Override
    public void showLotteryResultError(String msg) {
        dismissLoadingDialog();

        ToastUtils.show(Toast.LENGTH_SHORT, msg);
    }

    @Override
    public void showTaskReward(TaskRewardEntity data) {
        dismissLoadingDialog();

        // The claim has succeeded, so the result dialog is closed before the reward toast appears.
        if (resultDialog != null) {
            resultDialog.dismiss();
            resultDialog = null;
        }

        ToastTaskResultBinding toastViewBinding = ToastTaskResultBinding.inflate(getLayoutInflater());
        // A centred custom toast shows the reward with a plus sign, so a coupon value of 50 reads
        // "+50".
        toastViewBinding.messageText.setText(String.format("+%s", data.getReward_coupon()));
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastViewBinding.rootLayout);
        toast.show();
    }

    @Override
    public void showTaskRewardError(String msg) {
        dismissLoadingDialog();

        ToastUtils.show(Toast.LENGTH_SHORT, msg);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so no result dialog stays open after the
        // activity goes away.
        if (resultDialog != null) {
            resultDialog.dismiss();
            resultDialog = null;
        }

        super.onDestroy();
    }

    public void showRewardAd(int taskType, int mode) {
        // Every ad here is requested under the "taskdraw_ads" placement with a fresh RewardEntity;
        // mode decides what follows when the ad closes.
        AdsManager.getInstance().loadRewardAd(mContext, "taskdraw_ads", new RewardEntity(), new RewardAdCallBack() {
            @Override
            public void onAdLoaded() {
                dismissLoadingDialog();
            }

            @Override
            public void onAdShowed() {
                // The loading dialog is shown again while the ad plays, so it covers the wait for
                // the request made in onAdClosed.
                showPointLoadingDialog(LuckActivity.this);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                showPointLoadingDialog(LuckActivity.this);
                // Mode 1 starts a new draw of the given type. Any other mode claims the stored
                // result's reward, passing "1" where the dialog's direct claim passes "0".
                if (mode == 1) {
                    lotteryResult = null;
                    presenter.loadLotteryResult(taskType);
                } else {
                    presenter.receiveTaskReward(lotteryResult.getTaskCode(), lotteryResult.getTaskToken(), "1");
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                // On failure the loading dialog is closed and the ad SDK's message is appended to
                // the localised error text in the toast.
                Logger.d("adVideoFailed+" + code + "----" + message);
                dismissLoadingDialog();
                ToastUtils.show(Toast.LENGTH_SHORT, getResources().getString(R.string.adErrorTxtShow) + " - " + message);
            }

            @Override
            public void onRewardEarned(String adCode, String dAdAudCpc, String dAdCpc, String dAdAppId, String dAdStyle) {
            }

            @Override
            public void onRewardVerified() {

            }
        });
    }
}
