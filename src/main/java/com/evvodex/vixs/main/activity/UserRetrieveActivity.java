/*
 * Shows the stored error orders that belong to the current user, along with device and account
 * details. launch logs an event and starts the activity. initView wires the title, the click
 * listeners and the list adapter, and loads the order map from PaymentManager into a field.
 * loadData then fills the account text, sorts the map's entries into matched and unpaid lists,
 * drops the unpaid ones from the map, saves what remains and passes the matches to the adapter.
 * loadData depends on the map and both lists that initView creates. showPayDialog opens a reward
 * dialog for one order and keeps it in a field so its close callback can dismiss it.
 */
package com.evvodex.vixs.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.adapter.UserRetrieveAdapter;
import com.evvodex.vixs.main.entity.OrderErrorEntity;

import d.a0.AppHelper;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseApplication;
import app.util.DeviceIdUtils;
import app.ui.binding.ConstraintListBinding;
import app.ui.binding.CompatToolbarBinding;
import app.ui.dialog.RewardDialog2;
import app.main.click.UserRetrieveCloseListener;
import app.main.click.ServiceClickListener;
import app.main.click.RetrieveAdapterListener;
import app.jalrafen.PaymentManager;
import app.user.session.UserManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class UserRetrieveActivity extends BaseActivity<ConstraintListBinding> {

    /**
     * Static entry point; it logs the "retrieve" event before starting the activity, so each
     * launch is counted once.
     */
    public static void launch(Context context) {
        AppHelper.logEvent("retrieve");
        context.startActivity(new Intent(context, UserRetrieveActivity.class));
    }

    /**
     * Receives the matched orders in loadData; its retrieveListener is set at the end of initView.
     */
    public UserRetrieveAdapter adapter;
    /**
     * Keyed map of error orders loaded in initView; loadData prunes it and writes it back to
     * storage.
     */
    public LinkedHashMap<String, OrderErrorEntity> orderErrorMap;
    /**
     * Orders with a nonzero purchase time whose user id equals the current user's id; these are
     * what the list shows.
     */
    public List<OrderErrorEntity> matchedOrders;
    /**
     * Orders with a purchase time of zero, collected so they can be removed from the map after
     * iteration.
     */
    public List<OrderErrorEntity> unpaidOrders;
    /**
     * Most recent dialog opened by showPayDialog; the onClose callback reads this field to dismiss
     * it.
     */
    public RewardDialog2 payDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        viewBinding.included.titleView.setText(getResources().getString(R.string.query_results));

        viewBinding.included.imageView.setOnClickListener(new UserRetrieveCloseListener(this));
        viewBinding.contentRow.setOnClickListener(new ServiceClickListener(this));

        adapter = new UserRetrieveAdapter();
        viewBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.list.setAdapter(adapter);
        // loadData iterates this map without a null check, so it needs a non-null map from here.
        orderErrorMap = PaymentManager.getInstance().loadErrorOrder();

        matchedOrders = new ArrayList<>();
        unpaidOrders = new ArrayList<>();

        adapter.retrieveListener = new RetrieveAdapterListener(this);
    }

    @Override
    public ConstraintListBinding initViewBinding() {
        // Inflated without a parent; the views are then looked up one by one to build the binding
        // by hand.
        View view = getLayoutInflater().inflate(R.layout.constraint_list, null, false);
        // Holds the ID being checked at each step, so if a lookup fails, the exception names the
        // first view that was not found.
        int missingId = R.id.emailInput;
        TextView deviceIdText = (TextView) view.findViewById(R.id.emailInput);
        if (deviceIdText != null) {
            missingId = R.id.infoLayout;
            LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.infoLayout);
            if (infoLayout != null) {
                missingId = R.id.toolbar;
                View toolbarView = view.findViewById(R.id.toolbar);
                if (toolbarView != null) {
                    CompatToolbarBinding toolbar = CompatToolbarBinding.bind(toolbarView);
                    missingId = R.id.userIdText;
                    TextView userIdText = (TextView) view.findViewById(R.id.userIdText);
                    if (userIdText != null) {
                        missingId = R.id.contentRow_2;
                        LinearLayout serviceButton = (LinearLayout) view.findViewById(R.id.contentRow_2);
                        if (serviceButton != null) {
                            missingId = R.id.loginModeText;
                            TextView loginModeText = (TextView) view.findViewById(R.id.loginModeText);
                            if (loginModeText != null) {
                                missingId = R.id.timeText;
                                TextView userNameText = (TextView) view.findViewById(R.id.timeText);
                                if (userNameText != null) {
                                    missingId = R.id.emptyView2;
                                    TextView emptyView = (TextView) view.findViewById(R.id.emptyView2);
                                    if (emptyView != null) {
                                        missingId = R.id.tvHeroCount;
                                        TextView extraText = (TextView) view.findViewById(R.id.tvHeroCount);
                                        if (extraText != null) {
                                            missingId = R.id.rvList;
                                            RelativeLayout listLayout = (RelativeLayout) view.findViewById(R.id.rvList);
                                            if (listLayout != null) {
                                                missingId = R.id.orderList;
                                                RecyclerView orderList = (RecyclerView) view.findViewById(R.id.orderList);
                                                if (orderList != null) {
                                                    missingId = R.id.layoutBackTop;
                                                    TextView vipStatusText = (TextView) view.findViewById(R.id.layoutBackTop);
                                                    if (vipStatusText != null) {
                                                        missingId = R.id.tvFinishCount;
                                                        TextView footerText = (TextView) view.findViewById(R.id.tvFinishCount);
                                                        if (footerText != null) {
                                                            // Reached only when all twelve lookups succeed; the
                                                            // root view is cast to ConstraintLayout.
                                                            return new ConstraintListBinding((ConstraintLayout) view, deviceIdText,
                                                                    infoLayout, toolbar, userIdText, serviceButton, loginModeText,
                                                                    userNameText, emptyView, extraText, listLayout, orderList,
                                                                    vipStatusText, footerText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the toolbar lookup returns null, missingId still holds R.id.toolbar and
        // the message gives its full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        viewBinding.titleText.setText(DeviceIdUtils.getDeviceUuid(BaseApplication.instance));

        UserEntity userEntity = UserManager.getCurrentUser();
        // With no logged-in user the id stays 0, so only orders whose user id is 0 count as
        // matched below.
        int userId = 0;
        if (userEntity != null) {
            userId = userEntity.getId();
        }

        String userName = "";
        if (userEntity != null) {
            if (!TextUtils.isEmpty(userEntity.getNickname())) {
                userName = userEntity.getNickname();
            } else {
                // With no nickname, the name is a string resource plus "_" and the id, for example
                // a resource value followed by "_42" for user 42; the verified flag picks which
                // resource is used.
                if (!UserManager.isVerifiedUser()) {
                    userName = mContext.getResources().getString(R.string.service_male_name) + "_" + userEntity.getId();
                } else {
                    userName = mContext.getResources().getString(R.string.service_female_name) + "_" + userEntity.getId();
                }
            }
        }
        viewBinding.timeText.setText(userName);

        viewBinding.subtitle.setText(userEntity == null ? "" : userEntity.getId() + "");
        // Empty when there is no user; otherwise the login mode, falling back to the
        // service_female_name string when the mode is empty.
        viewBinding.footerText.setText(userEntity == null ? "" : TextUtils.isEmpty(userEntity.getLogin_mode()) ? mContext.getResources().getString(R.string.service_female_name) : userEntity.getLogin_mode());

        // The purchase-time check runs before the user check, so zero-time orders are set aside
        // whatever user they carry. Example: A (time 0), B (user 7), C (user 9) with current user
        // 7 gives unpaid [A] and matched [B], and leaves B and C in the map.
        for (String key : orderErrorMap.keySet()) {
            OrderErrorEntity entity = orderErrorMap.get(key);
            // Null values are skipped, so they go into neither list.
            if (null == entity) {
                continue;
            }

            if (entity.getPurchase_Time() == 0) {
                unpaidOrders.add(entity);
                continue;
            }

            if (entity.getUser_id() == userId) {
                matchedOrders.add(entity);
            }
        }

        // Removal happens in a separate pass because changing the map while looping over its
        // keySet would throw ConcurrentModificationException.
        for (OrderErrorEntity entity : unpaidOrders) {
            // Entries are removed by their order number.
            orderErrorMap.remove(entity.getOrder_no());
        }

        // The pruned map is stored as JSON under ERROR_ORDER_MAP, so zero-time orders are gone the
        // next time it is loaded.
        AppHelper.putString("ERROR_ORDER_MAP", AppHelper.getGson().toJson(orderErrorMap));

        // Visibility changes only when nothing matched: the list is hidden and the count text
        // shown. A non-empty result leaves the layout's visibility as it is.
        if (matchedOrders.size() == 0) {
            viewBinding.list.setVisibility(View.GONE);
            viewBinding.countText.setVisibility(View.VISIBLE);
        }

        adapter.replaceData(matchedOrders);
    }

    /**
     * Any earlier dialog reference is replaced without being dismissed. Only onClose does
     * anything; onClaim, onUpgrade and onDetailClick are no-ops.
     */
    public void showPayDialog(int type, String userId, String orderNo) {
        if (payDialog != null) {
            payDialog = null;
        }
        // The type, user id and order number go to the dialog's factory; this method passes them
        // through unchanged.
        payDialog = RewardDialog2.newInstance(type, userId, orderNo);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(payDialog, "pay");
        // Allowing state loss lets the dialog be added even after the activity state is saved, at
        // the cost of the transaction possibly not being restored.
        transaction.commitAllowingStateLoss();
        // The listener is set after the commit is scheduled. onClose dismisses whatever dialog the
        // field holds when the callback runs.
        payDialog.listener = new RewardDialog2.RewardDialogListener() {

            @Override
            public void onDetailClick() {
            }

            @Override
            public void onClaim() {

            }

            @Override
            public void onUpgrade() {

            }

            @Override
            public void onClose() {
                payDialog.dismiss();
            }
        };
    }

}
