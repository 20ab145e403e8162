/*
 * Runs the invite-friends screen. It binds its layout by hand, wires the lists, share rows and a
 * scroll listener, then asks InviteFriendPresenter for rank, rule, own-invite, reward and
 * cumulative-reward data, and fills the views in the presenter's show* callbacks. Each share row
 * first asks the AppsFlyer share helper for an invite link through generateInviteLink. It then
 * posts the result to messageHandler with a channel code, and the handler turns it into a share
 * URL with buildShareUrl and either opens an app or copies it to the clipboard. bookId, read from
 * the launching intent, decides whether shared URLs point at a book or at the general invitation
 * page. loadData and every show* method cast viewBinding and use the presenter or adapters, so
 * initViewBinding and initView must have run before them.
 */
package com.evvodex.vixs.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import app.main.click.InviteFriendCloseListener;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.statubar.StatusBarUtils;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityInviteFriendBinding;
import com.evvodex.vixs.databinding.IncludeShareLayoutBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.dialog.RewardDialog;
import com.evvodex.vixs.dialog.ShareDialog;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.adapter.InviteFriendRankAdapter;
import com.evvodex.vixs.main.adapter.InviteFriendRewardAdapter;
import com.evvodex.vixs.main.entity.InviteFriendOwenEntity;
import com.evvodex.vixs.main.entity.InviteFriendRewardCoinEntity;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;
import com.evvodex.vixs.main.entity.InviteFriendRuleEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.presenter.InviteFriendPresenter;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.ShareUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.MScrollView;

import java.util.ArrayList;

/**
 * Implements the presenter's view interface, so the presenter sends its results back through the
 * show* methods below.
 */
public class InviteFriendActivity extends BaseActivity
        implements InviteFriendPresenter.InviteVew {
    /**
     * Passed as the second argument of ToastUtils.showRes in every error toast in this class.
     */
    public static final int NONE = 0x00;
    /**
     * Created and attached in initView. loadData, showTaskReward and onDestroy read it, and
     * onDestroy checks it for null before detaching.
     */
    public InviteFriendPresenter presenter;
    public InviteFriendRankAdapter rankAdapter;
    /**
     * Gets its click listener and its inviteProgress value from this activity, and its rows from
     * showRewardCoin.
     */
    public InviteFriendRewardAdapter rewardAdapter;
    /**
     * Null or empty when the intent has no "bookId" extra. Every use goes through
     * TextUtils.isEmpty, which treats null and "" alike, and the empty case shares the invitation
     * page instead of a book.
     */
    public String bookId;
    /**
     * Assigned at the end of initView. The share callbacks read this field only when a link
     * response arrives, and a response can only follow a click, which cannot run before initView
     * has returned.
     */
    public Handler messageHandler;
    /**
     * Reset to false by showTaskReward and by showClaimError, the two outcomes of a reward claim
     * that the presenter reports here.
     */
    public boolean isRequesting;

    @Override
    public final void beforeInitView() {
        super.beforeInitView();
        bookId = getIntent().getStringExtra("bookId");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ActivityInviteFriendBinding binding = (ActivityInviteFriendBinding) viewBinding;

        // The local variable shadows the field until it is stored two lines down. loadData reads
        // the field, so that assignment has to stay in initView.
        InviteFriendPresenter presenter = new InviteFriendPresenter(this);
        presenter.attach(this, this);
        this.presenter = presenter;

        binding.toolbar.backIcon.setImageResource(R.mipmap.ic_back_icon_2);
        // The back icon's click handling lives in InviteFriendCloseListener, which is given this
        // activity.
        binding.toolbar.backIcon.setOnClickListener(new InviteFriendCloseListener(this));

        binding.rankRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The spacing values are converted from dp to pixels, so the gaps between rank rows scale
        // with screen density.
        binding.rankRecyclerView.addItemDecoration(new SpaceItemDecoration(
                SizeUtil.dp2px(20f),
                SizeUtil.dp2px(10f), SizeUtil.dp2px(20f), SizeUtil.dp2px(0f)));
        InviteFriendRankAdapter rankAdapter = new InviteFriendRankAdapter();
        this.rankAdapter = rankAdapter;
        binding.rankRecyclerView.setAdapter(rankAdapter);

        binding.rewardRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        InviteFriendRewardAdapter rewardAdapter = new InviteFriendRewardAdapter();
        this.rewardAdapter = rewardAdapter;
        binding.rewardRecyclerView.setAdapter(rewardAdapter);
        // The local and the field hold the same adapter, so the listener lands on the adapter
        // attached to rewardRecyclerView.
        rewardAdapter.onClickListener = new InviteFriendListener(this);
        // Opens InviteFriendListActivity from the activity's mContext. The rewardListLayout
        // handler below does the same for InviteRewardListActivity.
        binding.inviteListLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AppCompatActivity context = InviteFriendActivity.this.mContext;
                Intent intent = new Intent(context, InviteFriendListActivity.class);
                startActivity(intent);
            }
        });
        binding.rewardListLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AppCompatActivity context = InviteFriendActivity.this.mContext;
                Intent intent = new Intent(context, InviteRewardListActivity.class);
                startActivity(intent);
            }
        });
        binding.shareButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                ShareDialog shareDialog = ShareDialog.createDialog();
                String currentBookId = bookId;
                // An empty bookId shares with no id, no URL and the flag 0. Otherwise the book id,
                // a book link from buildShareUrl and the flag 1 are passed. The null urlString is
                // never read there, because buildShareUrl only encodes it when bookId is empty.
                if (TextUtils.isEmpty(currentBookId)) {
                    shareDialog.showShare(getSupportFragmentManager(), "share", null, null, 0, new BookDetailEntity.SensorDataDTO());
                } else {
                    shareDialog.showShare(getSupportFragmentManager(), "share", currentBookId, buildShareUrl(InviteFriendActivity.this, null, false), 1, new BookDetailEntity.SensorDataDTO());
                }
            }
        });
        // All four share rows follow one pattern. Each shows the loading dialog, requests an
        // invite link tagged with a channel name ("FaceBook", "Line", "Whats", "Url") and
        // dismisses the dialog on either outcome. On success it posts the link to messageHandler
        // with code 0, 1, 2 or 3, which picks the branch in handleMessage.
        binding.shareLayout.fbLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showLoadingDialog();
                generateInviteLink(InviteFriendActivity.this, "FaceBook", new CreateOneLinkHttpTask.ResponseListener() {
                    @Override
                    public void onResponse(String urlString) {
                        dismissLoadingDialog();
                        // Going through a Handler bound to the main looper runs the sharing step
                        // on the UI thread, whichever thread delivered the response.
                        messageHandler.sendMessage(messageHandler.obtainMessage(0, urlString));
                    }

                    @Override
                    public void onResponseError(String error) {
                        dismissLoadingDialog();
                        // On failure nothing is posted to the handler, so no app is opened and
                        // nothing is copied; only the toast appears.
                        ToastUtils.showRes(R.string.on_response_error_toast, NONE);
                    }
                });
            }
        });
        binding.shareLayout.lineLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // LINE 点击分享按钮生成链接
                showLoadingDialog();
                generateInviteLink(InviteFriendActivity.this, "Line", new CreateOneLinkHttpTask.ResponseListener() {
                    @Override
                    public void onResponse(String urlString) {
                        dismissLoadingDialog();
                        // Code 1 reaches the second case of handleMessage, which targets the
                        // "jp.naver.line.android" package.
                        messageHandler.sendMessage(messageHandler.obtainMessage(1, urlString));
                    }

                    @Override
                    public void onResponseError(String error) {
                        dismissLoadingDialog();
                        ToastUtils.showRes(R.string.on_response_error_toast, NONE);
                    }
                });
            }
        });
        binding.shareLayout.whatsLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showLoadingDialog();
                // WhatsApp 点击分享按钮生成链接
                generateInviteLink(InviteFriendActivity.this, "Whats", new CreateOneLinkHttpTask.ResponseListener() {
                    @Override
                    public void onResponse(String urlString) {
                        dismissLoadingDialog();
                        // Code 2 reaches the case that targets the "com.whatsapp" package.
                        messageHandler.sendMessage(messageHandler.obtainMessage(2, urlString));
                    }

                    @Override
                    public void onResponseError(String error) {
                        dismissLoadingDialog();
                        ToastUtils.showRes(R.string.on_response_error_toast, NONE);
                    }
                });
            }
        });
        binding.shareLayout.copyLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showLoadingDialog();
                // 复制点击分享按钮生成链接
                generateInviteLink(InviteFriendActivity.this, "Url", new CreateOneLinkHttpTask.ResponseListener() {
                    @Override
                    public void onResponse(String urlString) {
                        dismissLoadingDialog();
                        // Code 3 has no case of its own and falls through to the default branch,
                        // which copies the share URL instead of opening an app.
                        messageHandler.sendMessage(messageHandler.obtainMessage(3, urlString));
                    }

                    @Override
                    public void onResponseError(String error) {
                        dismissLoadingDialog();
                        ToastUtils.showRes(R.string.on_response_error_toast, NONE);
                    }
                });
            }
        });


        binding.inviteListLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AppCompatActivity context = InviteFriendActivity.this.mContext;
                Intent intent = new Intent(context, InviteFriendListActivity.class);
                startActivity(intent);
            }
        });
        binding.rewardListLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                AppCompatActivity context = InviteFriendActivity.this.mContext;
                Intent intent = new Intent(context, InviteRewardListActivity.class);
                startActivity(intent);
            }
        });
        // The scroll listener is an InviteFriendListener built with this activity, the same class
        // that handles reward-row clicks.
        binding.scrollView.setOnScrollListener(new InviteFriendListener(this));
        String textH = mContext.getResources().getString(R.string.text_h);
        String maxReward = mContext.getResources().getString(R.string.max_reward);
        // The "%s" in text_h is replaced with max_reward wrapped in an orange font tag, and the
        // result is parsed by Html.fromHtml. For example, a template "Earn up to %s" with
        // max_reward "500" becomes "Earn up to <font color='#F76511'>500</font>". String.replace
        // swaps every "%s", not only the first.
        String replaceStr = "<font color='#F76511'>" + maxReward + "</font>";
        String hl = textH.replace("%s", replaceStr);
        binding.headlineText.setText(Html.fromHtml(hl));

        // Bound to the main looper, so handleMessage runs on the UI thread. In every message sent
        // from this class, msg.obj is the link string that generateInviteLink's listener received.
        messageHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    // Each app case turns the generated link into a share URL with buildShareUrl
                    // and passes it to ShareUtils.shareApp together with the target app's package
                    // name.
                    case 0: {
                        // Facebook
                        String facebookUrl = (String) msg.obj;
                        ShareUtils.shareApp(mContext,
                                "com.facebook.katana",
                                buildShareUrl(InviteFriendActivity.this, facebookUrl, true));
                        break;
                    }
                    case 1:
                        // Line
                        String lineUrl = (String) msg.obj;
                        ShareUtils.shareApp(mContext,
                                "jp.naver.line.android",
                                buildShareUrl(InviteFriendActivity.this, lineUrl, false));
                        break;
                    case 2:
                        // WhatsApp
                        String whatsappUrl = (String) msg.obj;
                        ShareUtils.shareApp(mContext,
                                "com.whatsapp",
                                buildShareUrl(InviteFriendActivity.this, whatsappUrl, false));
                        break;
                    // Reached by code 3 and by any code without its own case.
                    default: {
                        // Clipboard
                        String clipboardUrl = (String) msg.obj;
                        String shareUrl = buildShareUrl(InviteFriendActivity.this, clipboardUrl, false);
                        Context context = mContext;
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(
                                Context.CLIPBOARD_SERVICE);
                        // The clip carries the share URL as plain text under the label "Label".
                        ClipData mClipData = ClipData.newPlainText("Label",
                                Uri.parse(shareUrl).toString());
                        // getSystemService can return null. Then nothing is copied and the
                        // handle_message_text toast is shown in place of handle_message_text_2.
                        if (cm != null) {
                            cm.setPrimaryClip(mClipData);
                            ToastUtils.showText(Toast.LENGTH_SHORT,
                                    mContext.getResources().getString(R.string.handle_message_text_2));
                        } else {
                            ToastUtils.showText(Toast.LENGTH_SHORT,
                                    mContext.getResources().getString(R.string.handle_message_text));
                        }
                        break;
                    }
                }

            }
        };
    }

    /**
     * Switches the toolbar between two looks by scroll position, with the switch point 300 pixels
     * above the bottom of headerLayout. With an 800 px header, scrollY 501 sets the
     * toolbar_container_bg background and shows the title, while 500 keeps pay_type_dialog_color
     * and hides it. Before layout the height is 0, the threshold becomes -300, and any scrollY of
     * 0 or more shows the title.
     */
    public static void updateToolbarForScroll(InviteFriendActivity activity, int scrollY) {
        ActivityInviteFriendBinding binding = (ActivityInviteFriendBinding) activity.viewBinding;
        if (scrollY > binding.headerLayout.getHeight() - 300) {
            binding.toolbarContainer.setBackgroundColor(activity.mContext.getResources().getColor(R.color.toolbar_container_bg));
            binding.toolbar.titleText.setVisibility(View.VISIBLE);
            binding.toolbar.titleText.setText(activity.mContext.getResources().getString(R.string.title_text_4));
            binding.toolbar.titleText.setTextColor(activity.mContext.getResources().getColor(R.color.unlock_view_color_14));
        } else {
            binding.toolbarContainer.setBackgroundColor(activity.mContext.getResources().getColor(R.color.pay_type_dialog_color));
            binding.toolbar.titleText.setVisibility(View.GONE);
        }
    }


    /**
     * Builds an invite link with the AppsFlyer share helper and delivers it through listener's
     * onResponse or onResponseError. The link carries the user's id, invite code and stored
     * language, so the receiving side can tell who invited whom and in which language.
     */
    public static void generateInviteLink(InviteFriendActivity activity, String utm_source,
                                          CreateOneLinkHttpTask.ResponseListener listener) {
        // Uses the language saved under "LOCAL_LANGUAGE", or the English code from LanguageType
        // when nothing is stored.
        String lang = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        UserEntity userEntity = UserUtils.getUser();
        String uc = "";
        // When UserUtils.getUser() returns null, both user_id and invite_code are still added, as
        // empty strings.
        if (userEntity != null) {
            uc = userEntity.getInvite_code();
        }
        String id = "";
        if (userEntity != null) {
            id = userEntity.getId() + "";
        }
        String userCode = id;
        String shareCode = uc;

        String template = "YOUR_ONELINK_ID";
        // The template and deferred app links are set on the shared AppsFlyerLib instance on every
        // call, before the generator is created from it.
        AppsFlyerLib.getInstance().setAppInviteOneLink(template);
        AppsFlyerLib.getInstance().enableFacebookDeferredApplinks(true);
        LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(activity);
        // utm_source becomes the link's channel, which is what tells links from the four share
        // rows apart.
        linkGenerator.setChannel(utm_source);

        String deepLink = "zanovel://";
        // The campaign name and deep-link path are the same for every channel; only the channel
        // and the three parameters vary.
        linkGenerator.setCampaign("invite_user");
        linkGenerator.setBaseDeeplink(deepLink);
        linkGenerator.setDeeplinkPath("invite");
        linkGenerator.addParameter("user_id", userCode);
        linkGenerator.addParameter("invite_code", shareCode);
        linkGenerator.addParameter("lang", lang);
        linkGenerator.generateLink(activity, listener);
    }

    /**
     * Turns a generated invite link into the URL that is actually shared. Without a bookId, the
     * encoded link is appended to the invitation URL as a deepLink query parameter, using "&" if
     * that URL already has a "?" and "?" if not. For example, "base?lang=en" gets "&deepLink=…"
     * and "base" gets "?deepLink=…". With a bookId, urlString is not read.
     */
    public static String buildShareUrl(InviteFriendActivity activity, String urlString, boolean isFacebook) {
        String urlStr;
        if (TextUtils.isEmpty(activity.bookId)) {
            String serviceLink = LanguageUtil.getInvitationUrl();
            // Encoding keeps the link's own "?", "&" and "=" from being read as part of the outer
            // query string.
            String encodedUrl = Uri.encode(urlString);
            if (serviceLink.contains("?")) {
                urlStr = serviceLink + "&deepLink=" + encodedUrl;
            } else {
                urlStr = serviceLink + "?deepLink=" + encodedUrl;
            }
        } else {
            // The book link is built from the book id and the same invitation URL that the no-book
            // branch uses.
            urlStr = ShareUtils.getBookShareLink(activity.bookId, false, LanguageUtil.getInvitationUrl());
        }
        return urlStr;
    }

    @Override
    public final void loadData() {
        // Fires all five presenter loads; each result returns through one of the show* callbacks
        // below.
        presenter.loadInviteRank();
        presenter.loadInviteMessage();
        presenter.loadOwenInvite();
        presenter.loadInviteReward();
        presenter.loadCumulativeInvitationItem();

        ActivityInviteFriendBinding binding = (ActivityInviteFriendBinding) viewBinding;
        // The four counters start at "0". showOwenInvite, showInviteReward and showInviteRule
        // replace them when their data arrives.
        binding.inviteCountText.setText("0");
        binding.inviteCouponText.setText("0");
        binding.rewardCouponText.setText("0");
        binding.rewardPerText.setText("0");
    }

    @Override
    public void showInviteRank(ArrayList list) {
        // Every show* method returns early once the activity is finishing, so results that arrive
        // during teardown leave the views alone.
        if (mContext.isFinishing()) return;
        rankAdapter.replaceData(list);
    }

    @Override
    public void showInviteReward(InviteFriendRewardEntity entity) {
        if (mContext.isFinishing()) return;
        ((ActivityInviteFriendBinding) viewBinding).inviteCouponText.setText(entity.getInvitecoupon());
    }

    @Override
    public void showOwenInvite(InviteFriendOwenEntity entity) {
        if (mContext.isFinishing()) return;
        ((ActivityInviteFriendBinding) viewBinding).inviteCountText.setText(entity.getCount());
    }

    /**
     * Fills the two reward counters and builds three rich texts. Each follows the headline
     * pattern: a template's "%s" is replaced by an orange font tag whose content is another
     * template formatted with String.format. For instance, if show_invite_rule_text_2 were "%s
     * coupons" and reward_coupon were "20", the tag would read <font color='#F76511'>20
     * coupons</font>.
     */
    @Override
    public void showInviteRule(InviteFriendRuleEntity entity) {
        if (mContext.isFinishing()) return;
        ActivityInviteFriendBinding binding = (ActivityInviteFriendBinding) viewBinding;
        binding.rewardCouponText.setText(entity.getReward_coupon());
        binding.rewardPerText.setText(entity.getReward_per());

        String textComm1 = mContext.getResources().getString(R.string.text_comm1);
        String replaceStr1 = "<font color='#F76511'>" +
                String.format(mContext.getResources().getString(R.string.show_invite_rule_text_2), entity.getReward_coupon()) + "</font>";
        textComm1 = textComm1.replace("%s", replaceStr1);
        String textComm2 = mContext.getResources().getString(R.string.text_comm2);
        // The second template, text_comm2, is appended after a space with no substitution.
        binding.couponRuleText.setText(Html.fromHtml(textComm1 + " " + textComm2));


        String textComm3 = mContext.getResources().getString(R.string.text_comm3);
        String replaceStr3 = "<font color='#F76511'>" +
                String.format(mContext.getResources().getString(R.string.show_invite_rule_text), entity.getReward_per()) + "</font>";
        textComm3 = textComm3.replace("%s", replaceStr3);
        String textComm4 = mContext.getResources().getString(R.string.text_comm4);
        binding.perRuleText.setText(Html.fromHtml(textComm3 + " " + textComm4));


        // ruleText combines both amounts: the coupon amount goes into invite_rule_reward and the
        // per-invite amount into str11, joined by a space.
        String rewardRuleText = mContext.getResources().getString(com.evvodex.vixs.R.string.invite_rule_reward);
        String rewardCouponTag = "<font color='#F76511'>" +
                String.format(mContext.getResources().getString(R.string.show_invite_rule_text_3), entity.getReward_coupon()) + "</font>";
        rewardRuleText = rewardRuleText.replace("%s", rewardCouponTag);
        String rewardPerText = mContext.getResources().getString(R.string.str11);
        String rewardPerTag = "<font color='#F76511'>" +
                String.format(mContext.getResources().getString(R.string.show_invite_rule_text_4), entity.getReward_per()) + "</font>";
        rewardPerText = rewardPerText.replace("%s", rewardPerTag);
        binding.ruleText.setText(Html.fromHtml(rewardRuleText + " " + rewardPerText));
    }

    /**
     * A null or empty reward_items list hides the whole cumulative section. This class has no call
     * that makes it visible again, so a later non-empty result fills the adapter while the section
     * stays hidden.
     */
    @Override
    public void showRewardCoin(InviteFriendRewardCoinEntity entity) {
        if (mContext.isFinishing()) return;

        if (entity.getReward_items() != null && entity.getReward_items().size() > 0) {
            // inviteProgress is set before replaceData so the rows bind against the current invite
            // count.
            rewardAdapter.inviteProgress = entity.getInvite_num();
            rewardAdapter.replaceData(entity.getReward_items());
        } else {
            ((ActivityInviteFriendBinding) viewBinding).cumulativeRewardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a successful reward claim. It clears isRequesting, asks for the cumulative items
     * again and shows a RewardDialog with the claimed coupon amount.
     */
    @Override
    public void showTaskReward(TaskRewardEntity rewardEntity) {
        if (mContext.isFinishing()) return;
        isRequesting = false;
        // Requests the reward list again so showRewardCoin can replace the adapter data after the
        // claim.
        presenter.loadCumulativeInvitationItem();

        String tipsText = mContext.getResources().getString(R.string.tips_text);
        // Concatenating with "" turns the coupon amount into the dialog's value text, whatever its
        // numeric type.
        String rewardValue = "" + rewardEntity.getReward_coupon();
        String btnText = mContext.getResources().getString(R.string.btn_text);
        RewardDialog rewardDialog = RewardDialog.newInstance(tipsText, rewardValue, btnText);
        // Rebinds the current rows at once, before the reload requested above delivers new data.
        rewardAdapter.notifyDataSetChanged();
        // The dialog's only action is to dismiss itself.
        rewardDialog.listener = new RewardDialog.OnClickListener() {
            @Override
            public void onFinish() {
                rewardDialog.dismiss();
            }
        };
        rewardDialog.show(getSupportFragmentManager(), "reward");
    }

    @Override
    public void showClaimError() {
        if (mContext.isFinishing()) return;
        isRequesting = false;
        ToastUtils.showRes(R.string.show_claim_error_toast, NONE);
    }

    @Override
    public void showCumulativeItemError() {
        if (mContext.isFinishing()) return;
        ((ActivityInviteFriendBinding) viewBinding).cumulativeRewardLayout.setVisibility(View.GONE);
    }

    /**
     * Inflates invite_friend_activity without a parent and binds it by hand. Lookups run in a
     * fixed order inside the labeled block, and each stores its id first, so a null lookup breaks
     * out with id pointing at the missing view and the exception below names its resource. Several
     * views are only checked for presence and are not passed to the binding.
     */
    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.invite_friend_activity, null, false);
        // The first required view that is missing aborts the binding.
        int id = R.id.toolbarContainer;
        missingId:
        {
            RelativeLayout toolbarContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (toolbarContainer == null) break missingId;
            id = R.id.shareButton;
            TextView shareButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (shareButton == null) break missingId;
            id = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) break missingId;
            id = R.id.ivFloating;
            LinearLayout inviteListLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (inviteListLayout == null) break missingId;
            id = R.id.headlineText;
            TextView headlineText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headlineText == null) break missingId;
            id = R.id.ruleText;
            TextView ruleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (ruleText == null) break missingId;
            id = R.id.guideView2;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view_0467;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view_0468;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.middleImage;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.categoryView;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.catalogLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) break missingId;
            id = R.id.rankRecyclerView;
            RecyclerView rankRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rankRecyclerView == null) break missingId;
            id = R.id.view_0472;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rewardCouponText2;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rewardCouponText;
            TextView rewardCouponText = (TextView) ViewBindings.findChildViewById(view, id);
            if (rewardCouponText == null) break missingId;
            id = R.id.cumulativeRewardLayout;
            RelativeLayout cumulativeRewardLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (cumulativeRewardLayout == null) break missingId;
            id = R.id.rewardListLayout;
            LinearLayout rewardListLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (rewardListLayout == null) break missingId;
            id = R.id.rewardPerText;
            TextView rewardPerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (rewardPerText == null) break missingId;
            id = R.id.rewardRecyclerView;
            RecyclerView rewardRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rewardRecyclerView == null) break missingId;
            id = R.id.view_047f;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.couponRuleText2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.couponRuleText;
            TextView couponRuleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (couponRuleText == null) break missingId;
            id = R.id.view_0482;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.perRuleText2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.perRuleText;
            TextView perRuleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (perRuleText == null) break missingId;
            id = R.id.view_0485;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view_0486;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.imageView8;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.inviteCouponText;
            TextView inviteCouponText = (TextView) ViewBindings.findChildViewById(view, id);
            if (inviteCouponText == null) break missingId;
            id = R.id.inviteCountText;
            TextView inviteCountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (inviteCountText == null) break missingId;
            id = R.id.scrollView4;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.scrollView6;
            MScrollView scrollView = (MScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) break missingId;
            id = R.id.shareView;
            View shareView = ViewBindings.findChildViewById(view, id);
            if (shareView == null) break missingId;
            // The included share and toolbar layouts are bound from their container views, giving
            // the nested bindings that initView uses as shareLayout.* and toolbar.*.
            IncludeShareLayoutBinding shareLayout = IncludeShareLayoutBinding.bind(shareView);
            id = R.id.toolBarView;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView == null) break missingId;
            ToolBarLayoutBinding toolbar = ToolBarLayoutBinding.bind(toolbarView);
            // The root is cast to ConstraintLayout, so the layout's root must be that type or a
            // ClassCastException is thrown here.
            return new ActivityInviteFriendBinding((ConstraintLayout) view,
                    toolbarContainer, shareButton, headerLayout, inviteListLayout, headlineText,
                    ruleText, dividerView, rankRecyclerView, rewardCouponText, cumulativeRewardLayout,
                    rewardListLayout, rewardPerText, rewardRecyclerView, couponRuleText, perRuleText,
                    inviteCouponText, inviteCountText, scrollView, shareLayout,
                    toolbar);
        }
        // getResourceName returns the full package:type/name form, so the message identifies the
        // missing view exactly.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the status bar mode is applied again each time the screen
        // becomes visible.
        StatusBarUtils.setLightMode(mContext, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base class's teardown. The null check covers a
        // destroy that happens before initView has created it.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
