/*
 * Lists recharge records in a paged, refreshable BaseListFragment whose rows are grouped by month.
 * initView creates the items, entriesByMonth and monthKeys collections, and getAdapter wraps the
 * items field in a RecordRechargeAdapter. loadData requests user/recordList with type 1 and 20
 * rows per page and hands the result to a RechargeRecordDataCallback that holds this fragment. A
 * BookShelfEvent received through update triggers a refresh.
 */
package app.main.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.RecordRechargeAdapter;
import com.evvodex.vixs.main.entity.RecordRechargeEntity;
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
 * 充值记录 Fragment
 *
 * 重写父类 BaseListFragment：
 * - getAdapter() 提供充值记录 Adapter
 * - loadData(int) 执行充值记录数据加载
 */
public class RechargeRecordFragment extends BaseListFragment {

    public static final int PAGE_SIZE_DEFAULT = 0;

    /**
     * Null until initView runs, which is why loadData checks it before clearing; a request for
     * page 0 empties it.
     */
    public Set<String> monthKeys;

    public Map<String, List<RecordRechargeEntity.ListEntity>> entriesByMonth; // key=年月 value=数据

    /**
     * Row list given to RecordRechargeAdapter; it holds MultiItemEntity rows so that different row
     * kinds can share one list.
     */
    public List<MultiItemEntity> items;

    @Override
    public BaseQuickAdapter getAdapter() {
        return new RecordRechargeAdapter(items);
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
        // Only a request for page 0 resets monthKeys; requests for later pages keep the months
        // already recorded.
        if (0 == page && monthKeys != null)
            monthKeys.clear();

        // Type 1 picks the recharge records; TaskRecordFragment sends type 2 and
        // UsedRecordFragment type 3 to the same path.
        ApiRequest rechargeRecord = StringUtils.buildRequest("user/recordList", "type", "1");

        StringUtils.appendPaging(page, 1, new StringBuilder(), "", rechargeRecord, "page");
        // The page size is fixed at 20 rows, while UsedRecordFragment asks for 15.
        rechargeRecord.addParam("limit","20");
        // Each request gets a new callback bound to this fragment.
        rechargeRecord.execute(new RechargeRecordDataCallback(this));
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(@NonNull ViewGroup root) {
        return ItemRelativeBinding.inflate(getLayoutInflater(), root, false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The list scrolls vertically, and the item decoration adds 20 dp on three sides and 0 on
        // the fourth.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SpaceItemDecoration(d.a0.AppHelper.dp2px(20f), d.a0.AppHelper.dp2px(20f),
                d.a0.AppHelper.dp2px(20f), 0));
        // The three collections are created here rather than where they are declared, so they stay
        // null until initView runs.
        items = new ArrayList<>();
        entriesByMonth = new HashMap<>();
        monthKeys = new HashSet<>();

        // The screen starts in its loading state, and the empty layout's image is replaced with
        // the record-empty picture.
        stateLayout.showLoadingLayout();
        ImageView img = stateLayout.getEmptyLayout().findViewById(R.id.img_empty);
        img.setImageResource(R.mipmap.ic_record_empty);
    }

    @Subscribe
    public void update(EventDispatcher event) {
        // Only a BookShelfEvent triggers onRefresh on refreshLayout; every other dispatched event
        // is ignored.
        if (event instanceof BookShelfEvent) {
            onRefresh(refreshLayout);
        }
    }

}
