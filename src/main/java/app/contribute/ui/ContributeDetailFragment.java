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
import com.evvodex.vixs.contribute.adapter.ContributeDetailAdapter;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.evvodex.vixs.contribute.entity.ContributeDetailEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.google.gson.reflect.TypeToken;

import d.a0.AppHelper;

import com.evvodex.common.base.BaseFragment;
import app.contribute.event.BookIdEvent;
import app.contribute.event.SectionUpdatedEvent;
import app.contribute.listener2.AuthorNovelDetailRefreshCallback;
import app.event.EventBusProvider;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.ui.binding.CollapsingTabBinding;
import app.ui.binding.ConstraintLinearBinding2;
import app.ui.binding.RelativeSwipeBinding;
import com.evvodex.common.widget.CustomLoadMoreView;

import app.tools.build.outline.StringUtils;

import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of a book's published sections, loaded from author/getSection and reloaded when a
 * SectionUpdatedEvent arrives. The book info comes from the mCurrNovelInfo argument as JSON.
 */
public class ContributeDetailFragment extends BaseFragment {
    public AuthorEntity.NovelMessage novelInfo;
    public static final int DEFAULT_PAGE = 0; // Represents the default page index.
    /**
     * DetailLoadMoreListener increments this before each further load, and reloadSections resets
     * it to DEFAULT_PAGE.
     */
    public int page; // Represents the current page in pagination.
    /**
     * Holds every page loaded so far; the adapter is given this whole list, not just the newest
     * page.
     */
    public List<ContributeDetailEntity.SectionRecordEntity> sections; // Stores the loaded sections related to the novel.
    public ContributeDetailAdapter adapter; // Adapter for displaying the list of contributed details.
    public StatusLayoutManager loadingView; // Helper class to manage loading view states.
    public PageListener listener; // Interface to communicate with the parent activity or page.
    /**
     * Sent unchanged as the "sort" request parameter.
     */
    public String sortOrder = "desc"; // Sorting order for the sections (e.g., ascending or descending).
    /**
     * Set by update() so that the next successful load publishes the section count once.
     */
    public boolean needsRefresh; // Flag to determine if the data needs to be refreshed.

    @Override
    public void lazyLoad() {
        // Starts at DEFAULT_PAGE without clearing sections; reloadSections is the path that clears
        // first.
        loadSections(DEFAULT_PAGE); // Load the first page of sections by default.
    }

    /**
     * Loads sections from the server for the current novel.
     * Handles empty states and data loading logic.
     *
     * @param num The page number for the request.
     */
    public final void loadSections(final int num) {
        // Handle the case when novel information is missing.
        if (novelInfo == null) {
            // Without book info nothing is requested: the holder view replaces the swipe layout
            // and the method returns.
            loadingView.showSuccessLayout(); // Hide loading view.
            ((RelativeSwipeBinding) binding).holder.root.setVisibility(View.VISIBLE); // Show empty state.
            ((RelativeSwipeBinding) binding).refresh.setVisibility(View.GONE); // Hide refresh layout.
            return;
        }

        // Builds the request to load sections.
        ApiRequest request = new ApiRequest("author/getSection");
        request.param("book_id", novelInfo.getBook_id()); // Pass the book ID.
        StringUtils.appendSumParam(num, 1, new StringBuilder(), "", request, "page"); // Set the page parameter.
        request.param("sort", sortOrder); // Set the sort order.
        // Both callbacks hide the loading view and stop the parent's refresh animation, so each
        // request ends those states whatever the outcome.
        request.execute(new ResponseCallback<BaseTr<ContributeDetailEntity>>() { // Execute the request
                    @Override
                    public void onError(int code, String msg) {
                        loadingView.showSuccessLayout(); // Hide loading view.
                        // On error the empty view is set and the load-more footer is marked
                        // failed.
                        adapter.setEmptyView(R.layout.talve_tix_data_callback, ((RelativeSwipeBinding) binding).list); // Display empty view.
                        adapter.loadMoreFail(); // Notify adapter of loading failure.

                        // Inform the parent activity to stop the refresh animation.
                        if (null != listener) {
                            ((CollapsingTabBinding) ((AuthorNovelDetailRefreshCallback) listener).activity.viewBinding).refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<ContributeDetailEntity> data) {
                        // The callback's type argument tells the request layer to parse data as a
                        // ContributeDetailEntity.
                        BaseTr tr = (BaseTr) data; // Cast the response data.
                        loadingView.showSuccessLayout(); // Hide loading view.

                        // Handle successful response and populate sections.
                        if (tr.getResult() == 1 && tr.getData() != null &&
                                ((ContributeDetailEntity) tr.getData()).getSection_record().size() > 0 && isAdded()) {
                            // Data is appended only for a result of 1 with a non-empty
                            // section_record while the fragment is still attached. Anything else,
                            // including an empty later page, goes to the else branch.
                            sections.addAll(((ContributeDetailEntity) tr.getData()).getSection_record());
                            adapter.replaceData(sections); // Update adapter with new data.
                            adapter.loadMoreComplete(); // Notify adapter of completed load.

                            // Check if all data has been loaded.
                            if (sections.size() < 10) {
                                // This tests the accumulated total, not this page. For example, 7
                                // sections after the first page end paging, while 10 followed by 3
                                // more (13) do not.
                                adapter.loadMoreEnd(true);
                            }
                        } else {
                            adapter.setEmptyView(R.layout.talve_tix_data_callback, ((RelativeSwipeBinding) binding).list); // Display empty state.
                            // An empty later page also lands here, so scrolling past the last page
                            // ends loading.
                            adapter.loadMoreEnd(false); // Notify adapter that no more data is available.
                        }

                        // Inform the parent activity to stop the refresh animation.
                        if (null != listener) {
                            ((CollapsingTabBinding) ((AuthorNovelDetailRefreshCallback) listener).activity.viewBinding).refreshLayout.finishRefresh();
                        }

                        // Publish the section count to subscribers, if necessary.
                        if (needsRefresh) {
                            EventBusProvider.getDefault();
                            // The count is taken after this page was appended, so it covers all
                            // sections loaded so far.
                            EventSupport.subject.onNext(new BookIdEvent(sections.size() + ""));
                            // Cleared so that only the first load after an update publishes the
                            // count.
                            needsRefresh = false;
                        }
                    }
                });
    }

    /**
     * Reloads the sections by resetting the adapter and pagination state.
     */
    public void reloadSections() {
        if (null != sections) {
            // Clearing must come first: loadSections appends, so old entries would otherwise
            // appear twice.
            sections.clear(); // Clear existing section data.
        }
        page = DEFAULT_PAGE; // Reset to the first page.
        // Restores the load-more footer if the adapter has none, so paging works again after the
        // reload.
        if (adapter.getLoadMoreViewCount() < 1) {
            adapter.setLoadMoreView(new CustomLoadMoreView());
        }
        loadSections(DEFAULT_PAGE); // Reload sections.
    }

    /**
     * Refreshes the sections if a specific event is posted.
     *
     * @param event The event dispatcher triggering the refresh.
     */
    @Subscribe
    public void update(EventDispatcher event) {
        // The isAdded check avoids reloading into a detached fragment; other event types on the
        // bus are ignored.
        if (event instanceof SectionUpdatedEvent && isAdded()) {
            // Set before the reload so that its completion publishes the new section count.
            needsRefresh = true; // Mark as needing a refresh.
            reloadSections(); // Reload the data.
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Initialize loading view.
        loadingView = AppHelper.createStatusLayout(((RelativeSwipeBinding) binding).refresh, R.layout.draft_list_fragment_loading_view, new DetailTabListener(this));
        // The status helper wraps the swipe layout, and DetailTabListener handles its empty and
        // error retries.
        loadingView.showLoadingLayout(); // Show loading view by default.

        // Initialize section data and adapter.
        sections = new ArrayList<>();
        adapter = new ContributeDetailAdapter();

        // Set up the RecyclerView and adapter.
        ((RelativeSwipeBinding) binding).list.setLayoutManager(new LinearLayoutManager(activity));
        ((RelativeSwipeBinding) binding).list.setAdapter(adapter);

        // Set up load-more functionality.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        ((RelativeSwipeBinding) binding).refresh.setColorSchemeColors(activity.getResources().getColor(R.color.refresh_color));
        ((RelativeSwipeBinding) binding).refresh.setEnabled(false);
        // Load-more is bound to the list. The swipe layout stays disabled, so its refresh listener
        // fires only if the layout is enabled.
        adapter.setOnLoadMoreListener(new DetailLoadMoreListener(this), ((RelativeSwipeBinding) binding).list);
        ((RelativeSwipeBinding) binding).refresh.setOnRefreshListener(this::reloadSections);

        // Handle fragment arguments.
        Bundle bundle = getArguments();
        if (null != bundle) {
            // novelInfo stays null when there are no arguments; loadSections then shows the holder
            // view instead of making a request.
            novelInfo = AppHelper.getGson().fromJson(bundle.getString("mCurrNovelInfo"),
                    new TypeToken<AuthorEntity.NovelMessage>() {
                    }.getType());
        }

        // Set item click listener for sections.
        adapter.setOnItemClickListener(new DetailItemClickListener(this));
    }

    @Override
    public ViewBinding createBinding(ViewGroup container) {
        // Each required child is looked up in turn, and missingId tracks the first one not found
        // so the exception can name it.
        View view = getLayoutInflater().inflate(R.layout.relative_swipe, container, false);
        // Starts as the holder id, which is the id reported if the holder lookup fails.
        int missingId = R.id.holderView;
        View holderView = view.findViewById(R.id.holderView);
        if (holderView != null) {
            ConstraintLinearBinding2 holder = ConstraintLinearBinding2.bind(holderView);
            RecyclerView list = (RecyclerView) view.findViewById(R.id.listView);
            if (list != null) {
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout2);
                if (refresh != null) {
                    return new RelativeSwipeBinding((RelativeLayout) view, holder, list, refresh);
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
     * Page listener interface used for communication with the parent activity or page.
     */
    public interface PageListener {
    }

    /**
     * Specifies that this fragment uses EventBus.
     *
     * @return true if EventBus is enabled for this fragment.
     */
    public boolean isEventBusEnabled() {
        // Opts this fragment into the event bus, which update() depends on.
        return true;
    }
}
