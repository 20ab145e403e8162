/*
 * Runs a search screen. Its home list shows hot books page by page, with a header above it holding
 * hot keywords and saved search history. While the user types, a one-second debounce timer hides
 * the home list and sends the pending keyword to a suggestion fragment. A submit, after a separate
 * one-second timer or a direct call from a listener, shows a result fragment and writes the
 * keyword to a per-language history in SharedPreferences. The flags userTyping and
 * suppressTextWatch, along with pendingKeyword, are shared between the text watcher and both
 * timers. The two fragments are created lazily and only ever hidden or shown through showHome and
 * switchFragment.
 */
package com.evvodex.vixs.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.adapter.SearchHistoryAdapter;
import com.evvodex.vixs.search.adapter.SearchHotBookAdapter;
import com.evvodex.vixs.search.adapter.SearchRecommendKeyWordAdapter;
import com.evvodex.vixs.search.entity.SearchHotBean;
import com.evvodex.vixs.widget.MaxHeightRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import d.a0.AppHelper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.RelativeRecyclerFrameBinding;
import app.ui.binding.BookListBinding;
import app.ui.binding.SearchResultBinding;
import app.search.listener.SearchBookClickListener;
import app.search.listener.SearchClearClickListener;
import app.search.listener.SearchEditorActionListener;
import app.search.listener.SearchFocusClickListener;
import app.search.listener.SearchHistoryClickListener;
import app.search.listener.SearchKeywordClickListener;
import app.search.listener.SearchResultCallback;
import app.search.list.SearchListFragment;
import app.search.list.SearchResultFragment;
import com.evvodex.vixs.utils.KeyboardHelper;
import com.evvodex.vixs.utils.TextWatcherUtil;
import app.view.binding.LottieLayoutBinding;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 搜索
 */
public class SearchList2Activity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * 标题头布局
    */
    public View headerView;
    /**
     * 历史记录适配器
     */
    public SearchHistoryAdapter historyAdapter;
    /**
     * 热搜适配器
     */
    public SearchHotBookAdapter hotBookAdapter;
    /**
     * These header views are looked up from headerView in initView, so they stay null until
     * initView has run.
     */
    public MaxHeightRecyclerView historyRecyclerView;
    public ImageView clearHistoryButton;
    public RecyclerView recommendRecyclerView;
    public LinearLayout recommendLayout;
    /**
     * 分页
     */
    public int page = 1;
    /**
     * 搜索进口
     */
    public String entry;
    /**
     * refreshHistory hides historyLayout when no history is saved. loadHotBooks makes
     * hotBookLayout visible once a non-empty hot-book page arrives.
     */
    public LinearLayout historyLayout;
    public LinearLayout hotBookLayout;

    /**
     * Used by showHome and switchFragment. Both fragments below stay null until switchFragment
     * first creates them, which is why each use of them checks for null.
     */
    public FragmentManager fm;
    /**
     * Created by switchFragment(1) and filled by the debounce timer's onFinish with the pending
     * keyword.
     */
    public SearchResultFragment suggestFragment;
    /**
     * Created by switchFragment(2) and filled by submitSearch with the trimmed submitted keyword.
     */
    public SearchListFragment resultFragment;
    public SearchRecommendKeyWordAdapter recommendAdapter;

    /**
     * 是否正在输入（区分代码 setText 和用户输入）
     */
    public boolean userTyping = false;
    /**
     * 是否暂时抑制 TextWatch 回调
     */
    public boolean suppressTextWatch = false;

    /**
     * 延迟触发搜索 建议
     */
    public CountDownTimer searchDebounceTimer;
    /**
     * 防抖 搜索 结果
     */
    public CountDownTimer submitTimer;
    /**
     * 待处理的关键词
     */
    public String pendingKeyword;

    public SearchList2Activity() {
        new ArrayList<>();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // getStringExtra returns null when the launching intent carries no "search_entry" extra.
        entry = getIntent().getStringExtra("search_entry");

        fm = getSupportFragmentManager();

        // Neither fragment exists yet at this point, so this commits an empty transaction and only
        // makes the home list visible.
        showHome();
        hotBookAdapter = new SearchHotBookAdapter();
        ((RelativeRecyclerFrameBinding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RelativeRecyclerFrameBinding) viewBinding).recyclerView.setAdapter(hotBookAdapter);
        // Each load-more request fetches the page held in the page field, which loadHotBooks
        // advances after every non-empty response.
        hotBookAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadHotBooks();
            }
        }, ((RelativeRecyclerFrameBinding) viewBinding).recyclerView);

        // Listeners get this activity so they can call back into its public methods and fields.
        hotBookAdapter.setOnItemClickListener(new SearchBookClickListener(this));

        //header
        headerView = LayoutInflater.from(mContext).inflate(R.layout.search_list2_activity_header_view, null);
        // The header becomes the first item of the hot-book list, so the keyword and history
        // sections scroll together with the books.
        hotBookAdapter.addHeaderView(headerView);
        hotBookAdapter.setLoadMoreView(new CustomLoadMoreView());

        //推荐
        recommendRecyclerView = headerView.findViewById(R.id.hot_rv);
        recommendLayout = headerView.findViewById(R.id.keyword_box);
        recommendAdapter = new SearchRecommendKeyWordAdapter();
        // A row direction with wrapping lays keyword chips out left to right and moves to a new
        // line when a row is full. The history list below uses the same setup.
        FlexboxLayoutManager recommendLayoutManager = new FlexboxLayoutManager(mContext);
        recommendLayoutManager.setFlexDirection(FlexDirection.ROW);
        recommendLayoutManager.setFlexWrap(FlexWrap.WRAP);
        recommendRecyclerView.setLayoutManager(recommendLayoutManager);
        recommendRecyclerView.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new SearchKeywordClickListener(this));

        //历史
        historyRecyclerView = headerView.findViewById(R.id.history_rv);
        historyLayout = headerView.findViewById(R.id.history_box);
        clearHistoryButton = headerView.findViewById(R.id.clearHistoryBtn);
        historyAdapter = new SearchHistoryAdapter();
        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(mContext);
        historyLayoutManager.setFlexDirection(FlexDirection.ROW);
        historyLayoutManager.setFlexWrap(FlexWrap.WRAP);
        historyRecyclerView.setLayoutManager(historyLayoutManager);
        historyRecyclerView.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new SearchHistoryClickListener(this));

        hotBookLayout = headerView.findViewById(R.id.hot_box);

        // Clearing history is delegated to a listener that holds this activity.
        clearHistoryButton.setOnClickListener(new SearchClearClickListener(this));

        ((RelativeRecyclerFrameBinding) viewBinding).imageView1.setOnClickListener(this);
        ((RelativeRecyclerFrameBinding) viewBinding).textView.setOnClickListener(this);
        ((RelativeRecyclerFrameBinding) viewBinding).imageView2.setOnClickListener(this);
        ((RelativeRecyclerFrameBinding) viewBinding).editText.setOnClickListener(new SearchFocusClickListener(this));
        ((RelativeRecyclerFrameBinding) viewBinding).editText.setOnEditorActionListener(new SearchEditorActionListener(this));
        ((RelativeRecyclerFrameBinding) viewBinding).editText.setFilters(AppHelper.noEmojiFilters());
        ((RelativeRecyclerFrameBinding) viewBinding).editText.addTextChangedListener(new TextWatcherUtil() {
            // This only reacts to edits while userTyping is set and suppressTextWatch is clear.
            // Otherwise it clears suppressTextWatch, so one suppressed change costs exactly one
            // skipped callback.
            @Override
            public void afterTextChanged(Editable s) {
                if (!suppressTextWatch && userTyping) {
                    // Emptied text returns to the home state: the clear icon is hidden, history is
                    // reloaded and both fragments are hidden.
                    if (TextUtils.isEmpty(s.toString())) {
                        ((RelativeRecyclerFrameBinding) viewBinding).imageView2.setVisibility(View.GONE);
                        ((RelativeRecyclerFrameBinding) viewBinding).recyclerView.setVisibility(View.VISIBLE);
                        refreshHistory();
                        showHome();
                    } else {
                        ((RelativeRecyclerFrameBinding) viewBinding).imageView2.setVisibility(View.VISIBLE);
                        pendingKeyword = s.toString();
                        // onTextChanged has already cancelled the timer for this edit, so every
                        // keystroke restarts the one-second wait. Suggestions load only after a
                        // full second without change.
                        searchDebounceTimer.start();
                    }
                } else {
                    suppressTextWatch = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs before afterTextChanged for every change, including text set by code.
                // Clicking the clear icon sets the text to "", which lands here and then in the
                // empty-text branch, bringing the home list back.
                userTyping = true;
                searchDebounceTimer.cancel();
            }
        });

        KeyboardHelper.openKeyboard(((RelativeRecyclerFrameBinding) viewBinding).editText);

        // Fires onFinish about one second after start. Any cancel before then, from typing or from
        // submitTimer, drops that pending suggestion load.
        searchDebounceTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                userTyping = true;
            }

            @Override
            public void onFinish() {
                // submitSearch clears userTyping, so a countdown that finishes after a submit does
                // nothing.
                if (userTyping) {
                    ((RelativeRecyclerFrameBinding) viewBinding).imageView2.setVisibility(View.VISIBLE);
                    ((RelativeRecyclerFrameBinding) viewBinding).recyclerView.setVisibility(View.GONE);

                    // switchFragment commits with commitAllowingStateLoss, which runs
                    // asynchronously. A fragment added for the first time may therefore still have
                    // null binding and views, and the checks below tolerate that.
                    switchFragment(1);
                    SearchResultFragment fragment = suggestFragment;
                    String source = SensorEvents.SearchType.searchEdit;
                    String keyword = pendingKeyword;
                    androidx.viewbinding.ViewBinding binding = fragment.binding;
                    if (binding != null) {
                        LottieLayoutBinding lottieLayout = ((BookListBinding) binding).loading;
                        if (lottieLayout != null) {
                            lottieLayout.lottieView.setVisibility(View.VISIBLE);
                        }
                    }
                    // A new keyword always restarts both of the fragment's paging counters at page
                    // 1.
                    fragment.page = 1;
                    fragment.hostPage = 1;
                    fragment.searchKeyword = keyword;
                    fragment.searchSource = source;
                    // The old list is hidden and scrolled to the top only when the fragment's
                    // views already exist.
                    if (fragment.resultList != null) {
                        View emptyLayout = fragment.loadingView;
                        if (emptyLayout != null) {
                            emptyLayout.setVisibility(View.GONE);
                            fragment.hostList.setVisibility(View.GONE);
                            fragment.resultList.scrollToPosition(0);
                        }
                    }
                    // Both adapters are emptied before loading, so items from the previous keyword
                    // don't stay visible while the new request runs.
                    BaseQuickAdapter resultAdapter = fragment.searchingAdapter;
                    if (resultAdapter != null) {
                        resultAdapter.setNewData(new ArrayList<>());
                    }
                    BaseQuickAdapter recommendAdapter = fragment.hostAdapter;
                    if (recommendAdapter != null) {
                        recommendAdapter.setNewData(new ArrayList<>());
                    }
                    // Triggers the fragment's own request for the keyword that was stored when the
                    // debounce started.
                    fragment.loadSearchResults(keyword);

                    userTyping = false;
                }
            }
        };

        // onClick cancels and restarts this timer, so clicks that are less than a second apart
        // collapse into one submit. While it counts down, each tick cancels the suggestion
        // debounce, and onFinish submits whatever the edit text holds at that moment, trimmed.
        submitTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {
                searchDebounceTimer.cancel();
            }

            @Override
            public void onFinish() {
                submitSearch(SensorEvents.SearchType.searchEdit, ((RelativeRecyclerFrameBinding) viewBinding).editText.getText().toString().trim());
            }
        };
    }

    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        // Each required view is looked up in turn, and missingId is updated before every lookup.
        // If any view is absent, the exception names the first one missing: for example, a missing
        // toolbar reports R.id.toolbar.
        View root = getLayoutInflater().inflate(R.layout.relative_recycler_frame, null, false);
        int missingId = R.id.frameLayout;
        FrameLayout content = (FrameLayout) root.findViewById(R.id.frameLayout);
        if (content != null) {
            missingId = R.id.imageView1_4;
            ImageView imageView1 = (ImageView) root.findViewById(R.id.imageView1_4);
            if (imageView1 != null) {
                missingId = R.id.backgroundView;
                RelativeLayout relativeLayout = (RelativeLayout) root.findViewById(R.id.backgroundView);
                if (relativeLayout != null) {
                    missingId = R.id.recyclerView6;
                    RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView6);
                    if (recyclerView != null) {
                        missingId = R.id.ivVoicePause;
                        TextView textView = (TextView) root.findViewById(R.id.ivVoicePause);
                        if (textView != null) {
                            missingId = R.id.editText4;
                            MyEditText editText = (MyEditText) root.findViewById(R.id.editText4);
                            if (editText != null) {
                                missingId = R.id.imageView9;
                                ImageView imageView = (ImageView) root.findViewById(R.id.imageView9);
                                if (imageView != null) {
                                    missingId = R.id.imageView2_3;
                                    ImageView imageView2 = (ImageView) root.findViewById(R.id.imageView2_3);
                                    if (imageView2 != null) {
                                        missingId = R.id.toolbar;
                                        View toolbarView = root.findViewById(R.id.toolbar);
                                        if (toolbarView != null) {
                                            CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                                            missingId = R.id.bottomView2;
                                            View bottomView = root.findViewById(R.id.bottomView2);
                                            if (bottomView != null) {
                                                return new RelativeRecyclerFrameBinding((RelativeLayout) root, content, imageView1,
                                                        relativeLayout, recyclerView, textView, editText, imageView, imageView2,
                                                        toolbarBinding, bottomView);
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
        // Execution only reaches this point when a lookup above returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loadData() {
        // Three independent loads: hot keywords through a callback that holds this activity, saved
        // history from preferences, and the current page of hot books.
        new ApiRequest("v3.search/hotKeyword").execute(new SearchResultCallback(this));
        refreshHistory();
        loadHotBooks();
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Empty text shows a toast instead of searching. Non-empty text restarts submitTimer
        // rather than searching at once.
        if (vId == R.id.ivVoicePause || vId == R.id.editText4) {
            if (TextUtils.isEmpty(((RelativeRecyclerFrameBinding) viewBinding).editText.getText()))
                ToastUtils.show(mContext.getResources().getString(R.plurals.on_editor_action_toast), Toast.LENGTH_SHORT);
            else {
                // The timers are nulled in onDestroy, so this check skips clicks that arrive after
                // destruction.
                if (submitTimer != null) {
                    submitTimer.cancel();
                    submitTimer.start();
                }
            }
        } else if (vId == R.id.imageView1_4) {
            // The back icon closes the screen.
            finish();
        } else if (vId == R.id.imageView2_3) {
            ((RelativeRecyclerFrameBinding) viewBinding).editText.setText("");
            ((RelativeRecyclerFrameBinding) viewBinding).editText.setCursorVisible(false);
        }
    }

    @Override
    public void onDestroy() {
        // Both timers are cancelled so that no callback touches views or fragments after the
        // activity is destroyed.
        if (searchDebounceTimer != null) {
            searchDebounceTimer.cancel();
            searchDebounceTimer = null;
        }
        if (submitTimer != null) {
            submitTimer.cancel();
            submitTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The keyboard is closed whenever the screen stops being visible.
        KeyboardHelper.closeKeyboard(((RelativeRecyclerFrameBinding) viewBinding).editText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch goes through the keyboard helper first. The result of normal dispatch is
        // returned unchanged.
        KeyboardHelper.closeKeyboardOnTouchOutside(((RelativeRecyclerFrameBinding) viewBinding).editText, event, mContext);
        return super.dispatchTouchEvent(event);
    }

    public void setLoadedFlag(boolean isLoaded) {
        new EventDataBean().is_loaded = isLoaded ? "1" : "0";
    }

    /**
     * History lives in a preference file named by the language code plus "search_history", under
     * the key "history", as a JSON array of strings. When nothing has been saved, the default ""
     * makes Gson return null, and callers check for that.
     */
    public List<String> getSearchHistory(String language) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(language + "search_history", Context.MODE_PRIVATE);
        String history = sharedPreferences.getString("history", "");
        Type listType = new com.google.gson.reflect.TypeToken<List<String>>() {
        }.getType();
        List<String> historyList = (List<String>) new Gson().fromJson(history, listType);
        return historyList;
    }

    public final void refreshHistory() {
        // The language is read from the "LOCAL_LANGUAGE" setting and falls back to the English
        // code, so each language keeps its own history.
        String language = AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        List<String> historyList = getSearchHistory(language);
        // A null or empty history hides the whole history section, leaving the adapter's previous
        // data in place.
        if (historyList != null && historyList.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            historyAdapter.replaceData(historyList);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Example: page 1 returns items, which are appended, and page becomes 2, so the next load-more
     * asks for page 2. A later empty page, or a result other than 1, resets page to 1 and ends
     * load-more.
     */
    public final void loadHotBooks() {
        ApiRequest request = new ApiRequest("v3.search/hotBook");
        request.addParam("page", page + "");
        request.execute(new ResponseCallback<BaseTr<List<SearchHotBean>>>() {
                    @Override
                    public void onSuccess(BaseTr<List<SearchHotBean>> data) {
                        // A result code of 1 is treated as success. Any other code is handled like
                        // an empty page.
                        BaseTr tr = (BaseTr) data;
                        if (tr.getResult() == 1) {
                            if (tr.getData() != null && ((List) tr.getData()).size() > 0) {
                                hotBookLayout.setVisibility(View.VISIBLE);
                                // New books are appended, so earlier pages stay in the list.
                                hotBookAdapter.addData((Collection) tr.getData());
                                hotBookAdapter.notifyDataSetChanged();
                                hotBookAdapter.loadMoreComplete();
                                page++;
                            } else {
                                // Resetting page to 1 together with loadMoreEnd stops the adapter
                                // from requesting further pages.
                                page = 1;
                                hotBookAdapter.loadMoreComplete();
                                hotBookAdapter.loadMoreEnd();
                            }
                        } else {
                            page = 1;
                            hotBookAdapter.loadMoreComplete();
                            hotBookAdapter.loadMoreEnd();
                        }
                    }

                    // A failed request leaves page as it was and marks load-more as failed.
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        hotBookAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Hides whichever fragments exist and reveals the home list. commitAllowingStateLoss avoids
     * the exception a plain commit throws after the activity's state has been saved.
     */
    public final void showHome() {
        FragmentTransaction ft = fm.beginTransaction();
        if (suggestFragment != null) ft.hide(suggestFragment);
        if (resultFragment != null) ft.hide(resultFragment);
        ft.commitAllowingStateLoss();

        ((RelativeRecyclerFrameBinding) viewBinding).recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * A pos of 1 shows suggestions and a pos of 2 shows results; any other value commits an empty
     * transaction. Each fragment is added to R.id.content once and then only hidden or shown, so
     * it keeps its views and data between switches.
     */
    public final void switchFragment(int pos) {
        FragmentTransaction ft = fm.beginTransaction();
        switch (pos) {
            case 1:
                if (resultFragment != null) ft.hide(resultFragment);
                if (suggestFragment == null) {
                    suggestFragment = new SearchResultFragment();
                    ft.add(R.id.content, suggestFragment);
                } else {
                    ft.show(suggestFragment);
                }
                break;
            case 2:
                if (suggestFragment != null) ft.hide(suggestFragment);
                if (resultFragment == null) {
                    resultFragment = new SearchListFragment();
                    ft.add(R.id.content, resultFragment);
                } else {
                    ft.show(resultFragment);
                }
                break;
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 提交搜索
     *
     * @param source
     * @param keyword
     */
    public final void submitSearch(String source, String keyword) {
        // Clearing userTyping makes any pending debounce finish a no-op, so a suggestion load
        // can't hide the result fragment.
        userTyping = false;

        KeyboardHelper.closeKeyboard(((RelativeRecyclerFrameBinding) viewBinding).editText);

        // A whitespace-only keyword counts as empty and gets the toast. The keyword must not be
        // null because trim is called on it.
        if (TextUtils.isEmpty(keyword.trim())) {
            ToastUtils.show(mContext.getResources().getString(R.plurals.on_editor_action_toast), Toast.LENGTH_SHORT);
        } else {
            ((RelativeRecyclerFrameBinding) viewBinding).recyclerView.setVisibility(View.GONE);
            ((RelativeRecyclerFrameBinding) viewBinding).editText.setCursorVisible(false);

            // As with suggestions, a newly added result fragment may not have its views yet, and
            // the null checks below cover that.
            switchFragment(2);
            SearchListFragment fragment = resultFragment;
            String trimmedKeyword = keyword.trim();
            androidx.viewbinding.ViewBinding binding = fragment.binding;
            if (binding != null) {
                ((SearchResultBinding) binding).loading.lottieView.setVisibility(View.VISIBLE);
            }
            fragment.keyword = trimmedKeyword;
            fragment.searchSource = source;
            ViewGroup recyclerView = fragment.bookResultList;
            // Hiding, scrolling and resetting pages happen only once the fragment's list and
            // recommend views exist.
            if (recyclerView != null && fragment.recommendLayout != null) {
                recyclerView.setVisibility(View.GONE);
                fragment.recommendLayout.setVisibility(View.GONE);
                fragment.hostTitle.setVisibility(View.GONE);
                fragment.bookResultList.scrollToPosition(0);
                fragment.page = 1;
                fragment.hostPage = 1;
            }
            BaseQuickAdapter resultAdapter = fragment.bookResultAdapter;
            if (resultAdapter != null) {
                resultAdapter.setNewData(new ArrayList<>());
            }
            BaseQuickAdapter recommendAdapter = fragment.recommendAdapter;
            if (recommendAdapter != null) {
                recommendAdapter.setNewData(new ArrayList<>());
            }
            // The fragment runs its request with the trimmed keyword. The history update that
            // follows does not depend on its outcome.
            fragment.searchBooks(trimmedKeyword);

            String language = AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(language + "search_history", Context.MODE_PRIVATE);
            keyword = keyword.trim();
            Gson gson = new Gson();
            List<String> historyList = getSearchHistory(language);
            // History is kept newest first, without duplicates, and capped at 10. Example: [a, b,
            // c] with "b" submitted becomes [a, c], then [b, a, c].
            if (historyList != null && historyList.size() > 0) {
                // The scan runs from the end, removes by index and stops at the first match.
                for (int i = historyList.size() - 1; i >= 0; i--) {
                    if (historyList.get(i).equals(keyword)) {
                        historyList.remove(i);
                        break;
                    }
                }
            } else {
                historyList = new ArrayList<>();
            }
            historyList.add(0, keyword);
            if (historyList.size() > 10) {
                // With 10 saved entries, a new keyword makes 11, and the oldest entry at the end
                // is dropped.
                historyList = historyList.subList(0, 10);
            }
            String updatedHistoryJson = gson.toJson(historyList);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("history", updatedHistoryJson);
            // apply writes the preference asynchronously. A refreshHistory that runs later in this
            // process reads the updated value.
            editor.apply();
        }
    }
}
