package app.contribute.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.DraftListAdapter;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.evvodex.vixs.contribute.entity.DraftListEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.google.gson.reflect.TypeToken;

import d.a0.AppHelper;

import com.evvodex.common.base.BaseFragment;
import app.contribute.event.DraftSavedEvent;
import app.contribute.listener2.AuthorNovelDetailCallback;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.ui.binding.CollapsingTabBinding;
import app.ui.binding.ConstraintLinearBinding2;
import app.ui.binding.RelativeSwipeListBinding;
import com.evvodex.common.widget.CustomLoadMoreView;

import app.tools.build.outline.StringUtils;

import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of a book's drafts, loaded from author/getSectionDraft and reloaded when a
 * DraftSavedEvent arrives. The book info comes from the mCurrNovelInfo argument as JSON.
 */
public class DraftListFragment extends BaseFragment {
    public AuthorEntity.NovelMessage novelInfo;
    public static final int DEFAULT_PAGE = 0; // Default page number for pagination.
    /**
     * DraftLoadMoreListener increments this before each further load, and reloadDrafts resets it
     * to DEFAULT_PAGE.
     */
    public int page; // Current page in pagination.
    /**
     * Holds every page loaded so far; the adapter is given this whole list, not just the newest
     * page.
     */
    public List<DraftListEntity> drafts; // List to hold draft entities.
    public DraftListAdapter adapter; // Adapter for displaying draft list.
    public DraftPageListener listener; // Interface for page interaction callbacks.
    /**
     * Sent unchanged as the "sort" request parameter.
     */
    public String sortOrder = "asc"; // Sort order for loading drafts.
    public StatusLayoutManager loadingView; // View helper for handling loading states.

    /**
     * Loads the initial data for the view.
     */
    @Override
    public void lazyLoad() {
        if (null != drafts) {
            // Cleared first because loadDrafts appends; without this a repeated initial load would
            // show drafts twice.
            drafts.clear(); // Clear existing data before reloading.
        }
        loadDrafts(DEFAULT_PAGE); // Load first page of drafts.
    }

    /**
     * Loads a specific page of drafts.
     *
     * @param num The page number to load.
     */
    public final void loadDrafts(final int num) {
        // Handle case where novel info is null.
        if (null == novelInfo) {
            // Without book info nothing is requested: the holder view replaces the swipe layout
            // and the method returns.
            loadingView.showSuccessLayout(); // Hide loading view.
            ((RelativeSwipeListBinding) binding).holder.root.setVisibility(View.VISIBLE); // Show empty view.
            ((RelativeSwipeListBinding) binding).refresh.setVisibility(View.GONE); // Hide refresh layout.
            return;
        }

        // Fetch draft list from the server.
        ApiRequest request = new ApiRequest("author/getSectionDraft");
        request.param("book_id", novelInfo.getBook_id()); // Set the book ID as a request parameter.
        StringUtils.appendSumParam(num, 1, new StringBuilder(), "", request, "page"); // Set the page parameter.
        request.param("sort", sortOrder); // Set the sort order as a request parameter.
        // Both callbacks hide the loading view and stop the parent's refresh animation, so each
        // request ends those states whatever the outcome.
        request.execute(new ResponseCallback<BaseTr<List<DraftListEntity>>>() { // Handle server response.
                    @Override
                    public void onError(int code, String msg) {
                        loadingView.showSuccessLayout(); // Hide loading view on error.
                        // On error the empty view is set and the load-more footer is marked
                        // failed.
                        adapter.setEmptyView(R.layout.talve_tix_data_callback, ((RelativeSwipeListBinding) binding).list); // Show empty view.
                        adapter.loadMoreFail(); // Notify adapter of load more failure.
                        if (null != listener) {
                            // Stop refresh animation in parent component.
                            ((CollapsingTabBinding) ((AuthorNovelDetailCallback) listener).activity.viewBinding).refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<List<DraftListEntity>> data) {
                        // The callback's type argument tells the request layer to parse data as a
                        // list of DraftListEntity.
                        BaseTr tr = (BaseTr) data; // Parse response data.
                        loadingView.showSuccessLayout(); // Hide loading view.
                        // Handle successful response with valid data.
                        if (tr.getResult() == 1 && tr.getData() != null && ((List<?>) tr.getData()).size() > 0
                                && isAdded()) {
                            // Drafts are appended only for a result of 1 with a non-empty list
                            // while the fragment is still attached. Anything else, including an
                            // empty later page, goes to the else branch.
                            drafts.addAll((List<DraftListEntity>) tr.getData()); // Add new drafts to the list.
                            adapter.replaceData(drafts); // Update adapter with new data.
                            adapter.loadMoreComplete(); // Notify adapter of successful load more.
                            // This tests the accumulated total, not this page. For example, 7
                            // drafts after the first page end paging, while 10 followed by 3 more
                            // (13) do not.
                            if (drafts.size() < 10) {
                                adapter.loadMoreEnd(true); // Indicate all drafts have been loaded.
                            }
                        } else {
                            adapter.setEmptyView(R.layout.talve_tix_data_callback, ((RelativeSwipeListBinding) binding).list); // Show empty view.
                            // An empty later page also lands here, so scrolling past the last page
                            // ends loading.
                            adapter.loadMoreEnd(false); // Indicate the end of loading more data.
                        }
                        if (null != listener) {
                            // Stop refresh animation in parent component.
                            ((CollapsingTabBinding) ((AuthorNovelDetailCallback) listener).activity.viewBinding).refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Reloads drafts from the beginning.
     */
    public void reloadDrafts() {
        if (null != drafts) {
            // Clearing must come before the load, since loadDrafts appends to this list.
            drafts.clear(); // Clear existing drafts.
        }
        page = DEFAULT_PAGE; // Reset to the default page.
        // Restores the load-more footer if the adapter has none, so paging works again after the
        // reload.
        if (adapter.getLoadMoreViewCount() < 1) {
            adapter.setLoadMoreView(new CustomLoadMoreView()); // Ensure load more footer is set.
        }
        if (null != drafts) {
            drafts.clear(); // Clear drafts list again.
        }
        loadDrafts(DEFAULT_PAGE); // Load first page again.
    }

    /**
     * Updates the draft list when certain events are received.
     *
     * @param dispatcher The event dispatcher to handle the event.
     */
    @Subscribe
    public void update(EventDispatcher dispatcher) {
        // The isAdded check avoids reloading into a detached fragment; other event types on the
        // bus are ignored.
        if (dispatcher instanceof DraftSavedEvent && isAdded()) {
            reloadDrafts(); // Reload drafts if relevant event is received.
        }
    }

    /**
     * Initializes the view and sets up data binding.
     *
     * @param savedInstanceState Saved instance state of the fragment.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Initialize loading view with a tab listener for retry actions.
        loadingView = AppHelper.createStatusLayout(((RelativeSwipeListBinding) binding).refresh, R.layout.draft_list_fragment_loading_view, new DraftTabListener(this));
        // The status helper wraps the swipe layout, and DraftTabListener handles its empty and
        // error retries.
        loadingView.showLoadingLayout(); // Show loading view initially.

        drafts = new ArrayList<>(); // Initialize draft list.
        adapter = new DraftListAdapter(); // Create adapter instance.
        ((RelativeSwipeListBinding) binding).list.setLayoutManager(new LinearLayoutManager(activity)); // Set layout manager.
        ((RelativeSwipeListBinding) binding).list.setAdapter(adapter); // Attach adapter to the list.
        adapter.setLoadMoreView(new CustomLoadMoreView()); // Set load-more footer view.

        // Set up swipe-to-refresh layout.
        ((RelativeSwipeListBinding) binding).refresh.setColorSchemeColors(activity.getResources().getColor(R.color.refresh_color));
        ((RelativeSwipeListBinding) binding).refresh.setEnabled(false); // Disable pull-to-refresh.
        // Load-more is bound to the list. The swipe layout stays disabled, so its refresh listener
        // fires only if the layout is enabled.
        adapter.setOnLoadMoreListener(new DraftLoadMoreListener(this), ((RelativeSwipeListBinding) binding).list); // Set load-more listener.
        ((RelativeSwipeListBinding) binding).refresh.setOnRefreshListener(this::reloadDrafts); // Set refresh listener.

        // Retrieve novel info from arguments if available.
        Bundle bundle = getArguments();
        if (null != bundle) {
            // novelInfo stays null when there are no arguments; loadDrafts then shows the holder
            // view instead of making a request.
            novelInfo = AppHelper.getGson().fromJson(bundle.getString("mCurrNovelInfo"),
                    new TypeToken<AuthorEntity.NovelMessage>() {
                    }.getType());
        }

        // Set item click listener for drafts.
        adapter.setOnItemClickListener(new DraftItemClickListener(this));
    }

    /**
     * Creates the view binding for this fragment.
     *
     * @param container The parent view group.
     * @return Binding instance for this fragment.
     */
    @Override
    public ViewBinding createBinding(ViewGroup container) {
        // Each required child is looked up in turn, and missingId tracks the first one not found
        // so the exception can name it.
        View view = getLayoutInflater().inflate(R.layout.relative_swipe_list, container, false);
        // Starts as the holder id, which is the id reported if the holder lookup fails.
        int missingId = R.id.holderView;
        View holderView = view.findViewById(R.id.holderView);
        if (holderView != null) {
            ConstraintLinearBinding2 holder = ConstraintLinearBinding2.bind(holderView);
            RecyclerView list = (RecyclerView) view.findViewById(R.id.listView);
            if (list != null) {
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout2);
                if (refresh != null) {
                    return new RelativeSwipeListBinding((RelativeLayout) view, holder, list, refresh);
                }
                missingId = R.id.refreshLayout2;
            } else {
                missingId = R.id.listView;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout lacking any of the three views fails here at creation, rather than leaving a
        // null binding field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Interface for page-related callbacks.
     */
    public interface DraftPageListener {
    }

    public boolean isEventBusEnabled() {
        // update() receives DraftSavedEvent only through the event bus enabled here.
        return true; // Enable event bus functionality.
    }
}
