/*
 * Shows a right-side panel where the user picks a bill type from a two-column grid and an optional
 * start and end date, then hands the three values back through FilterListener. Starting values
 * come from the fragment arguments in onViewCreated. Clicks on the grid, the date pickers and
 * reset change the shared fields filterType, filterDateStart and filterDateEnd, and refreshViews
 * redraws the grid selection and the date labels from those fields. Confirm passes the fields to
 * the listener and then dismisses.
 */
package com.evvodex.vixs.author.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorCommentFilterAdapter;
import com.evvodex.vixs.author.entity.AuthorBillsTypeEntity;
import com.evvodex.vixs.databinding.DialogAuthorBillFilterBinding;
import com.evvodex.vixs.utils.KeyboardHelper;
import com.evvodex.vixs.widget.TwoColumnSpaceItemDecoration;
import com.evvodex.vixs.widget.pickerview.NovelDatePicker;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class AuthorBillFilterDialog extends DialogFragment {

    public DialogAuthorBillFilterBinding binding;
    public AuthorCommentFilterAdapter adapter;

    //过滤条件
    public final ArrayList<AuthorBillsTypeEntity> typeList = new ArrayList<>();
    /**
     * Holds the getType() value of the selected entry in typeList, not its position in the list.
     */
    public int filterType = 0;
    /**
     * Start and end dates are epoch milliseconds; 0 means no bound was chosen, and refreshViews
     * shows the placeholder text for it.
     */
    public long filterDateStart = 0;
    public long filterDateEnd = 0;
    public NovelDatePicker datePicker;

    /**
     * isType 1 edits the start date and any other value edits the end date. Each picker is bounded
     * by the other date when that one is set, so the range cannot invert. For example, with a
     * start already chosen and no end, the end picker spans from that start to now and opens on
     * now.
     */
    public void showDatePicker(int isType) {
        // earliest selectable date
        long minTime = System.currentTimeMillis() - 870865408000L;
        long max = System.currentTimeMillis();
        long selectedDate;
        if (isType == 1) { //开始时间
            if (filterDateEnd != 0) max = filterDateEnd;
            selectedDate = filterDateStart != 0 ? filterDateStart : System.currentTimeMillis();
        } else {  //结束时间
            if (filterDateStart != 0) minTime = filterDateStart;
            selectedDate = filterDateEnd != 0 ? filterDateEnd : System.currentTimeMillis();
        }

        datePicker = new NovelDatePicker(
                getActivity(), new NovelDatePicker.Callback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onTimeSelected(long millisecond) {
                // isType is captured from the enclosing call, so each picker writes back only the
                // date it was opened for.
                if (isType == 1) {
                    filterDateStart = millisecond;
                } else {
                    filterDateEnd = millisecond;
                }
                // Redraws the labels so the chosen date shows at once.
                refreshViews();
            }
        },
                minTime,    //最小
                max      //大
        );

        datePicker.setCancelable(true);
        datePicker.setScrollLoop(true);
        datePicker.setCanShowPreciseTime(false);
        // The picker opens on the preselected date.
        datePicker.show(selectedDate);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which is why it is set here and
        // not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_Right);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title feature has to be removed before any content is attached to the window.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with no parent drops the root's layout params, so the window's size is set in
        // onStart instead.
        View contentView = getLayoutInflater().inflate(R.layout.dialog_author_bill_filter, null, false);

        binding = DialogAuthorBillFilterBinding.bind(contentView);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.END;

            WindowManager wm = getActivity().getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Width is five sixths of the screen width; for example, a 1080 px screen gives 900
            // px. With END gravity and full height, the dialog sits as a panel on the right.
            attributes.width = dm.widthPixels * 5 / 6;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.windowAnimations = R.style.AppTheme_Dialog_Right_Animation;
            // A transparent window background lets only the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onStop() {
        if (getDialog() != null) {
            // Closes the keyboard through the decor view before the dialog stops.
            View currentFocus = getDialog().getWindow().peekDecorView();
            KeyboardHelper.closeKeyboard(currentFocus);
        }
        super.onStop();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments seed the filter state; without them, the fields keep their current values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("filterType", 0);
            ArrayList<AuthorBillsTypeEntity> typeList = (ArrayList) bundle.getSerializable("typeList");
            this.typeList.clear();
            // typeList is final, so it is refilled in place rather than replaced.
            this.typeList.addAll(typeList);
            filterDateStart = bundle.getLong("filterDateStart", 0);
            filterDateEnd = bundle.getLong("filterDateEnd", 0);
        }

        binding.imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                dismiss();
            }
        });
        binding.startDateView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showDatePicker(1);
            }
        });
        binding.endDateView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showDatePicker(2);
            }
        });
        binding.resetView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Reset makes the first entry of typeList the selected type and clears both dates.
                filterType = typeList.get(0).getType();
                filterDateStart = 0;
                filterDateEnd = 0;
                refreshViews();
            }
        });
        binding.confirmView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (filterListener != null) {
                    filterListener.onFilterChanged(filterType, filterDateStart, filterDateEnd);
                    dismiss();
                }
            }
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.addItemDecoration(new TwoColumnSpaceItemDecoration(SizeUtil.dp2px(16.0F), SizeUtil.dp2px(10.0F)));
        adapter = new AuthorCommentFilterAdapter();
        //item事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The grid position indexes typeList directly, because refreshViews fills the
                // adapter with titles in typeList order.
                AuthorBillFilterDialog.this.adapter.setSelectedPosition(position);
                filterType = typeList.get(position).getType();
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Runs last because it needs the adapter created above and the arguments read at the
        // start.
        refreshViews();
    }


    /**
     * 显示界面
     */
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        // Allowing state loss lets the dialog be added even after the host has saved its state;
        // the transaction may then be lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 刷新
     */
    public void refreshViews() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            list.add(typeList.get(i).getTitle());
            // Any entry whose type equals filterType is marked selected, so the grid shows the
            // current choice each time it is rebuilt.
            if (filterType == typeList.get(i).getType()) {
                //回显选中
                adapter.setSelectedPosition(i);
            }
        }
        adapter.replaceData(list);

        if (filterDateStart == 0) {
            binding.startDateView.setText("0000/00/00");
        } else {
            binding.startDateView.setText(DatesUtils.formatDate(filterDateStart, "yyyy/MM/dd"));
        }

        if (filterDateEnd == 0) {
            binding.endDateView.setText("0000/00/00");
        } else {
            binding.endDateView.setText(DatesUtils.formatDate(filterDateEnd, "yyyy/MM/dd"));
        }
    }


    /**
     * 过滤条件改变监听
     */
    public FilterListener filterListener;

    /**
     * Receives the selected type and the two dates, with each date 0 when it is unset.
     */
    public interface FilterListener {
        void onFilterChanged(int filterType, long filterDateStart, long filterDateEnd);
    }
}
