/*
 * Presents a right-side filter panel for author comments. In it the user picks a comment type, one
 * book from a list passed in, and a start and end date, and the choice goes back through
 * FilterListener. Arguments read in onViewCreated seed the four filter fields. Click handlers and
 * the two grid adapters change those fields, and refreshViews redraws both grids and both date
 * labels from them. showDatePicker writes the picked date into the same fields and then refreshes;
 * confirm reports the fields to the listener, and reset restores the defaults.
 */
package com.evvodex.vixs.author.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorCommentFilterAdapter;
import com.evvodex.vixs.author.entity.OnShelvesBooksEntity;
import com.evvodex.vixs.databinding.DialogAuthorCommentFilterBinding;
import com.evvodex.vixs.utils.KeyboardHelper;
import com.evvodex.vixs.widget.TwoColumnSpaceItemDecoration;
import com.evvodex.vixs.widget.pickerview.NovelDatePicker;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class AuthorCommentFilterDialog extends DialogFragment {

    public DialogAuthorCommentFilterBinding binding;
    /**
     * Selected type as a position string, set on tap to the tapped grid position; refreshViews
     * maps empty or "0" back to position 0.
     */
    public String filterType;
    /**
     * Id of the chosen book, or empty when the leading entry of the book grid is selected.
     */
    public String filterBookId;
    /**
     * Epoch millis of the chosen start date; 0 means unset, shows the placeholder label and is
     * passed to the listener as is.
     */
    public long dateStart = 0;
    /**
     * Same convention as dateStart: 0 means no end date chosen.
     */
    public long dateEnd = 0;

    public FilterListener filterListener;
    public AuthorCommentFilterAdapter typeAdapter;
    public AuthorCommentFilterAdapter bookAdapter;
    /**
     * Books from the arguments; the book grid shows them after one extra leading entry, so grid
     * position p maps to bookList index p - 1.
     */
    public final ArrayList<OnShelvesBooksEntity> bookList = new ArrayList<>();

    public NovelDatePicker datePicker;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_DraftBatchModelDialog);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must be called before the window receives its content, which is why
        // it runs here rather than in onStart.
        Objects.requireNonNull(getDialog())
                .requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAuthorCommentFilterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Logger.log("触发了 onStart");
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Anchors the panel to the end edge at full height and 5/6 of the screen width, e.g. a
            // 1080 px wide screen gives 900 px.
            windowParams.gravity = Gravity.END;
            WindowManager wm = getActivity().getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            windowParams.width = outMetrics.widthPixels * 5 / 6;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.windowAnimations = R.style.DialogAnimation3;
            // A fully transparent background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(windowParams);
        }
    }

    @Override
    public final void onStop() {
        if (getDialog() != null) {
            // Hides any soft keyboard still open on the dialog window as it leaves the screen.
            KeyboardHelper.closeKeyboard(getDialog().getWindow().peekDecorView());
        }
        super.onStop();
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read after the view exists, so they must be set before showing; missing
        // keys fall back to type "0", no book and unset dates.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            filterType = bundle.getString("filterType", "0");
            filterBookId = bundle.getString("filterBookId", "");
            dateStart = bundle.getLong("filterDateStart", 0);
            dateEnd = bundle.getLong("filterDateEnd", 0);

            ArrayList<OnShelvesBooksEntity> list = (ArrayList<OnShelvesBooksEntity>)
                    bundle.getSerializable("bookList");
            // Cleared first so a recreated view does not append the same books a second time.
            bookList.clear();
            bookList.addAll(list);
        }

        binding.closeButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                dismiss();
            }
        });
        binding.dateStartView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showDatePicker(AuthorCommentFilterDialog.this, 1);
            }
        });
        binding.dateEndView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                showDatePicker(AuthorCommentFilterDialog.this, 2);
            }
        });
        binding.resetButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Reset only restores the defaults on screen; nothing reaches the listener until
                // confirm is tapped.
                filterType = "0";
                filterBookId = "";
                dateStart = 0;
                dateEnd = 0;
                refreshViews();
            }
        });
        binding.confirmButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Without a listener the tap does nothing and the dialog stays open.
                if (filterListener != null) {
                    filterListener.onFilter(dateStart, dateEnd, filterType, filterBookId);
                    dismiss();
                }
            }
        });

        binding.typeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.typeRecycler.addItemDecoration(new TwoColumnSpaceItemDecoration(
                SizeUtil.dp2px(16), SizeUtil.dp2px(10)));
        typeAdapter = new AuthorCommentFilterAdapter();
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeAdapter.setSelectedPosition(position);
                // Tapping the second type entry stores "1", which refreshViews maps back to
                // position 1.
                filterType = "" + position;
            }
        });
        binding.typeRecycler.setAdapter(typeAdapter);

        binding.bookRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.bookRecycler.addItemDecoration(new TwoColumnSpaceItemDecoration(
                SizeUtil.dp2px(16), SizeUtil.dp2px(10)));
        bookAdapter = new AuthorCommentFilterAdapter();
        bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the leading entry and clears the book; e.g. with three books,
                // tapping position 2 selects bookList.get(1).
                if (position == 0) {
                    filterBookId = "";
                } else {
                    filterBookId = bookList.get(position - 1).getBookId();
                }
                bookAdapter.setSelectedPosition(position);
            }
        });
        binding.bookRecycler.setAdapter(bookAdapter);

        // First fill of both grids and both date labels from the argument values.
        refreshViews();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host saved its state, at
        // the cost that the add may be lost if that state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Rebuilds both grids from scratch on every call and reselects entries from the fields, so any
     * field change can be followed by this call.
     */
    public final void refreshViews() {
        ArrayList<String> typeList = new ArrayList<>();
        typeList.add(getResources().getString(R.string.refresh_views_text_2));
        typeList.add(getResources().getString(R.string.refresh_views_text));
        typeAdapter.replaceData(typeList);

        if (TextUtils.isEmpty(filterType) || filterType.equals("0")) {
            typeAdapter.setSelectedPosition(0);
        } else if (filterType.equals("1")) {
            typeAdapter.setSelectedPosition(1);
        } else if (filterType.equals("2")) {
            typeAdapter.setSelectedPosition(2);
        }

        ArrayList<String> bookNameList = new ArrayList<>();
        bookNameList.add(getResources().getString(R.string.refresh_views_text_2));
        // Names keep the order of bookList after the shared leading entry, so name index equals
        // book index + 1.
        for (OnShelvesBooksEntity book : bookList) {
            bookNameList.add(book.getBookName());
        }
        bookAdapter.replaceData(bookNameList);

        if (TextUtils.isEmpty(filterBookId)) {
            bookAdapter.setSelectedPosition(0);
        } else {
            // Matches by book id; when no book matches, this method selects nothing in the book
            // grid.
            for (int index = 0 ; index < bookList.size() ; index++) {
                if (filterBookId.equals(bookList.get(index).getBookId())) {
                    bookAdapter.setSelectedPosition(index + 1);
                }
            }
        }

        // Unset dates show the zero placeholder; set ones are formatted by DatesUtils as
        // year/month/day.
        if (dateStart == 0) {
            binding.dateStartView.setText("0000/00/00");
        } else {
            binding.dateStartView.setText(DatesUtils.formatDate(dateStart, "yyyy/MM/dd"));
        }
        if (dateEnd == 0) {
            binding.dateEndView.setText("0000/00/00");
        } else {
            binding.dateEndView.setText(DatesUtils.formatDate(dateEnd, "yyyy/MM/dd"));
        }
    }

    /**
     * Static helper that opens the date wheel for one end of the range: dateType 1 edits
     * dateStart, any other value edits dateEnd.
     */
    public static void showDatePicker(final AuthorCommentFilterDialog dialog, final int dateType) {
        // earliest date the picker allows
        long minDate = System.currentTimeMillis() - 870865408000L;
        long maxDate = System.currentTimeMillis();
        long selectDate;
        // Bounds keep the range ordered: a start pick is capped at a chosen end date, and an end
        // pick is floored at a chosen start date. An unset bound falls back to the default window
        // ending now, and the wheel opens on the current value or on now.
        if (dateType == 1) {
            if (dialog.dateEnd != 0) {
                maxDate = dialog.dateEnd;
            }
            if (dialog.dateStart == 0) {
                selectDate = System.currentTimeMillis();
            } else {
                selectDate = dialog.dateStart;
            }
        } else {
            if (dialog.dateStart != 0) {
                minDate = dialog.dateStart;
            }
            if (dialog.dateEnd == 0) {
                selectDate = System.currentTimeMillis();
            } else {
                selectDate = dialog.dateEnd;
            }
        }

        dialog.datePicker = new NovelDatePicker(dialog.getActivity(), new NovelDatePicker.Callback() {
            @Override
            public void onCancel() { }
            @Override
            public void onTimeSelected(long dateTime) {
                // The captured dateType picks which field gets the date, then refreshViews redraws
                // the label.
                if (dateType == 1) {
                    dialog.dateStart = dateTime;
                } else {
                    dialog.dateEnd = dateTime;
                }
                dialog.refreshViews();
            }
        }, minDate, maxDate);
        dialog.datePicker.setCancelable(true);
        dialog.datePicker.setScrollLoop(true);
        dialog.datePicker.setCanShowAnim(true);
        // Only a date, no time of day, is picked.
        dialog.datePicker.setCanShowPreciseTime(false);
        dialog.datePicker.show(selectDate);
    }

    /**
     * Receives the confirmed filter: dates as epoch millis with 0 for unset, the type position
     * string, and the book id or empty.
     */
    public interface FilterListener {
        void onFilter(long dateStart, long dateEnd, String filterType, String filterBook);
    }
}
