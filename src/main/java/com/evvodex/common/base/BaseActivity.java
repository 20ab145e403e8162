/*
 * Base screen for the app's activities: onCreate builds the layout from the subclass's view
 * binding, pads the root for the system bar inset and runs the subclass hooks in a fixed order,
 * and the first onResume after the view is ready calls loadData once. The event bus registration,
 * the loading and custom dialogs and the registered disposables all end in onDestroy. Beside that
 * it offers a press-twice quit, forwarding of activity results to fragments, and an eye-care
 * overlay whose tint comes from getFilterColor.
 */
package com.evvodex.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.interf.IBaseView;
import com.evvodex.common.interf.QuitAppControl;
import com.evvodex.common.manager.RxJavaManager;
import com.evvodex.common.retrofit.FastObserver;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<B extends ViewBinding> extends RxAppCompatActivity implements IBaseView {
    public B viewBinding;
    protected final String TAG = this.getClass().getSimpleName();
    public AppCompatActivity mContext;
    /**
     * Set true only after beforeInitView returns and just before initView; beforeLazyLoad waits
     * for it.
     */
    protected boolean mIsViewLoaded = false;
    /**
     * Cleared by the first lazyLoad, so loadData runs once per activity instance, not on every
     * resume.
     */
    protected boolean mIsFirstShow = true;
    /**
     * True while the next quitApp call counts as a first press; a timer sets it back after
     * mDelayBack.
     */
    protected boolean mIsFirstBack = true;
    /**
     * Delay handed to RxJavaManager's timer between the first and second press; with no quit
     * control set, a value of 0 or less makes the first press exit at once.
     */
    protected long mDelayBack = 2000;
    private QuitAppControl mQuitAppControl;
    protected View mContentView;

    //加载提示框
    public LoadDialog loadingDialog;
    private CustomDialog customDialog;

    //护眼
    public boolean isEye = false;
    /**
     * Overlay added over the content by initEye; null until the first openEye.
     */
    protected View caversView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration happens before super.onCreate, and onDestroy undoes it under the same
        // isRegisterEvent check, so an override should return the same value both times.
        if (isRegisterEvent()) {
            ((RxBusImpl) BusManager.getBus()).register(this);
        }
        super.onCreate(savedInstanceState);

        mContext = this;

        // 吐司工具类初始化
        ToastUtils.init(this);

        // Hooks run in this order: beforeSetContentView, initViewBinding, setContentView,
        // beforeInitView, then initView; beforeInitView can already use mContentView, which
        // BaseRefreshLoadActivity relies on.
        beforeSetContentView();
        this.viewBinding = initViewBinding();
        mContentView = this.viewBinding.getRoot();
        setContentView(this.mContentView);

        // On each inset pass only the root's bottom padding is reset to the system bar inset, see
        // applyBottomPadding.
        ViewCompat.setOnApplyWindowInsetsListener(mContentView, (v, insets) ->
                applyBottomPadding(v, insets)
        );

        beforeInitView();
        mIsViewLoaded = true;
        initView(savedInstanceState);
    }


    /**
     * 避免调用之前重写的onCreate()
     */
    public void onlyOnCreate(@Nullable Bundle savedInstanceState) {
        // Runs only the parent's onCreate: none of the binding, insets, hook calls or bus
        // registration above happen, so mContentView and viewBinding stay null.
        super.onCreate(savedInstanceState);
    }


    /** Subscriptions that end with the screen. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Everything added here is disposed by disposables.clear() in onDestroy; the container itself
     * stays usable after clear.
     */
    public void registerDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();

        if (isRegisterEvent()) {
            ((RxBusImpl) BusManager.getBus()).unregister(this);
        }

        // Only the dialog from the latest showCustomDialog call is held here, so earlier ones are
        // not dismissed by this.
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
        dismissLoadingDialog();
    }


    @Override
    public void attachBaseContext(Context context) {
        // Every resource or context lookup in this activity goes through FastManager's
        // language control.
        super.attachBaseContext(FastManager.getInstance().languageControl.attachLanguage(context));
    }



    /**
     * 视图加载完成后才执行懒加载，否则稍后重试
     */
    private void beforeLazyLoad() {
        // Until mIsViewLoaded is set, this re-schedules itself on RxJavaManager's timer(10);
        // bindUntilEvent(DESTROY) stops the retry chain if the activity is destroyed first.
        if (!mIsViewLoaded) {
            RxJavaManager.getInstance().timer(10)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new FastObserver<Long>() {
                        @Override
                        public void onSuccess(Long tick) {
                            beforeLazyLoad();

                        }
                    });

        } else {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (mIsFirstShow) {
            mIsFirstShow = false;
            loadData();
        }
    }



    @Override
    public void onResume() {
        // Every resume triggers lazy loading, but lazyLoad lets only the first one through.
        beforeLazyLoad();
        super.onResume();
    }


    public void beforeSetContentView() {
    }


    /**
     * BaseRefreshLoadActivity overrides this to build its list delegate from mContentView.
     */
    public void beforeInitView() {
    }


    public void initView(Bundle savedInstanceState) {
    }


    //是否注册事件分发
    public boolean isRegisterEvent() {
        // Returning true makes onCreate register and onDestroy unregister this activity on the
        // RxBusImpl bus.
        return false;
    }


    private static WindowInsetsCompat applyBottomPadding(View view, WindowInsetsCompat insets) {
        // Only the bottom padding changes; left, top and right keep their values. With a 48-pixel
        // navigation bar inset the root gets 48 pixels of bottom padding and the top stays as it
        // was.
        Insets pad = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                pad.bottom
        );
        // The insets are returned as received, not consumed, so child views still see them.
        return insets;
    }


    //---------------------------------------------------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment the support fragment manager holds gets the same request code, result code
        // and data, whichever fragment started the request; a null or empty list ends the call.
        List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.size() == 0) return;
        for (androidx.fragment.app.Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 点击两次退出应用
     */
    public void quitApp() {
        // A quit control set in FastManager is told about each press with the current first-press
        // flag, and the delay is reset to 2000.
        mQuitAppControl = FastManager.getInstance().quitAppControl;
        if (mQuitAppControl != null) {
            mQuitAppControl.quitApp(mIsFirstBack);
            mDelayBack = 2000;

        }

        // On a first press with a positive delay the flag is cleared, a timer restores it after
        // mDelayBack, and the method returns without quitting; a second press before the timer
        // fires falls through to the exit below.
        if (mDelayBack > 0) {
            if (mIsFirstBack) {
                if (mIsFirstBack) {
                    mIsFirstBack = false;
                    RxJavaManager.getInstance().timer(mDelayBack)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new FastObserver<Long>() {
                                @Override
                                public void onSuccess(Long tick) {
                                    mIsFirstBack = true;
                                }
                            });
                }
                return;
            }
        }

        // The exit goes through the quit control when one is set, otherwise StackActivityUtil ends
        // the app.
        if (mQuitAppControl != null) {
            mQuitAppControl.quitApp(false);

        } else {
            StackActivityUtil.getInstance().exitApp();
        }
    }


    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // The dialog comes from FastManager's loading dialog factory on first use and is reused
        // after that; it is shown only when not already showing.
        if (loadingDialog == null) {
            loadingDialog = FastManager.getInstance().loadingDialog.getLoadingDialog(mContext);
        }
        if (!loadingDialog.dialog.isShowing()) {
            loadingDialog.show();
        }
    }


    /**
     * 根据参数定制加载框
     *
     * @param isCanceledTouch : 点击屏幕是否能够取消加载框
     */
    public void showLoadingDialog(boolean isCanceledTouch) {
        // Unlike the overload without arguments, this one calls show even when the dialog is
        // already visible, after applying the touch-outside setting to the inner dialog.
        if (loadingDialog == null) {
            loadingDialog = FastManager.getInstance().loadingDialog.getLoadingDialog(mContext);
        }
        if (loadingDialog != null) {
            if (loadingDialog.dialog != null)
                loadingDialog.dialog.setCanceledOnTouchOutside(isCanceledTouch);
            loadingDialog.show();
        }
    }


    /**
     * 关闭加载框
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * The three request callbacks only hide the loading dialog; an override that still wants it
     * hidden must call super.
     */
    public void onRequestFailed(String msg) {
        dismissLoadingDialog();
    }
    public void onRequestError(String detail) {
        dismissLoadingDialog();
    }
    public void onRequestComplete() {
        dismissLoadingDialog();
    }


    /**
     * 显示自定义对话框
     * 调用此方法可直接弹框并显示，无需调用对话框的show()方法
     * @param dialogType : 对话框类型
     */
    public CustomDialog showCustomDialog(int dialogType) {
        // Each overload builds a new dialog, stores it as customDialog and shows it, so
        // dismissCustomDialog and onDestroy reach only the newest one. This one uses the
        // Dialog_BaseActivity style, no view ids, an empty item list and no cancel on outside
        // touch.
        mContext = this;
        CustomDialog dialog = new CustomDialog(mContext, R.style.Dialog_BaseActivity);
        dialog.viewIds = new int[0];
        dialog.canceledOnTouch = false;
        dialog.itemList = new ArrayList<>();
        dialog.dialogType = dialogType;
        customDialog = dialog;
        dialog.show();
        return customDialog;
    }


    /**
     * 显示自定义对话框
     * 调用此方法可直接弹框并显示，无需调用对话框的show()方法
     * @param dialogType : 对话框类型
     * @param viewIds : 由view的id组成
     * @param itemClickListener : 为view定制监听事件
     */
    public CustomDialog showCustomDialog(int dialogType, int[] viewIds, CustomDialog.OnCustomDialogItemClickListener itemClickListener) {
        mContext = this;
        // Type, view ids and listener go straight to the CustomDialog constructor, so the style
        // and the other defaults are the constructor's.
        customDialog = new CustomDialog(mContext, dialogType, viewIds, itemClickListener);
        customDialog.show();
        return customDialog;
    }


    /**
     * 显示自定义对话框
     * 调用此方法可直接弹框并显示，无需调用对话框的show()方法
     * @param dialogType : 对话框类型
     * @param viewIds : 由view的id组成
     * @param itemClickListener : 为view定制监听事件
     */
    public CustomDialog showCustomDialog(int dialogType, int[] viewIds, CustomDialog.OnCustomDialogItemClickListener itemClickListener, boolean isCanceledTouch) {
        mContext = this;
        // Uses the Dialog_BaseActivity2 style; the defaults set first are then overwritten by the
        // given view ids, listener and touch setting.
        CustomDialog dialog = new CustomDialog(mContext, R.style.Dialog_BaseActivity2);
        dialog.viewIds = new int[0];
        dialog.canceledOnTouch = false;
        dialog.itemList = new ArrayList<>();
        dialog.dialogType = dialogType;
        dialog.viewIds = viewIds;
        dialog.itemClickListener = itemClickListener;
        dialog.canceledOnTouch = isCanceledTouch;
        customDialog = dialog;
        dialog.show();
        return customDialog;
    }


    public void dismissCustomDialog() {
        // The reference is kept after dismissing, so a later call dismisses the same dialog again;
        // only onDestroy clears it.
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }


    //---------------------------------------------------------------------------------------------

    public int getFilterColor(int value) {
        // 限制范围10~80，防止极端透明或黑暗
        int clamped = Math.max(10, Math.min(value, 80));
        // The clamped value maps linearly, 10 giving ratio 0.125 and 80 giving 1. Tracing 30, the
        // value openEye uses: ratio 0.375, alpha 67, red 128, green 116, blue 37, a light warm
        // tint; at 80 it becomes alpha 180 with red 10, green 10, blue 0, darker and more opaque.
        float ratio = clamped / 80f;

        int alpha = (int) (ratio * 180);
        int red = (int) (200 - 190 * ratio); // 黄偏红
        int green = (int) (180 - 170 * ratio);    // 绿色减弱
        int blue = (int) (60 - 60 * ratio);
        return Color.argb(alpha, red, green, blue);
    }

    public void initEye(){
        // The overlay is an empty FrameLayout appended as the last child of the content view and
        // filling it, so it is drawn above the layout set in onCreate.
        ViewGroup decor = (ViewGroup) findViewById(android.R.id.content);
        caversView = new FrameLayout(this);
        caversView.setBackgroundColor(Color.TRANSPARENT);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        decor.addView(caversView, params);
    }

    public void openEye(){
        // The overlay is created once, on the first openEye; later calls only recolor it.
        if (caversView == null){
            initEye();
        }
        isEye = true;
        caversView.setBackgroundColor(getFilterColor(30));
    }

    public void closeEye(){
        // Without an overlay nothing happens and isEye keeps its value.
        if (caversView != null){
            caversView.setBackgroundColor(Color.TRANSPARENT);
            isEye = false;
        }
    }

    /**
     * Called once in onCreate before setContentView; the returned binding's root becomes the
     * content view, so it must not be null.
     */
    public abstract B initViewBinding();

    /**
     * Called by lazyLoad on the first resume after the view is built.
     */
    public abstract void loadData();
}
