/*
 * Drives a search screen with three states. A hot-book list with a search-history header is shown
 * while the field is empty, a suggestion fragment appears after typing pauses, and a result
 * fragment appears when a search is submitted. Each text change restarts a one-second
 * CountDownTimer; when it finishes, the suggestion fragment is shown, its paging, adapters and
 * keyword are reset, and it requests suggestions. Keyboard actions, history taps and the delayed
 * search button all end in performSearch. That method resets and starts the result fragment and
 * records the keyword in a per-language history, kept as JSON in SharedPreferences. The flags
 * textEdited and suppressTextWatch, shared with the listeners, decide whether a text change starts
 * a lookup.
 */
package com.evvodex.vixs.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.applovin.impl.sdk.ad.f;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.databinding.DialogLoadingBookBinding;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivitySearch2Binding;
import com.evvodex.vixs.databinding.LayoutSearch2Binding;
import com.evvodex.vixs.databinding.LayoutSearchResultBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.adapter.SearchHistoryAdapter;
import com.evvodex.vixs.search.adapter.SearchHotBookAdapter;
import com.evvodex.vixs.search.entity.SearchHotBean;
import com.evvodex.vixs.search.fragment.SearchResultFragment;
import com.evvodex.vixs.search.fragment.SearchingFragment;
import com.evvodex.vixs.utils.FilterUtils;
import com.evvodex.vixs.utils.KeyboardHelper;
import com.evvodex.vixs.utils.TextWatcherUtil;
import com.evvodex.vixs.widget.MaxHeightRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchListActivity extends BaseActivity<ActivitySearch2Binding> implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Read from the "search_entry" extra that startSearch puts on the intent.
     */
    public String entry;
    public SearchHotBookAdapter hotBookAdapter;
    public FragmentManager fragmentManager;
    public SearchingFragment searchingFragment;
    public SearchResultFragment searchResultFragment;
    /**
     * Next hot-book page to request. It starts at 1, advances after each non-empty page, and
     * returns to 1 when a page comes back empty or unsuccessful.
     */
    public int page = 1;
    /**
     * One-second typing debounce: each text change cancels it and a non-empty result restarts it,
     * so the suggestion lookup runs only after a second without changes.
     */
    public CountDownTimer searchDelayTimer;
    /**
     * Latest non-empty text captured by afterTextChanged; the delay timer reads it when it
     * finishes.
     */
    public String keyword;

    public ImageView clearHistoryButton;
    public View headerView;
    public SearchHistoryAdapter historyAdapter;
    public MaxHeightRecyclerView historyRecyclerView;
    public LinearLayout historyLayout;
    public LinearLayout hotBookLayout;

    /**
     * Set when the user changes the text and cleared when a suggestion lookup or a search starts,
     * so a finishing delay timer does nothing once a search has been submitted.
     */
    public boolean textEdited = false;
    /**
     * Delays a search-button submit by one second.
     */
    public CountDownTimer searchSubmitTimer;
    /**
     * Set by code that writes the field itself; afterTextChanged consumes it once and clears it,
     * so that write starts no lookup.
     */
    public boolean suppressTextWatch = false;

    public static void startSearch(Context context, String entry) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("search_entry", entry);
        context.startActivity(intent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Lets the helper hide the keyboard when a touch lands outside the edit text, then
        // dispatches the event as usual.
        KeyboardHelper.closeKeyboardOnTouchOutside(viewBinding.editText, ev, mContext);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Intent intent = getIntent();
        entry = intent.getStringExtra("search_entry");

        fragmentManager = getSupportFragmentManager();
        // The fragment fields are still null on first creation, so this only makes the hot-book
        // list visible.
        hideFragments();

        hotBookAdapter = new SearchHotBookAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerView.setAdapter(hotBookAdapter);
        // Each load-more request fetches the page currently held in page.
        hotBookAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadHotBooks();
            }
        }, viewBinding.recyclerView);
        // Type 0 routes taps to the hot-book branch of SearchItemClickListener.
        hotBookAdapter.setOnItemClickListener(new SearchItemClickListener(this, 0));
        // The history section and the hot-book title live in a header of the hot-book list, so
        // they scroll together with the books.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_search_history, null);
        hotBookAdapter.addHeaderView(headerView);
        hotBookAdapter.setLoadMoreView(new CustomLoadMoreView());

        historyRecyclerView = headerView.findViewById(R.id.record_rlv);
        historyLayout = headerView.findViewById(R.id.history_lly);
        clearHistoryButton = headerView.findViewById(R.id.delete_iv);
        hotBookLayout = headerView.findViewById(R.id.ll_hot_book_list);
        historyAdapter = new SearchHistoryAdapter();

        // Row direction with wrapping lays the history keywords out side by side, flowing onto new
        // lines as needed.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        historyRecyclerView.setLayoutManager(manager);
        historyRecyclerView.setAdapter(historyAdapter);
        // Type 1 routes taps to the history branch, which searches the tapped keyword.
        historyAdapter.setOnItemClickListener(new SearchItemClickListener(this, 1));

        // Key 1 clears the stored history; key 0, set on the edit text, shows the cursor and
        // focuses the field.
        clearHistoryButton.setOnClickListener(new SearchViewClickListener(this, 1));
        viewBinding.backImageView.setOnClickListener(this);
        viewBinding.searchTextView.setOnClickListener(this);
        viewBinding.clearImageView.setOnClickListener(this);
        viewBinding.editText.setOnClickListener(new SearchViewClickListener(this, 0));
        viewBinding.editText.setOnEditorActionListener(new SearchEditorActionListener(this));
        viewBinding.editText.setFilters(new InputFilter[]{FilterUtils.getEmojiFilter()});
        viewBinding.editText.addTextChangedListener(new TextWatcherUtil() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change marks the text as edited and cancels the pending debounce;
                // afterTextChanged may restart it.
                textEdited = true;
                searchDelayTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A change written by code, or one without a prior edit mark, is ignored, and the
                // suppress flag is consumed in the same step.
                if (suppressTextWatch || !textEdited) {
                    suppressTextWatch = false;
                    return;
                }
                String text = editable.toString();
                // Emptying the field returns straight to the hot-book state with a freshly read
                // history, without waiting for the timer.
                if (TextUtils.isEmpty(text)) {
                    viewBinding.clearImageView.setVisibility(View.GONE);
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    refreshHistory();
                    hideFragments();
                } else {
                    viewBinding.clearImageView.setVisibility(View.VISIBLE);
                    keyword = editable.toString();
                    // Because onTextChanged cancelled it first, typing "a", "ab", "abc" 300 ms
                    // apart gives a single lookup for "abc" about a second after the last key.
                    searchDelayTimer.start();
                }
            }
        });
        KeyboardHelper.openKeyboard(viewBinding.editText);

        // Runs for one second; onFinish acts only while textEdited is still true.
        searchDelayTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {
                textEdited = true;
            }

            @Override
            public void onFinish() {
                // textEdited is false here when a search was submitted after typing, and then the
                // suggestion view must not replace the results.
                if (textEdited) {
                    viewBinding.clearImageView.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    // Type 1 is the suggestion fragment, which is created on first use.
                    showFragment(1);
                    // Reset the suggestion page and start a new lookup for the typed text
                    SearchingFragment fragment = searchingFragment;
                    String text = keyword;
                    // The fragment's binding and views are null until its view exists, hence each
                    // null check before touching them.
                    ViewBinding fragmentBinding = fragment.binding;
                    if (fragmentBinding != null) {
                        DialogLoadingBookBinding loadingLayout = ((LayoutSearch2Binding) fragmentBinding).loadingBinding;
                        if (loadingLayout != null) {
                            loadingLayout.loadingLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both paging counters restart so the new keyword begins from its first page.
                    fragment.page = 1;
                    fragment.hotPage = 1;
                    fragment.keyword = text;
                    fragment.sensorsSource = "search_edit";
                    if (fragment.bookRecyclerView != null) {
                        View emptyView = fragment.emptyView;
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                            fragment.hotTitleView.setVisibility(View.GONE);
                            fragment.bookRecyclerView.scrollToPosition(0);
                        }
                    }
                    BaseQuickAdapter listAdapter = fragment.searchingAdapter;
                    if (listAdapter != null) {
                        // Empty lists drop the previous keyword's rows before the new request
                        // fills them.
                        listAdapter.setNewData(new ArrayList<>());
                    }
                    BaseQuickAdapter recommendAdapter = fragment.hotBookAdapter;
                    if (recommendAdapter != null) {
                        recommendAdapter.setNewData(new ArrayList<>());
                    }
                    fragment.requestSearch(text);
                    // Cleared so nothing repeats until the user types again.
                    textEdited = false;
                }
            }
        };

        this.searchSubmitTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {
                // Cancelling the debounce on the tick keeps a pending suggestion lookup from
                // firing over the submitted search.
                searchDelayTimer.cancel();
            }

            @Override
            public void onFinish() {
                // Uses the field's trimmed text as it is when the second ends, not as it was at
                // click time.
                performSearch("search_edit", viewBinding.editText.getText().toString().trim());
            }
        };
    }

    @Override
    public final ActivitySearch2Binding initViewBinding() {
        return ActivitySearch2Binding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        refreshHistory();
        loadHotBooks();
    }

    public final void loadHotBooks() {
        // Fetches one page of hot books and appends it; the load-more listener calls this again
        // for each following page.
        BaseHttpRequest request = ViseHttp.newRequest("v3.search/hotBook");
        request.addParam("page", "" + page);
        request.request(new ACallback<BaseTr<List<SearchHotBean>>>() {
            @Override
            public void onSuccess(BaseTr<List<SearchHotBean>> data) {
                BaseTr booksBaseTr = (BaseTr) data;
                // A page counts only when the result code is 1 and the list is non-empty.
                // Otherwise paging restarts at 1 and load-more is marked finished.
                if (booksBaseTr.getResult() == 1 && booksBaseTr.getData() != null && ((List) booksBaseTr.getData()).size() > 0) {
                    hotBookLayout.setVisibility(View.VISIBLE);
                    // addData appends, so pages accumulate: after pages 1 and 2 both are listed
                    // and page is 3.
                    hotBookAdapter.addData((Collection) booksBaseTr.getData());
                    hotBookAdapter.notifyDataSetChanged();
                    hotBookAdapter.loadMoreComplete();
                    page += 1;
                } else {
                    page = 1;
                    hotBookAdapter.loadMoreComplete();
                    hotBookAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // page is left unchanged, so a retry asks for the same page again.
                hotBookAdapter.loadMoreFail();
            }
        });
    }

    public final void refreshHistory() {
        // History is stored per app language, read from "LOCAL_LANGUAGE" with English as the
        // default, so each language keeps its own list.
        String localLanguage = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        List<String> historyList = loadSearchHistory(localLanguage);
        // A missing or empty stored list hides the whole history section.
        if (historyList != null && historyList.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            historyAdapter.replaceData(historyList);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backImageView) finish();
        else if (v.getId() == R.id.clearImageView) {
            // This change reaches afterTextChanged, which returns to the hot-book state when the
            // field is empty and textEdited is set.
            viewBinding.editText.setText("");
            viewBinding.editText.setCursorVisible(false);
        } else if (v.getId() == R.id.editText || v.getId() == R.id.searchTextView) {
            if (TextUtils.isEmpty(viewBinding.editText.getText())) {
                f.k(mContext, R.string.search_input_not_empty, Toast.LENGTH_SHORT);
            } else {
                // Cancel then start: repeated clicks within a second give one search, one second
                // after the last click. The null check covers the timers nulled in onDestroy.
                if (searchSubmitTimer != null) {
                    searchSubmitTimer.cancel();
                    this.searchSubmitTimer.start();
                }
            }
        }
    }

    /**
     * Returns true for the search, done and go actions, consuming them even when the field is
     * empty. Any other action returns false and is left to the system.
     */
    public static boolean handleEditorAction(SearchListActivity activity, int actionId) {
        boolean flag = false;

        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            if (TextUtils.isEmpty(activity.viewBinding.editText.getText())) {
                f.k(activity.mContext, R.string.search_input_not_empty, Toast.LENGTH_SHORT);
            } else {
                String sensorsSource = "search_edit";
                // Text of only spaces passes the isEmpty check above, but trims to "" and is then
                // rejected inside performSearch.
                activity.performSearch(sensorsSource, activity.viewBinding.editText.getText().toString().trim());
            }
            flag = true;
        }
        return flag;
    }

    @Override
    public final void onDestroy() {
        // Each timer is cancelled and nulled so a pending finish cannot act on a destroyed
        // activity's views.
        if (searchDelayTimer != null) {
            searchDelayTimer.cancel();
            searchDelayTimer = null;
        }
        if (searchSubmitTimer != null) {
            searchSubmitTimer.cancel();
            searchSubmitTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        KeyboardHelper.closeKeyboard(viewBinding.editText);
        super.onStop();
    }

    /**
     * Clears the current language's whole preference file, not only the "history" key, then hides
     * the section without rereading it.
     */
    public static void clearSearchHistory(SearchListActivity activity) {
        String localLanguage = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        SharedPreferences.Editor historyEditor = activity.mContext.getSharedPreferences(localLanguage + "search_history", Context.MODE_PRIVATE).edit();
        historyEditor.clear();
        historyEditor.apply();
        activity.historyLayout.setVisibility(View.GONE);
    }

    public final List<String> loadSearchHistory(String localLanguage) {
        SharedPreferences historySp = mContext.getSharedPreferences(localLanguage + "search_history", Context.MODE_PRIVATE);
        // With nothing stored, Gson gets no JSON to parse and returns null, which every caller
        // checks for.
        String history = historySp.getString("history", "");
        // TypeToken carries the List<String> element type to Gson, which a class literal cannot
        // express because of erasure.
        Type listType = new com.google.gson.reflect.TypeToken<List<String>>() { }.getType();
        return new Gson().fromJson(history, listType);
    }

    /**
     * Hides whichever fragments exist and shows the hot-book list. commitAllowingStateLoss lets
     * this run even after the activity's state is saved.
     */
    public final void hideFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (searchingFragment != null) transaction.hide(searchingFragment);
        if (searchResultFragment != null) transaction.hide(searchResultFragment);
        transaction.commitAllowingStateLoss();
        viewBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    public final void performSearch(String sensorsSource, String keyword) {
        textEdited = false;
        KeyboardHelper.closeKeyboard(viewBinding.editText);
        // Whitespace-only keywords are rejected before any view changes, though textEdited is
        // already cleared and the keyboard closed.
        if (TextUtils.isEmpty(keyword.trim())) {
            f.k(mContext, R.string.search_input_not_empty, Toast.LENGTH_SHORT);
            return;
        }
        viewBinding.recyclerView.setVisibility(View.GONE);
        viewBinding.editText.setCursorVisible(false);
        // Type 2 is the result fragment, which is created on first use.
        showFragment(2);
        // Reset the result page and start the search
        SearchResultFragment resultFragment = searchResultFragment;
        String trimmedKeyword = keyword.trim();
        ViewBinding resultBinding = resultFragment.binding;
        if (resultBinding != null) {
            ((LayoutSearchResultBinding) resultBinding).loadingBinding.loadingLayout.setVisibility(View.VISIBLE);
        }
        resultFragment.keyword = trimmedKeyword;
        resultFragment.searchSource = sensorsSource;
        View resultList = resultFragment.bookRecycler;
        // The paging counters reset only when both recyclers exist; before the fragment's view is
        // created they keep their earlier values.
        if (resultList != null && resultFragment.hotRecycler != null) {
            resultList.setVisibility(View.GONE);
            resultFragment.hotRecycler.setVisibility(View.GONE);
            resultFragment.resultTitle.setVisibility(View.GONE);
            resultFragment.bookRecycler.scrollToPosition(0);
            resultFragment.searchPage = 1;
            resultFragment.hotPage = 1;
        }
        BaseQuickAdapter listAdapter = resultFragment.resultAdapter;
        if (listAdapter != null) {
            listAdapter.setNewData(new ArrayList<>());
        }
        BaseQuickAdapter recommendAdapter = resultFragment.hotAdapter;
        if (recommendAdapter != null) {
            recommendAdapter.setNewData(new ArrayList<>());
        }
        resultFragment.search(trimmedKeyword);

        // The rest moves the keyword to the front of this language's history. For example,
        // searching "b" with [a, b, c] stores [b, a, c].
        String localLanguage = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        String mNewKey = keyword.trim();
        SharedPreferences.Editor historyEditor = mContext.getSharedPreferences(localLanguage + "search_history", Context.MODE_PRIVATE).edit();
        List<String> historyList = loadSearchHistory(localLanguage);
        if (historyList != null && historyList.size() > 0) {
            // Scans from the end and stops at the first match, so at most one equal entry is
            // removed.
            for (int i = historyList.size() - 1; i >= 0; i--) {
                if (historyList.get(i).equals(mNewKey)) {
                    historyList.remove(i);
                    break;
                }
            }
        } else {
            historyList = new ArrayList<>();
        }
        historyList.add(0, mNewKey);
        // Keeps the ten newest entries; an eleventh keyword pushes out the oldest.
        if (historyList.size() > 10) historyList = historyList.subList(0, 10);
        historyEditor.putString("history", new Gson().toJson(historyList));
        historyEditor.apply();
    }

    /**
     * Type 1 shows suggestions and hides results, type 2 does the reverse, and other values commit
     * an empty transaction. Each fragment is added to fmRoot once and only shown afterwards, so
     * one instance of each is reused.
     */
    public final void showFragment(int type) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (type == 1) {
            if (searchResultFragment != null) transaction.hide(searchResultFragment);
            if (searchingFragment == null) {
                searchingFragment = new SearchingFragment();
                transaction.add(R.id.fmRoot, searchingFragment);
            } else {
                transaction.show(searchingFragment);
            }
        } else if (type == 2) {
            if (searchingFragment != null) transaction.hide(searchingFragment);
            if (searchResultFragment == null) {
                searchResultFragment = new SearchResultFragment();
                transaction.add(R.id.fmRoot, searchResultFragment);
            } else {
                transaction.show(searchResultFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
