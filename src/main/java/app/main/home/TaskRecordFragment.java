/*
 * Lists task records in a paged, refreshable BaseListFragment whose rows are grouped by month.
 * initView creates items, entriesByMonth and monthKeys, RecordTaskCallback rewrites them on each
 * response, and getAdapter wraps the items field in a RecordTaskAdapter. loadData asks
 * user/recordList for type 2 with 20 rows per page, and a BookShelfEvent received through update
 * triggers a refresh.
 */
package app.main.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.RecordTaskAdapter;
import com.evvodex.vixs.main.entity.RecordTaskEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.base.BaseListFragment;
import app.tools.build.outline.StringUtils;
import app.event.EventDispatcher;
import app.event.Subscribe;
import app.http.request.ApiRequest;
import app.ui.binding.ItemRelativeBinding;
import app.ui.event.BookShelfEvent;
import com.evvodex.common.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 任务记录 Fragment
 *
 * - 重写 getAdapter() 提供任务记录 Adapter
 * - 重写 loadData(int) 执行任务记录数据加载
 */
public class TaskRecordFragment extends BaseListFragment {

    public static final int PAGE_SIZE_DEFAULT = 0;

    /**
     * Keys whose month header is already in the list; RecordTaskCallback adds a header only for
     * keys missing here, and loadData clears it on page 0 so that a reload shows the headers
     * again.
     */
    public Set<String> monthKeys;

    public Map<String, List<RecordTaskEntity.ListEntity>> entriesByMonth; // key=年月 value=数据

    /**
     * Header and record rows rebuilt by RecordTaskCallback, then passed to the request control and
     * wrapped by the adapter.
     */
    public List<MultiItemEntity> items;

    @Override
    public BaseQuickAdapter getAdapter() {
        return new RecordTaskAdapter(items);
    }

    @Override
    public int getEmptyViewId() {
        return R.layout.layout_empty_coin;
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void loadData(int page) {
        // monthKeys is null before initView runs; only a request for page 0 resets it.
        if (0 == page && monthKeys != null)
            monthKeys.clear();

        // Type 2 separates this screen from the type 1 and type 3 lists requested from the same
        // path.
        ApiRequest taskRecord = StringUtils.buildRequest("user/recordList", "type", "2");

        StringUtils.appendPaging(page, 1, new StringBuilder(), "", taskRecord, "page");
        // The page size is fixed at 20 rows.
        taskRecord.addParam("limit","20");
        taskRecord.execute(new RecordTaskCallback(this));
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(@NonNull ViewGroup root) {
        return ItemRelativeBinding.inflate(getLayoutInflater(), root, false);
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SpaceItemDecoration(d.a0.AppHelper.dp2px(20f), d.a0.AppHelper.dp2px(20f),
                d.a0.AppHelper.dp2px(20f), 0));
        // Created here, so these collections stay null until initView has run.
        items = new ArrayList<>();
        entriesByMonth = new HashMap<>();
        monthKeys = new HashSet<>();

        // The screen starts in its loading state, and the empty layout shows the record-empty
        // image.
        stateLayout.showLoadingLayout();
        ImageView img = stateLayout.getEmptyLayout().findViewById(R.id.img_empty);
        img.setImageResource(R.mipmap.ic_record_empty);
    }

    @Subscribe
    public void update(EventDispatcher event) {
        // Only a BookShelfEvent triggers onRefresh; every other dispatched event is ignored.
        if (event instanceof BookShelfEvent) {
            onRefresh(refreshLayout);
        }
    }

}
