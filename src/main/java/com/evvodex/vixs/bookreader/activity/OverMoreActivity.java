/*
 * Shows a three-column grid of books related to one book, along with a comment count, in day or
 * night colors; the book comes in through Intent extras. initViewBinding inflates book_detail and
 * binds its children. initView then reads the extras, colors the header, sets up the grid with
 * LibGridAdapter and attaches click listeners that each receive this activity. It then sends two
 * requests: loadYouLike for the recommendations and discusscom/getDiscuss for the comment count.
 * The page counter lives in a field and persists across loadYouLike calls, so repeated calls walk
 * through pages until a short page resets it.
 */
package com.evvodex.vixs.bookreader.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.LibGridAdapter;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.evvodex.vixs.widget.MyLinearLayout;

import d.a0.AppHelper;

import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.statubar.StatusBarUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import app.reader.listener.OverMoreBookClickListener;
import app.reader.listener.OverMoreCommentClickListener;
import app.reader.listener.OverMoreCommentCountCallback;
import app.reader.listener.OverMoreCommentListClickListener;
import app.reader.listener.OverMoreDetailClickListener;
import app.reader.listener.OverMoreHomeClickListener;
import app.reader.listener.OverMoreRetryClickListener;
import app.reader.listener.OverMoreShelfClickListener;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import app.ui.binding.BookDetailBinding;

import java.util.Collection;
import java.util.List;

public class OverMoreActivity extends BaseActivity {
    /**
     * Used both as the start index when trimming a reply to six books and as the value page is
     * reset to.
     */
    public static final int ZERO = 0;
    public String bookName;
    public String bookId;
    public String sectionId;
    public boolean nightMode;
    public LibGridAdapter adapter;
    public int bookType;
    /**
     * Last page number loadYouLike asked for. It starts at 0, so the first request sends page 1.
     */
    public int page;
    /**
     * Header background used only in night mode, taken from the color extra; it is -1 when the
     * extra is absent.
     */
    public int color;
    /**
     * Read from the sensorData extra; it is null when the extra is absent.
     */
    public BookDetailEntity.SensorDataDTO sensorData;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        // Absent string extras come back null; bookId is sent unchanged in both requests below.
        bookName = getIntent().getStringExtra("book_name");
        bookId = getIntent().getStringExtra("book_id");
        sectionId = getIntent().getStringExtra("section_id");
        color = getIntent().getIntExtra("color",-1);
        // Defaults to 1, which makes loadYouLike call book/youLike; any other value makes it call
        // cartoon/youLike.
        bookType = getIntent().getIntExtra("book_type",1);
        // When the nightMode extra is missing, the reader's current setting from
        // ReadSettingManager decides.
        nightMode = getIntent().getBooleanExtra("nightMode", ReadSettingManager.getInstance().isNightMode());
        sensorData  = (BookDetailEntity.SensorDataDTO) getIntent().getSerializableExtra("sensorData");

        ((BookDetailBinding) viewBinding).header.setBackgroundColor(nightMode?color:(Color.parseColor("#FFF3F4F5")));
        ((BookDetailBinding) viewBinding).header.setSelected(nightMode);

        ((BookDetailBinding) viewBinding).list.setLayoutManager(new GridLayoutManager(this, 3));
        ((BookDetailBinding) viewBinding).list.addItemDecoration(new SpaceItemDecoration(AppHelper.dp2px(10.0F)));

        // isSelected carries the night flag into the adapter before the adapter is attached to the
        // list, matching the selected state just set on the header.
        adapter = new LibGridAdapter(R.layout.over_more_activity_adapter);
        adapter.isSelected = nightMode;
        adapter.notifyDataSetChanged();
        ((BookDetailBinding) viewBinding).list.setAdapter(adapter);
        // Each listener is built with this activity, whose public fields such as bookId, page and
        // adapter are visible to it.
        adapter.setOnItemClickListener(new OverMoreBookClickListener(this));
        ((BookDetailBinding) viewBinding).actionText.setOnClickListener(new OverMoreRetryClickListener(this));
        ((BookDetailBinding) viewBinding).cover.setOnClickListener(new OverMoreDetailClickListener(this));
        ((BookDetailBinding) viewBinding).footer.setOnClickListener(new OverMoreHomeClickListener(this));
        ((BookDetailBinding) viewBinding).titleText.setOnClickListener(new OverMoreCommentClickListener(this));
        ((BookDetailBinding) viewBinding).footer.setOnClickListener(new OverMoreShelfClickListener(this));
        ((BookDetailBinding) viewBinding).subtitleText.setOnClickListener(new OverMoreCommentListClickListener(this));
        // page is still 0 here, so this first call requests page 1.
        loadYouLike();
        //获取评论数量
        // This always sends book_type 1 and page 1, whatever bookType holds.
        // OverMoreCommentCountCallback handles the reply.
        ApiRequest request = new ApiRequest("discusscom/getDiscuss");
        request.addParam("book_id", this.bookId);
        request.addParam("book_type","1");
        request.addParam("page", "1");
        request.execute(new OverMoreCommentCountCallback(this));
    }

    /**
     * Each required child is looked up in a fixed order. missingId holds the ID being checked, so
     * the first missing view is the one named in the exception.
     */
    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.book_detail, null, false);
        MyLinearLayout header = (MyLinearLayout) view;
        int missingId = R.id.layout2;
        LinearLayout container = (LinearLayout) view.findViewById(R.id.layout2);
        if (container != null) {
            missingId = R.id.listView;
            RecyclerView list = (RecyclerView) view.findViewById(R.id.listView);
            if (list != null) {
                missingId = R.id.cover;
                ImageView cover = (ImageView) view.findViewById(R.id.cover);
                if (cover != null) {
                    missingId = R.id.groupOne;
                    TextView groupOne = (TextView) view.findViewById(R.id.groupOne);
                    if (groupOne != null) {
                        missingId = R.id.groupTwo;
                        TextView groupTwo = (TextView) view.findViewById(R.id.groupTwo);
                        if (groupTwo != null) {
                            missingId = R.id.view5;
                            TextView titleText = (TextView) view.findViewById(R.id.view5);
                            if (titleText != null) {
                                missingId = R.id.view6;
                                TextView subtitleText = (TextView) view.findViewById(R.id.view6);
                                if (subtitleText != null) {
                                    missingId = R.id.layout3;
                                    LinearLayout footer = (LinearLayout) view.findViewById(R.id.layout3);
                                    if (footer != null) {
                                        missingId = R.id.actionText;
                                        TextView actionText = (TextView) view.findViewById(R.id.actionText);
                                        if (actionText != null) {
                                            return new BookDetailBinding((MyLinearLayout) view, header, container, list,
                                                    cover, groupOne, groupTwo, titleText, subtitleText, footer, actionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the recorded ID into
        // its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void loadData() {

    }

    /**
     * Runs on every start, so returning to this screen reapplies the status-bar mode; it passes
     * true in day mode and false in night mode.
     */
    @Override
    public void onStart() {
        super.onStart();
        StatusBarUtils.setLightMode(OverMoreActivity.this,!nightMode);
    }

    /**
     * Shows at most six recommended books. Example: with page 0 the call sends 1. A reply of 10
     * books shows the first six, makes actionText visible and keeps page at 1, so the next call
     * sends 2. If that reply has 3 books, all three are shown, actionText is hidden and page goes
     * back to 0, so the following call starts again at page 1.
     */
    public final void loadYouLike() {
        String url = bookType == 1?"book/youLike":"cartoon/youLike";
        ApiRequest request = new ApiRequest(url);
        request.addParam("book_id", bookId);
        // The pre-increment raises page before it is sent, and neither callback lowers it again.
        request.addParam("page", ++page +"");
        request.execute(new ResponseCallback<BaseTr<List<LibBooksEntity>>>() {
            // On failure actionText is hidden and the list shows the
            // over_more_activity_footer_view empty layout, the same as for an empty reply.
            @Override
            public void onFailure(int code, String error) {
                ((BookDetailBinding) viewBinding).actionText.setVisibility(View.GONE);
                adapter.setEmptyView(R.layout.over_more_activity_footer_view, ((BookDetailBinding) viewBinding).list);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseTr<List<LibBooksEntity>> o) {
                BaseTr data = (BaseTr) o;
                dismissLoadingDialog();
                // Success needs result 1 and a non-null, non-empty list. A null list, an empty
                // list or any other result code falls to the empty-view branch.
                if (data.getResult() == 1 && data.getData() != null && ((List) data.getData()).size() > 0) {
                    // subList(0, 6) covers the first six items; for a list of exactly six it is
                    // the whole list.
                    adapter.replaceData(((List) data.getData()).size()<6?(Collection) data.getData():((List) data.getData()).subList(ZERO,6));
                    // A reply shorter than six is treated as the last page. A reply of six or more
                    // keeps page as it is and shows actionText.
                    if (((List) data.getData()).size() < 6) {
                        page = ZERO;
                        ((BookDetailBinding) viewBinding).actionText.setVisibility(View.GONE);
                    } else {
                        ((BookDetailBinding) viewBinding).actionText.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((BookDetailBinding) viewBinding).actionText.setVisibility(View.GONE);
                    adapter.setEmptyView(R.layout.over_more_activity_footer_view, ((BookDetailBinding) viewBinding).list);
                }
            }
        });
    }
}
