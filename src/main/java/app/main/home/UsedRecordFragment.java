/*
 * Lists coin-usage records in a paged, refreshable BaseListFragment whose rows are grouped by
 * month. initView creates items, entriesByMonth and monthKeys, UsedRecordCallback rewrites them on
 * each response, and getAdapter wraps the items field in a RecordUsedAdapter. loadData asks
 * user/recordList for type 3 with 15 rows per page; unlike the other two record screens, this
 * class defines no BookShelfEvent handler.
 */
package app.main.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.RecordUsedAdapter;
import com.evvodex.vixs.main.entity.RecordUsedEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.base.BaseListFragment;
import app.tools.build.outline.StringUtils;
import app.http.request.ApiRequest;
import app.ui.binding.ItemRelativeBinding;
import com.evvodex.common.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 阅币使用记录 Fragment
 *
 * - 重写 getAdapter() 提供阅币使用记录 Adapter
 * - 重写 loadData(int) 执行阅币使用记录数据加载
 */
public class UsedRecordFragment extends BaseListFragment {

    public static final int PAGE_SIZE_DEFAULT = 0;

    /**
     * Month keys whose header is already shown; loadData clears it on page 0 so a reload adds the
     * headers again.
     */
    public Set<String> monthKeys;

    public Map<String, List<RecordUsedEntity.ListEntity>> entriesByMonth; // key=年月 value=数据

    /**
     * Rows that UsedRecordCallback rebuilds and the adapter wraps.
     */
    public List<MultiItemEntity> items;

    @Override
    public BaseQuickAdapter getAdapter() {
        return new RecordUsedAdapter(items);
    }

    @Override
    public int getEmptyViewId() {
        return R.layout.layout_empty_coin;
    }

    @Override
    public void loadData(int page) {
        // monthKeys is null before initView runs; only a request for page 0 resets it.
        if (0 == page && monthKeys != null)
            monthKeys.clear();

        // Type 3 picks the usage records from the same path that the type 1 and type 2 screens
        // use.
        ApiRequest usedRecord = StringUtils.buildRequest("user/recordList", "type", "3");

        StringUtils.appendPaging(page, 1, new StringBuilder(), "", usedRecord, "page");
        // Asks for 15 rows per page instead of the 20 used by the other record screens.
        usedRecord.addParam("limit", "15");
        usedRecord.execute(new UsedRecordCallback(this));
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

}
