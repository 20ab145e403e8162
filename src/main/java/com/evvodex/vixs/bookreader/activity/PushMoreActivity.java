/*
 * Shows the same recommendation grid as OverMoreActivity, built on push_more_activity, with an
 * update-frequency line and an urge control added. initView reads more extras (chapter number, ID
 * and name, sensorData, updateFrequency), colors the container and list for night mode, sets up
 * the three-column grid and attaches listeners that each receive this activity. It then sends
 * three requests: loadYouLike, loadUrgeStatus and the comment count. loadYouLike keeps its page
 * counter across calls and asks for six books per page. loadUrgeStatus enables or disables
 * urgeLayout from the server's count and, when that count is 1, reports the chapter fields through
 * SensorsPool.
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
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.entity.UploadResultEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.LibGridAdapter;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.evvodex.vixs.widget.MyLinearLayout;

import d.a0.AppHelper;

import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.statubar.StatusBarUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import app.reader.listener.PushMoreBookClickListener;
import app.reader.listener.PushMoreCommentClickListener;
import app.reader.listener.PushMoreCommentCountCallback;
import app.reader.listener.PushMoreCommentListClickListener;
import app.reader.listener.PushMoreDetailClickListener;
import app.reader.listener.PushMoreHomeClickListener;
import app.reader.listener.PushMoreLayoutListener;
import app.reader.listener.PushMoreRetryClickListener;
import app.reader.listener.PushMoreUrgeClickListener;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import app.ui.binding.ActivityPushMoreBinding;

import java.util.Collection;
import java.util.List;

public class PushMoreActivity extends BaseActivity {
    public static final int ZERO = 0;
    public String bookName;
    public String bookId;
    public String sectionId;
    /**
     * In this class chapterId, chapterName and chapterNum are read only when loadUrgeStatus
     * reports to SensorsPool.
     */
    public String chapterId;
    public String chapterName;
    public int chapterNum;
    public LibGridAdapter adapter;
    /**
     * Last page number loadYouLike asked for. It starts at 0, so the first request sends page 1,
     * and a reply shorter than six resets it to 0.
     */
    public int page;
    public int color;
    public boolean nightMode;
    public int bookType;
    /**
     * A value of 0 hides updateText; any other value is shown in it.
     */
    public int  updateFrequency = 0;
    /**
     * loadUrgeStatus reads its item type and item ID when the urge count is 1.
     */
    public BookDetailEntity.SensorDataDTO sensorData;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        bookName = getIntent().getStringExtra("book_name");
        bookId = getIntent().getStringExtra("book_id");
        sectionId = getIntent().getStringExtra("section_id");
        // Used as the background only in night mode; it is -1 when the extra is absent.
        color = getIntent().getIntExtra("color",-1);
        bookType = getIntent().getIntExtra("book_type",1);
        // When the nightMode extra is missing, the reader's current setting from
        // ReadSettingManager decides.
        nightMode = getIntent().getBooleanExtra("nightMode", ReadSettingManager.getInstance().isNightMode());


        bookName = getIntent().getStringExtra("book_name");
        bookName = getIntent().getStringExtra("book_name");

        String categoryName = getIntent().getStringExtra("category_name");
        String categoryId = getIntent().getStringExtra("category_id");
        // Defaults to 0 when the extra is absent.
        chapterNum = getIntent().getIntExtra("chapter_num",0);
        chapterId = getIntent().getStringExtra("chapter_id");
        chapterName = getIntent().getStringExtra("chapter_name");
        sensorData  = (BookDetailEntity.SensorDataDTO) getIntent().getSerializableExtra("sensorData");
        updateFrequency  = getIntent().getIntExtra("updateFrequency",0);

        ((ActivityPushMoreBinding) viewBinding).container.setBackgroundColor(nightMode?color:(Color.parseColor("#FFF3F4F5")));
        ((ActivityPushMoreBinding) viewBinding).container.setSelected(nightMode);
        ((ActivityPushMoreBinding) viewBinding).list.setSelected(nightMode);

        ((ActivityPushMoreBinding) viewBinding).list.setLayoutManager(new GridLayoutManager(this, 3));
        ((ActivityPushMoreBinding) viewBinding).list.addItemDecoration(new SpaceItemDecoration(AppHelper.dp2px(10.0F)));

        // isSelected is set before the adapter is attached to the list.
        adapter = new LibGridAdapter(R.layout.over_more_activity_adapter);
        adapter.isSelected = nightMode;
        adapter.notifyDataSetChanged();
        ((ActivityPushMoreBinding) viewBinding).list.setAdapter(adapter);
        adapter.setOnItemClickListener(new PushMoreBookClickListener(this));
        // updateFrequency defaults to 0, so the line stays hidden unless a nonzero value was
        // passed.
        if(updateFrequency == 0){
            ((ActivityPushMoreBinding) viewBinding).updateText.setVisibility(View.GONE);
        }else {
            ((ActivityPushMoreBinding) viewBinding).updateText.setVisibility(View.VISIBLE);
            ((ActivityPushMoreBinding) viewBinding).updateText.setText(String.format(getResources().getString(R.plurals.update_text),updateFrequency));
        }

        ((ActivityPushMoreBinding) viewBinding).actionText.setOnClickListener(new PushMoreRetryClickListener(this));
        ((ActivityPushMoreBinding) viewBinding).urgeLayout.setOnClickListener(new PushMoreUrgeClickListener(this));

        ((ActivityPushMoreBinding) viewBinding).container.setCallback(new PushMoreLayoutListener(this));
        ((ActivityPushMoreBinding) viewBinding).cover.setOnClickListener(new PushMoreDetailClickListener(this));
        ((ActivityPushMoreBinding) viewBinding).commentText.setOnClickListener(new PushMoreCommentClickListener(this));
        ((ActivityPushMoreBinding) viewBinding).homeText.setOnClickListener(new PushMoreHomeClickListener(this));
        ((ActivityPushMoreBinding) viewBinding).commentListText.setOnClickListener(new PushMoreCommentListClickListener(this));
        loadYouLike();
        // Sent right after loadYouLike; the two requests are independent, and neither callback
        // touches the other's views.
        loadUrgeStatus();

        //获取评论数量
        // This always sends book_type 1 and page 1, whatever bookType holds.
        ApiRequest request = new ApiRequest("discusscom/getDiscuss");
        request.addParam("book_id", this.bookId);
        request.addParam("book_type","1");
        request.addParam("page", "1");
        request.execute(new PushMoreCommentCountCallback(this));
    }

    /**
     * Same lookup pattern as OverMoreActivity, with eleven required children. missingId names the
     * first one missing.
     */
    @Override
    public ViewBinding initViewBinding() {
        // The root is inflated without a parent, and the root itself is passed to the binding both
        // as root and as container.
        View view = getLayoutInflater().inflate(R.layout.push_more_activity, null, false);
        MyLinearLayout container = (MyLinearLayout) view;
        int missingId = R.id.view1;
        ImageView urgeIcon = (ImageView) view.findViewById(R.id.view1);
        if (urgeIcon != null) {
            missingId = R.id.layout1;
            LinearLayout urgeLayout = (LinearLayout) view.findViewById(R.id.layout1);
            if (urgeLayout != null) {
                missingId = R.id.layout2;
                LinearLayout layout2 = (LinearLayout) view.findViewById(R.id.layout2);
                if (layout2 != null) {
                    missingId = R.id.listView;
                    RecyclerView list = (RecyclerView) view.findViewById(R.id.listView);
                    if (list != null) {
                        missingId = R.id.cover;
                        ImageView cover = (ImageView) view.findViewById(R.id.cover);
                        if (cover != null) {
                            missingId = R.id.groupOne;
                            TextView urgeText = (TextView) view.findViewById(R.id.groupOne);
                            if (urgeText != null) {
                                missingId = R.id.view5;
                                TextView commentText = (TextView) view.findViewById(R.id.view5);
                                if (commentText != null) {
                                    missingId = R.id.view6;
                                    TextView commentListText = (TextView) view.findViewById(R.id.view6);
                                    if (commentListText != null) {
                                        missingId = R.id.layout3;
                                        LinearLayout homeText = (LinearLayout) view.findViewById(R.id.layout3);
                                        if (homeText != null) {
                                            missingId = R.id.actionText;
                                            TextView actionText = (TextView) view.findViewById(R.id.actionText);
                                            if (actionText != null) {
                                                missingId = R.id.view8;
                                                TextView updateText = (TextView) view.findViewById(R.id.view8);
                                                if (updateText != null) {
                                                    return new ActivityPushMoreBinding((MyLinearLayout) view, container,
                                                            urgeIcon, urgeLayout, layout2, list, cover, urgeText, commentText,
                                                            commentListText, homeText, actionText, updateText);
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
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded ID into its
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void loadData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, passing true in day mode and false in night mode.
        StatusBarUtils.setLightMode(PushMoreActivity.this,!nightMode);
    }

    /**
     * Shows at most six recommended books. Example: with page 0 the call sends page 1 and size 6.
     * A reply of six books is shown whole, actionText becomes visible and page stays 1. A reply of
     * four books is shown, actionText is hidden and page returns to 0.
     */
    public final void loadYouLike() {
        String url = bookType == 1?"book/youLike":"cartoon/youLike";
        ApiRequest request = new ApiRequest(url);
        request.addParam("book_id", bookId);
        // The pre-increment raises page before it is sent, and neither callback lowers it again.
        request.addParam("page", ++page +"");
        request.addParam("size", 6 +"");
        request.execute(new ResponseCallback<BaseTr<List<LibBooksEntity>>>() {
            // On failure actionText is hidden and the list shows the
            // over_more_activity_footer_view empty layout, as for an empty reply.
            @Override
            public void onFailure(int code, String error) {
                dismissLoadingDialog();
                ((ActivityPushMoreBinding) viewBinding).actionText.setVisibility(View.GONE);
                adapter.setEmptyView(R.layout.over_more_activity_footer_view, ((ActivityPushMoreBinding) viewBinding).list);
            }

            @Override
            public void onSuccess(BaseTr<List<LibBooksEntity>> o) {
                BaseTr data = (BaseTr) o;
                dismissLoadingDialog();
                // Success needs result 1 and a non-null, non-empty list; anything else shows the
                // empty layout.
                if (data.getResult() == 1 && data.getData() != null && ((List) data.getData()).size() > 0) {
                    // A list of up to six books is passed as it is; a longer one is cut to its
                    // first six.
                    adapter.replaceData(((List) data.getData()).size()<=6?(Collection) data.getData():((List) data.getData()).subList(ZERO,6));
                    // A reply shorter than six counts as the last page, and the next call starts
                    // over at page 1.
                    if (((List) data.getData()).size() < 6) {
                        page = ZERO;
                        ((ActivityPushMoreBinding) viewBinding).actionText.setVisibility(View.GONE);
                    } else {
                        ((ActivityPushMoreBinding) viewBinding).actionText.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((ActivityPushMoreBinding) viewBinding).actionText.setVisibility(View.GONE);
                    adapter.setEmptyView(R.layout.over_more_activity_footer_view, ((ActivityPushMoreBinding) viewBinding).list);
                }
            }
        });
    }

    /**
     * Asks common/getUrg whether this book's urge count is set and styles urgeLayout and urgeText
     * from the answer.
     */
    public final void loadUrgeStatus(){
        ApiRequest request = new ApiRequest("common/getUrg");
        request.addParam("book_id", bookId);
        // Unlike the comment-count request, this sends the actual bookType.
        request.addParam("book_type", bookType+"");
        request.execute(new ResponseCallback<BaseTr<UploadResultEntity>>() {
            // Failures are ignored, so urgeLayout keeps whatever enabled state and text color it
            // already had.
            @Override
            public void onFailure(int code, String error) {

            }

            @Override
            public void onSuccess(BaseTr<UploadResultEntity> o) {
                BaseTr data = (BaseTr) o;
                // Any result code other than 1 also leaves urgeLayout unchanged.
                if (data.getResult() == 1) {
                        // A count of 1 records the chapter through SensorsPool, disables
                        // urgeLayout so it stops taking clicks, and greys urgeText with one shade
                        // for night and another for day. Any other count re-enables urgeLayout and
                        // uses refresh_color.
                        if(((UploadResultEntity) data.getData()).getCount() == 1) {
                            SensorsPool.moreUpdatedChapter(sensorData.getItemType(), sensorData.getItemId(), chapterNum,chapterId,chapterName);
                            ((ActivityPushMoreBinding) viewBinding).urgeLayout.setEnabled(false);
                            ((ActivityPushMoreBinding) viewBinding).urgeText.setTextColor(Color.parseColor(nightMode?"#4c4c4c":"#FFB9BCC2"));
                        }else{
                            ((ActivityPushMoreBinding) viewBinding).urgeLayout.setEnabled(true);
                            ((ActivityPushMoreBinding) viewBinding).urgeText.setTextColor(mContext.getResources().getColor(R.color.refresh_color));
                        }
                }
            }
        });
    }
}
