/*
 * Lets an author pick a book's drafts, give each one a publish time and release them in one batch
 * through the presenter. onViewCreated reads the bookId and draftSize arguments, wires the
 * controls and asks the presenter for page 1. The presenter answers through showDraftList,
 * onDraftListError, onBatchReleased and onBatchReleaseError. Selection and publish times live on
 * the DraftListEntity items in the adapter, which every handler reads and changes. pageSize serves
 * three roles at once: the page length for loading, the cap on how many drafts can be selected,
 * and the count that select-all acts on.
 */
package com.evvodex.vixs.author.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.DraftBatchAdapter;
import com.evvodex.vixs.author.entity.BatchCreateChapterEntity;
import com.evvodex.vixs.author.entity.DraftListEntity;
import com.evvodex.vixs.author.event.NovelInfoEvent;
import com.evvodex.vixs.author.event.SaveDraftEvent;
import com.evvodex.vixs.author.event.SubmitEvent;
import com.evvodex.vixs.author.presenter.DraftBatchReleaseP;
import com.evvodex.vixs.databinding.DialogDraftBatchReleaseBinding;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.evvodex.vixs.widget.pickerview.NovelDatePicker;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DraftBatchReleaseDialog extends DialogFragment implements DraftBatchReleaseP.IView {

    public DialogDraftBatchReleaseBinding binding;
    public String           bookId;
    /**
     * Used only for the header text; it stays 0 when the argument is missing.
     */
    public int              draftSize;
    public DraftBatchReleaseP presenter;
    public final String sortOrder = "id:asc";
    /**
     * Changing this also changes the selection cap and the select-all count, not just the page
     * length.
     */
    public final int            pageSize  = 50;
    public       DraftBatchAdapter adapter;

    /**
     * Created lazily on the first submit and then reused for later submits.
     */
    public LoadDialog loadDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_DraftBatchModelDialog);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDraftBatchReleaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            Window                    window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The window height is the real display height minus the status bar and the action
            // bar. For example, 2400 − 80 − 168 = 2152 px, so the dialog stops just below the
            // action bar.
            int screenHeight = -1;
            if (getActivity() != null) {
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    Point point = new Point();
                    wm.getDefaultDisplay().getRealSize(point);
                    screenHeight = point.y;
                }
                int     marginTop = SizeUtil.getStatusBarHeight();
                Context context   = getActivity();
                TypedValue typedValue = new TypedValue();
                int        actionBarHeight = 0;
                // If the theme does not define actionBarSize, actionBarHeight stays 0 and only the
                // status bar is subtracted.
                if (context.getTheme()
                        .resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(
                            typedValue.data,
                            context.getResources().getDisplayMetrics()
                    );
                }
                params.height = screenHeight - marginTop - actionBarHeight;
            } else {
                // With no host activity there are no screen metrics to use, so the window wraps
                // its content instead.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            params.windowAnimations = R.style.DialogAnimation2;
            window.setAttributes(params);
            // Resizes the window when the keyboard opens, so the list is not hidden behind it.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getDialog().getWindow()
                    .setBackgroundDrawableResource(R.color.pay_type_dialog_color);
            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bookId = bundle.getString("bookId");
            draftSize = bundle.getInt("draftSize", 0);
        }
        presenter = new DraftBatchReleaseP(this);
        presenter.attach(this, getActivity());
        binding.firstTextView.setText(String.format(
                getString(R.string.on_view_created_text),
                draftSize
        ));
        binding.secondImageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The batch time settings are pointless with nothing selected, so a toast is shown
                // and no settings dialog opens.
                int size = adapter.countSelected();
                if (size == 0) {
                    ToastUtils.show(0, getString(R.string.on_no_double_click_toast_3));
                    return;
                }
                DraftBatchSettingDialog dialog = new DraftBatchSettingDialog();
                Bundle                  args   = new Bundle();

                dialog.setArguments(args);
                dialog.listener = new DraftBatchSettingDialog.Listener() {
                    @Override
                    public void onConfirm(int mode, int n, long startTime) {
                        // Mode 1 gives every selected draft the same startTime; any other mode
                        // spreads them over days.
                        if (mode == 1) {
                            for (DraftListEntity item : adapter.getData()) {
                                if (item.isSelect()) {
                                    item.setPublishTime(startTime);
                                }
                            }
                        } else {
                            // spread the selected drafts over consecutive days, n per day
                            long dayMillis    = 86400000L;
                            int  count        = 0;
                            int  currentDay   = 0;
                            long baseTime     = startTime;
                            for (DraftListEntity item : adapter.getData()) {
                                if (item.isSelect()) {
                                    // For example, with n = 2 and five selected drafts, count and
                                    // currentDay give day offsets 0, 0, 1, 1 and 2. With n of 0 or
                                    // less, the first branch is never taken, so each selected
                                    // draft lands on its own day, starting one day after
                                    // startTime.
                                    if (count < n) {
                                        count++;
                                    } else {
                                        currentDay++;
                                        count = 1;
                                    }
                                    // currentDay is an int, but multiplying it by the long
                                    // dayMillis is done in long arithmetic, so large day counts do
                                    // not overflow.
                                    item.setPublishTime(baseTime + currentDay * dayMillis);
                                }
                            }
                        }
                        // A full refresh is used because any number of rows may have new times.
                        adapter.notifyDataSetChanged();
                    }
                };
                dialog.show(getChildFragmentManager(), "DraftBatchSettingDialog");
            }
        });

        binding.contentLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                int selectCount = adapter.countSelected();
                // This is the same condition refreshSubmitState uses to pick the icon. With 120
                // drafts loaded and 30 selected, selectFirst gets true. With 50 selected, or all
                // 20 of 20 loaded drafts selected, it gets false.
                if (selectCount < pageSize && selectCount != adapter.getData().size()) {
                    adapter.selectFirst(pageSize, true);
                } else {
                    adapter.selectFirst(pageSize, false);
                }
                refreshSubmitState();
            }
        });

        binding.secondTextView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                int selectCount = adapter.countSelected();
                if (selectCount == 0) {
                    ToastUtils.show(0, getString(R.string.on_no_double_click_toast_3));
                    return;
                }

                if (loadDialog == null) {
                    loadDialog = FastManager.getInstance().loadingDialog.getLoadingDialog(getActivity());
                }

                // Avoids calling show again on a loading dialog that is already up from an earlier
                // submit.
                if (!loadDialog.dialog.isShowing()) {
                    loadDialog.show();
                }
                // The whole loaded list, selected or not, is passed; the presenter receives each
                // item's select flag and publish time.
                presenter.batchRelease(adapter.getData());
            }
        });
        binding.refreshRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh is off, so onRefresh only runs if the widget calls it itself; it reloads
        // from page 1.
        binding.refreshRecyclerView.setEnableRefresh(false);
        binding.refreshRecyclerView.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshListion() {
            @Override
            public void onRefresh() {
                presenter.loadDraftList(1, pageSize, bookId, sortOrder);
            }

            @Override
            public void onLoadMore(int currentPage) {
                presenter.loadDraftList(currentPage, pageSize, bookId, sortOrder);
            }

            @Override
            public void onReload(int currentPage) {
                presenter.loadDraftList(currentPage, pageSize, bookId, sortOrder);
            }
        });

        adapter = new DraftBatchAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(
                    @NonNull BaseQuickAdapter adapter, @NonNull View view, int position
            ) {
                int id = view.getId();
                if (id == R.id.drp_second_textView) {
                    // The picker's range runs from now to 365 days ahead. The trailing 1000L makes
                    // the product a long, 31,536,000,000 ms, which would not fit in an int.
                    NovelDatePicker datePicker = new NovelDatePicker(getActivity(), new NovelDatePicker.Callback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onTimeSelected(long time) {
                            // The position captured from the click picks the row, and the outer
                            // adapter field is used because the callback parameter of the same
                            // name shadows it.
                            DraftBatchReleaseDialog.this.adapter.getItem(position).setPublishTime(time);
                            DraftBatchReleaseDialog.this.adapter.notifyItemChanged(position);
                        }
                    }, System.currentTimeMillis(), System.currentTimeMillis() + 365 * 24 * 60 * 60 * 1000L);
                    datePicker.setCanShowPreciseTime(true);
                    datePicker.show(DraftBatchReleaseDialog.this.adapter.getItem(position)
                            .getPublishTime());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(
                    @NonNull BaseQuickAdapter adapter, @NonNull View view, int position
            ) {
                // The limit is checked before toggling. Once pageSize drafts are selected, a
                // tap on an unselected draft only shows the limit message.
                int selectCount = DraftBatchReleaseDialog.this.adapter.countSelected();
                if (selectCount >= pageSize
                        && !DraftBatchReleaseDialog.this.adapter.getItem(position).isSelect()) {
                    ToastUtils.show(0, String.format(getString(R.string.on_item_click_toast), pageSize));
                    return;
                }

                // Deselecting is always allowed; only selecting past the cap is blocked above.
                DraftListEntity item = DraftBatchReleaseDialog.this.adapter.getItem(position);
                item.setSelect(!item.isSelect());
                DraftBatchReleaseDialog.this.adapter.notifyItemChanged(position);
                refreshSubmitState();
            }
        });
        binding.refreshRecyclerView.setAdapter(adapter);
        presenter.loadDraftList(1, pageSize, bookId, sortOrder);
    }

    /**
     * Updates the count label, for example "(3)", and picks the select-all icon using the same
     * test as the select-all click, so the icon matches what the next tap will do.
     */
    public void refreshSubmitState() {
        int selectCount = adapter.countSelected();
        binding.thirdTextView.setText(getString(R.string.third_text_view) + "（" + selectCount + ")");
        if (selectCount < pageSize && selectCount != adapter.getData().size()) {
            binding.firstImageView.setImageResource(R.mipmap.ic_first_image_view);
        } else {
            binding.firstImageView.setImageResource(R.mipmap.ic_first_image_view_2);
        }
    }

    @Override
    public void showDraftList(int currentPage, List<DraftListEntity> data) {
        binding.refreshRecyclerView.setPageData(currentPage, data);
        // Only the first page auto-selects the first pageSize drafts; later pages leave the
        // selection as it is.
        if (currentPage == 1) {
            adapter.selectFirst(pageSize, true);
        }
        refreshSubmitState();
    }

    @Override
    public void onDraftListError(int currentPage, String msg) {
        // Only a first-page error stops the loading state here; errors on later pages cause no
        // action in this method.
        if (currentPage == 1) {
            binding.refreshRecyclerView.finishLoading();
        }
    }

    @Override
    public void onBatchReleased(BatchCreateChapterEntity result) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        // A null or empty failure list counts as full success. The three events are posted so that
        // other screens update, and then the dialog closes.
        if (result.getPublishFail() == null || result.getPublishFail().isEmpty()) {
            ((RxBusImpl) BusManager.getBus()).post(new SubmitEvent());
            ((RxBusImpl) BusManager.getBus()).post(new SaveDraftEvent());
            ((RxBusImpl) BusManager.getBus()).post(new NovelInfoEvent());
            ToastUtils.show(0, getString(R.string.on_batch_released_toast));
            dismiss();
        } else {
            // On a partial failure the dialog stays open and shows the server message.
            ToastUtils.show(0, result.getMsg());
            List<String> failIds = result.getPublishFail();
            // The adapter's selectedDraftIds is replaced with the ids that failed, so those rows can
            // be marked.
            ArrayList failDraftIds = adapter.selectedDraftIds;
            failDraftIds.clear();
            failDraftIds.addAll(failIds);
            adapter.notifyDataSetChanged();
            // Scrolls to the first loaded row whose draftId equals the first failed id; if no
            // loaded row matches, the list does not move.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getDraftId().equals(result.getPublishFail()
                        .get(0))) {
                    binding.refreshRecyclerView.getRecyclerView()
                            .scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onBatchReleaseError(String msg) {
        // The selection and the publish times are kept, so the user can submit again without
        // redoing them.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        ToastUtils.show(0, msg);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Same as the two-option dialog: it adds the fragment in its own transaction with
        // commit(), which runs asynchronously.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }
}
