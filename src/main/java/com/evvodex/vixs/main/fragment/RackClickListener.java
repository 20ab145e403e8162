/*
 * Handles clicks on the bookshelf header of JalraFenFragment, with the action set at construction
 * choosing what happens. Action 0 builds the shelf popup menu on first use, caches it in the
 * fragment's rackMenu, and then shows it anchored at ivAction with options that depend on the
 * current tab. Action 1 opens TaskActivity, action 2 starts a search tagged "bookself", and any
 * other value takes every page fragment of the pager out of edit mode. Clicks on the menu's items
 * are routed to a RackMenuListener around the same fragment.
 */
package com.evvodex.vixs.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.PopRackMenuBinding;
import com.evvodex.vixs.main.view.RackMenuDismissListener;
import com.evvodex.vixs.main.view.RackMenuPop;
import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.task.TaskActivity;

public final class RackClickListener implements View.OnClickListener {
    public final int action;
    public final JalraFenFragment fragment;

    public RackClickListener(JalraFenFragment jalraFenFragment, int action) {
        this.action = action;
        this.fragment = jalraFenFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                JalraFenFragment jalraFenFragment = this.fragment;
                // The labeled block lets a successful bind jump past the throw below; when any
                // nested check fails, control falls through to the throw instead.
                bindMenu:
                {
                    // The menu is built only on the first click; later clicks reuse the cached
                    // rackMenu.
                    if (jalraFenFragment.rackMenu == null) {
                        Activity activity = jalraFenFragment.getActivity();
                        RackMenuListener rackMenuListener = new RackMenuListener(jalraFenFragment);
                        RackMenuPop rackMenuPop = new RackMenuPop();
                        rackMenuPop.activity = activity;
                        rackMenuPop.listener = rackMenuListener;
                        // -2 is WRAP_CONTENT, so the popup takes its size from its layout.
                        rackMenuPop.setWidth(-2);
                        rackMenuPop.setHeight(-2);
                        // Being outside-touchable and focusable, with a background drawable set,
                        // lets a touch outside the popup or the back key dismiss it.
                        rackMenuPop.setOutsideTouchable(true);
                        rackMenuPop.setFocusable(true);
                        rackMenuPop.setBackgroundDrawable(new BitmapDrawable());
                        rackMenuPop.setOnDismissListener(new RackMenuDismissListener(rackMenuPop));
                        // Inflate the menu layout and bind its views; a missing view fails with its resource name
                        View menuView = activity.getLayoutInflater().inflate(R.layout.pop_rack_menu, null, false);
                        // missingId is set before each lookup, so when a lookup returns null it
                        // already names the view that was not found; for example, a missing
                        // divider leaves it at R.id.divider for the exception message.
                        int missingId = R.id.imageView8;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(menuView, R.id.imageView8);
                        if (imageView != null) {
                            missingId = R.id.divider;
                            View topDivider = ViewBindings.findChildViewById(menuView, R.id.divider);
                            if (topDivider != null) {
                                missingId = R.id.backgroundView;
                                View bottomDivider = ViewBindings.findChildViewById(menuView, R.id.backgroundView);
                                if (bottomDivider != null) {
                                    missingId = R.id.leftMenuItem;
                                    LinearLayout menuContainer = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.leftMenuItem);
                                    if (menuContainer != null) {
                                        missingId = R.id.menuHistoryItem;
                                        // menuHistoryItem and menuEditItem are only checked for
                                        // presence and are not passed to the binding.
                                        if ((LinearLayout) ViewBindings.findChildViewById(menuView, R.id.menuHistoryItem) != null) {
                                            missingId = R.id.rightMenuItem;
                                            LinearLayout modeItem = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.rightMenuItem);
                                            if (modeItem != null) {
                                                missingId = R.id.menuEditItem;
                                                if ((LinearLayout) ViewBindings.findChildViewById(menuView, R.id.menuEditItem) != null) {
                                                    missingId = R.id.textView13;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(menuView, R.id.textView13);
                                                    if (textView != null) {
                                                        // The inflated root is cast to LinearLayout and
                                                        // becomes the binding's root, so the layout's root
                                                        // must be that type.
                                                        LinearLayout rootLayout = (LinearLayout) menuView;
                                                        rackMenuPop.binding = new PopRackMenuBinding(rootLayout, imageView, topDivider,
                                                                bottomDivider, menuContainer, modeItem, textView);
                                                        rackMenuPop.setContentView(rootLayout);
                                                        // Each child of leftMenuItem dismisses the popup and
                                                        // then forwards the clicked view to the listener,
                                                        // which branches on the view's id.
                                                        for (int index = 0; index < rackMenuPop.binding.leftMenuItem.getChildCount(); index++) {
                                                            rackMenuPop.binding.leftMenuItem.getChildAt(index)
                                                                    .setOnClickListener(v -> { rackMenuPop.dismiss(); rackMenuPop.listener.onMenuClick(v); });
                                                        }
                                                        // The menu is cached only after every view is bound,
                                                        // so a failed bind leaves rackMenu null and the next
                                                        // click tries again.
                                                        jalraFenFragment.rackMenu = rackMenuPop;
                                                        break bindMenu;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This line is reached only when a required view is missing, and the
                        // message carries the resource name held in missingId.
                        throw new NullPointerException("Missing required view with ID: ".concat(menuView.getResources().getResourceName(missingId)));
                    }
                }
                // The page under the current tab decides which options the menu shows.
                Fragment currentFragment = jalraFenFragment.pagerAdapter.getItem(jalraFenFragment.binding.mallTabLayout.getCurrentTab());
                if (currentFragment instanceof JalraFenItemFragment) {
                    // For a shelf page the second argument is true and the third is the stored
                    // grid-mode preference (default true), or false while that page has no
                    // adapter; any other page gets false for both.
                    jalraFenFragment.rackMenu.showMenu(jalraFenFragment.binding.ivAction, true,
                            ((JalraFenItemFragment) currentFragment).adapter != null ? SPUtils.getBoolean2("KEY_RACK_MODE_GRID", true) : false);
                    return;
                } else {
                    jalraFenFragment.rackMenu.showMenu(jalraFenFragment.binding.ivAction, false, false);
                    return;
                }
            }
            case 1: {
                JalraFenFragment jalraFenFragment = this.fragment;
                Activity activity = jalraFenFragment.activity;
                jalraFenFragment.startActivity(new Intent(activity, TaskActivity.class));
                return;
            }
            case 2:
                SearchListActivity.startSearch(this.fragment.getContext(), "bookself");
                return;
            default:
                // The loop covers every fragment held by the pager adapter, not only the visible
                // one; pages of other types are skipped.
                for (Fragment fragment : this.fragment.pagerAdapter.fragments) {
                    if (fragment instanceof JalraFenItemFragment) {
                        ((JalraFenItemFragment) fragment).exitEditMode();
                    } else if (fragment instanceof ReadHistoryFragment) {
                        ((ReadHistoryFragment) fragment).exitEditMode();
                    }
                }
                return;
        }
    }
}
