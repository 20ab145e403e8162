/*
 * Bottom share sheet with Facebook, Line, WhatsApp and copy targets, sharing a book, a given URL
 * or an invite link. showWithSource records what is shared and its shareType, then shows the
 * sheet. The handler is created in onViewCreated on the main looper. It takes a message whose what
 * selects the target and whose obj is a String, builds the final link with buildShareLink, then
 * shares or copies it. It records a ShareBook event when tracking is on and dismisses the sheet.
 * createInviteLink builds an AppsFlyer invite link for the current user and passes the result to
 * the caller's listener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.login.entity.UserEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.vixs.utils.ShareUtils;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.LinearGridBinding;
import app.ui.binding.NestedHeaderBinding;
import app.user.session.LinkConfig;
import app.user.session.UserManager;

public class ShareDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * buildShareLink reads this for shareType 1 and 2, but showWithSource assigns it only when the
     * type is 2.
     */
    public String shareUrl;
    /**
     * Set by showWithSource for type 1 and passed to ShareUtils.getBookShareLink.
     */
    public String bookTitle;

    public NestedHeaderBinding binding;
    /**
     * trackShare sends nothing unless this is true; when it is true, bookSensorData must be
     * non-null, because its item type and id are read.
     */
    public boolean trackEnabled;
    public BookDetailEntity.SensorDataDTO bookSensorData;
    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    public Handler handler;
    public Activity activity;
    /**
     * Stays 0 unless showWithSource sets it; buildShareLink uses a book link for 1, shareUrl for
     * 2, and LinkConfig's invite URL for any other value.
     */
    public int shareType = 0;

    /**
     * Attaches an empty arguments Bundle; all share state is set on fields afterwards.
     */
    public static ShareDialogFragment newInstance() {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.nested_header, null,
                false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one of bootCard and calendar.
        int id = R.id.bootCard;
        TextView bootCard = root.findViewById(R.id.bootCard);
        if (bootCard != null) {
            id = R.id.calendar;
            View calendar = root.findViewById(R.id.calendar);
            if (calendar != null) {
                // calendar is an included layout with its own LinearGridBinding, and its four rows
                // get the share listeners below.
                LinearGridBinding calendarBinding = LinearGridBinding.bind(calendar);
                LinearLayout rootView = (LinearLayout) root;
                binding = new NestedHeaderBinding(rootView, bootCard, calendarBinding);
                return rootView;
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.configVarying.DialogAnimation2;
            window.setAttributes(layoutParams);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化Activity
        activity = getActivity();

        binding.title.setOnClickListener(new DismissClickListener(this));
        binding.gridBinding.secondRow.setOnClickListener(new FacebookClickListener(this));
        binding.gridBinding.thirdRow.setOnClickListener(new ShareLineListener(this));
        binding.gridBinding.fourthRow.setOnClickListener(new ShareWhatsAppListener(this));
        binding.gridBinding.firstRow.setOnClickListener(new ShareUrlListener(this));
        // Bound to the main looper, so each message is handled on the UI thread whichever thread
        // sends it.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The plain link is built for every message with isFirstLevel false; the Facebook
                // case builds a second link with isFirstLevel true and shares that one instead.
                String url = buildShareLink(ShareDialogFragment.this, (String) msg.obj, false);
                switch (msg.what) {
                    case 0:
                        // Facebook
                        String shareContent = buildShareLink(ShareDialogFragment.this, (String) msg.obj, true);
                        d.a0.AppHelper.shareToApp(activity, "com.facebook.katana", shareContent);
                        trackShare("Facebook");
                        break;
                    case 1:
                        //Line
                        d.a0.AppHelper.shareToApp(activity, "jp.naver.line.android", url);
                        trackShare("Line");
                        break;
                    case 2:
                        //WhatsApp
                        d.a0.AppHelper.shareToApp(activity, "com.whatsapp", url);
                        trackShare("whatsapp");
                        break;
                    // Any what value other than 0, 1 or 2 copies the link; the copy event and the
                    // success toast follow only when copyToClipboard returns true.
                    default:
                        //复制
                        if (d.a0.AppHelper.copyToClipboard(activity, url)) {
                            trackShare("copy");
                            ToastUtils.show(activity.getResources().getString(R.plurals.handle_message_toast_2), 0);
                        } else {
                            ToastUtils.show(activity.getResources().getString(R.plurals.handle_message_toast), 0);
                        }
                        break;
                }
                // Every branch, including a failed copy, ends by closing the sheet.
                dismiss();
            }
        };


        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(@NonNull androidx.fragment.app.FragmentManager manager, @Nullable String tag) {
        // Adds the fragment through a transaction committed with commitAllowingStateLoss, so
        // showing it after the host has saved state does not throw.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * platframe becomes the share_type value; the handler passes Facebook, Line, whatsapp or copy.
     */
    public final void trackShare(String platframe) {
        if (trackEnabled) {
            SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("ShareBook");
            traceBuild.addParam(bookSensorData.getItemType(), "item_type");
            traceBuild.addParam(bookSensorData.getItemId(), "item_id");
            traceBuild.addParam(platframe, "share_type");
            traceBuild.track();
        }
    }

    /**
     * Type 2 stores source as shareUrl, type 1 stores it as bookTitle, and any other type stores
     * nothing; shareType is set in every case before show().
     */
    public void showWithSource(androidx.fragment.app.FragmentManager manager, String tag, String source, int type) {
        if (type == 2) {
            shareUrl = source;
        } else if (type == 1) {
            this.bookTitle = source;
        }
        this.shareType = type;
        show(manager, tag);
    }

    /**
     * This method is static but reads shareType, shareUrl and bookTitle from the fragment passed
     * in. Type 1 first asks ShareUtils for a book link, type 2 uses shareUrl, and any other type
     * uses LinkConfig's invite URL. In every case the incoming url is appended as an encoded
     * deepLink parameter.
     */
    public static String buildShareLink(ShareDialogFragment fragment, String url, boolean isFirstLevel) {

        if (fragment.shareType == 1) {

            String baseUrl = ShareUtils.getBookShareLink(fragment.shareUrl, isFirstLevel, fragment.bookTitle);
            url = appendDeepLink(baseUrl, url);

        } else if (fragment.shareType == 2) {
            url = appendDeepLink(fragment.shareUrl, url);
        } else {
            url = appendDeepLink(LinkConfig.getInviteUrl(), url);
        }

        return url;
    }

    /**
     * Uri.encode escapes url so it fits as a single query value, and the separator depends on
     * whether baseUrl already has a query. For example, base page?id=3 with url a b gives
     * page?id=3&deepLink=a%20b, while base page gives page?deepLink=a%20b. baseUrl must be
     * non-null.
     */
    public static String appendDeepLink(String baseUrl, String url) {
        String deepLink = Uri.encode(url);

        if (baseUrl.contains("?")) {
            baseUrl += "&deepLink=" + deepLink;
        } else {
            baseUrl += "?deepLink=" + deepLink;
        }

        return baseUrl;
    }


    /**
     * source becomes the link's channel. Without a current user, user_id and invite_code are sent
     * as empty strings, and the language is read with English as the default. getActivity() must
     * be non-null, so call this only while attached; the link arrives through responseListener.
     */
    public final void createInviteLink(String source, CreateOneLinkHttpTask.ResponseListener responseListener) {
        String user_id = "";
        String invite_code = "";
        String language = d.a0.AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        UserEntity user = UserManager.getCurrentUser();
        if (user != null) {
            // Concatenating with an empty string turns the numeric id into text.
            user_id = "" + user.getId();
            invite_code = user.getInvite_code();
        }

        String channel = source;
        String campaign = "invite_user";


        // Both settings go on the shared AppsFlyerLib instance before the generator is created.
        AppsFlyerLib.getInstance().setAppInviteOneLink("ONELINK_TEMPLATE_ID");

        //Set up deeplinking
        AppsFlyerLib.getInstance().enableFacebookDeferredApplinks(true);

        LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(getActivity());

        linkGenerator.setChannel(channel);                   // 渠道名称
        linkGenerator.setCampaign(campaign);                 // campaign 标识
        linkGenerator.setBaseDeeplink("exampleapp://");      // baseDeeplink
        linkGenerator.setDeeplinkPath("invite");           // deeplinkPath
        linkGenerator.addParameter("user_id", user_id);        // 传递参数
        linkGenerator.addParameter("invite_code", invite_code);       // 传递参数
        linkGenerator.addParameter("lang", language);                 // 传递参数

        linkGenerator.generateLink(getActivity(), responseListener);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each of the three overrides from here on calls super first, then reports the event to
        // SensorsDataAutoTrackHelper.
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
