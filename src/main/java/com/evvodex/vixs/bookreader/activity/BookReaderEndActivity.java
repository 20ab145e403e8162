/*
 * Drives the screen shown when a reader reaches the end of a book. initView reads the book and
 * chapter details from the launching Intent, styles the page for night or day mode, wires the
 * click handlers and then asks ReadEndPresenter for four loads. The presenter answers through the
 * ReadEndView callbacks (showYouLikeBooks, showUrgeCount, showComments, showSameAuthorBooks and
 * their error variants), which fill the two book grids and the labels. pageIndex is advanced by
 * the recommendation callback and sent back with each "more" request, and authorId is set by the
 * same-author callback for the author click handlers. The presenter is attached in initView and
 * detached in onDestroy.
 */
package com.evvodex.vixs.bookreader.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.StackActivityUtil;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsEntryData;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.CommentParams;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.activity.CommentListActivity;
import com.evvodex.vixs.bookdetail.dialog.UpdateHelpPop;
import com.evvodex.vixs.bookdetail.dialog.UserCommentDialog;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookdetail.entity.CommentEntity;
import com.evvodex.vixs.bookreader.adpter.AuthorBooksAdapter;
import com.evvodex.vixs.bookreader.entity.OtherSameAuthorBooksEntity;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import com.evvodex.vixs.bookreader.presenter.ReadEndPresenter;
import com.evvodex.vixs.databinding.ActivityReaderEndBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.adapter.LibGridAdapter;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.widget.MyLinearLayout;

import java.util.List;

/**
 * Implements ReadEndView so the presenter can push each load result or failure back into the views
 * through the show… methods below.
 */
public class BookReaderEndActivity extends BaseActivity implements ReadEndPresenter.ReadEndView {
    /**
     * Created and attached in initView before any load is requested, and detached in onDestroy.
     */
    public ReadEndPresenter presenter;
    public String bookName, chapterId, chapterName, bookId, sectionId, authorId;
    /**
     * pageIndex starts at 0 and is sent with every recommendation request. showYouLikeBooks
     * increments it after a page of six or more and resets it to 0 after a shorter page. An
     * updateFrequency equal to DEFAULT_CODE hides the update-rate row.
     */
    public int pageIndex, color, chapterNum, updateFrequency = 0, bookType;
    public LibGridAdapter libAdapter;
    public AuthorBooksAdapter authorAdapter;
    public boolean isFinish = false;
    public boolean nightMode;
    public BookDetailEntity.SensorDataDTO sensorData;
    /**
     * Default for the chapter_num and updateFrequency extras, and the value that marks "no update
     * rate" in initView.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public ActivityReaderEndBinding initViewBinding() {
        return ActivityReaderEndBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter is attached first because the loads at the end of this method go through
        // it.
        presenter = new ReadEndPresenter(this);
        presenter.attach(this, this);

        bookName = getIntent().getStringExtra("book_name");
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        bookId = getIntent().getStringExtra("book_id");
        sectionId = getIntent().getStringExtra("section_id");
        // The color is used only as the night-mode background, so its white default matters only
        // when nightMode is true.
        color = getIntent().getIntExtra("color", Color.WHITE);
        bookType = getIntent().getIntExtra("book_type", 1);
        // When the caller passes no nightMode extra, the global reader setting decides the theme.
        nightMode = getIntent().getBooleanExtra("nightMode", ReadSettingManager.getInstance().isNightMode());
        bookName = getIntent().getStringExtra("book_name");
        bookName = getIntent().getStringExtra("book_name");
        getIntent().getStringExtra("category_name");
        getIntent().getStringExtra("category_id");
        chapterNum = getIntent().getIntExtra("chapter_num", DEFAULT_CODE);
        chapterId = getIntent().getStringExtra("chapter_id");
        chapterName = getIntent().getStringExtra("chapter_name");
        sensorData = (BookDetailEntity.SensorDataDTO) getIntent().getSerializableExtra("sensorData");
        updateFrequency = getIntent().getIntExtra("updateFrequency", DEFAULT_CODE);

        // In night mode the background uses the reader's color from the intent. Otherwise it uses
        // a fixed light color.
        //滑动背景颜色设置
        ((ActivityReaderEndBinding) viewBinding).container.setBackgroundColor(nightMode ? color : Color.parseColor("#FFF3F4F5"));
        ((ActivityReaderEndBinding) viewBinding).container.setSelected(nightMode);
        ((ActivityReaderEndBinding) viewBinding).recyclerview.setSelected(nightMode);
        // A finished book gets the read_over status and hides the urge-update tip row. An
        // unfinished one shows the tip row, whose click sends the urge request.
        if (isFinish) { // 完结
            ((ActivityReaderEndBinding) viewBinding).bookStatus.setText(getResources().getString(R.string.read_over));
            ((ActivityReaderEndBinding) viewBinding).llMindTip.setVisibility(View.GONE);
        } else { // 没完结
            ((ActivityReaderEndBinding) viewBinding).bookStatus.setText(getResources().getString(R.string.reading_after_end));
            ((ActivityReaderEndBinding) viewBinding).llMindTip.setVisibility(View.VISIBLE);
        }

        ((ActivityReaderEndBinding) viewBinding).recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        ((ActivityReaderEndBinding) viewBinding).recyclerview.addItemDecoration(new SpaceItemDecoration(SizeUtil.dpToPx(10)));

        // The grid uses three columns with 10dp spacing. isSelected carries the night-mode flag
        // into item rendering, and notifyDataSetChanged redraws any rows already bound.
        libAdapter = new LibGridAdapter(R.layout.item_lib_book);
        libAdapter.isSelected = nightMode;
        libAdapter.notifyDataSetChanged();
        ((ActivityReaderEndBinding) viewBinding).recyclerview.setAdapter(libAdapter);
        // Index 0 marks clicks from the recommendation grid, while the author grid below uses 1
        // with the same listener class.
        libAdapter.setOnItemClickListener(new BookReaderEndItemClickListener(this, 0));

        // For example, an updateFrequency of 3 makes the row visible and formats 3 into the
        // date_update string. A value of 0 hides the row.
        if (updateFrequency == DEFAULT_CODE) {
            ((ActivityReaderEndBinding) viewBinding).llUpdateRate.setVisibility(View.GONE);
        } else {
            ((ActivityReaderEndBinding) viewBinding).llUpdateRate.setVisibility(View.VISIBLE);
            ((ActivityReaderEndBinding) viewBinding).tvUpdateRate.setText(String.format(getResources().getString(R.string.date_update), updateFrequency));
        }

        ((ActivityReaderEndBinding) viewBinding).llUpdateRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens help popup type 1, anchored to the tapped row.
                new UpdateHelpPop(mContext).showHelp(1, v);
            }
        });

        ((ActivityReaderEndBinding) viewBinding).tvMore.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The loading dialog opened here is dismissed in showYouLikeBooks or
                // showYouLikeError. The current pageIndex selects the next batch.
                showLoadingDialog();
                presenter.loadYouLikeBooks(bookType, pageIndex, bookId);
            }
        });

        ((ActivityReaderEndBinding) viewBinding).llMindTip.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Urging needs a session. A logged-out user is sent to the login screen and
                // nothing is requested.
                boolean isLogin = UserUtils.isLoggedIn();
                if (isLogin) {
                    presenter.addUrge(bookType, bookId, sectionId);
                } else {
                    startActivity(new Intent(BookReaderEndActivity.this, LoginActivity.class));
                }
            }
        });

        ((ActivityReaderEndBinding) viewBinding).container.setCallback(new MyLinearLayout.ICallback() {
            @Override
            public void onSwipe() {
            }
        });

        ((ActivityReaderEndBinding) viewBinding).toolBarBack.setOnClickListener(view -> finish());

        ((ActivityReaderEndBinding) viewBinding).tvComment.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {

                boolean isLogin = UserUtils.isLoggedIn();
                // The dialog opens only when the user is logged in and isIdentityVerified returns
                // false. Every other case opens the login screen with fromType "comment".
                if (isLogin && !UserUtils.isIdentityVerified()) {
                    UserCommentDialog dialogCome = new UserCommentDialog();
                    dialogCome.setArguments(new Bundle());

                    Bundle bundle = new Bundle();
                    // The dialog is prefilled with five stars and fixed book type "1", enter id
                    // "0" and enter type "2".
                    bundle.putInt("USER_STAR_NUM", 5);
                    bundle.putString("BOOK_ID", bookId);
                    bundle.putString("BOOK_TYPE", "1");
                    bundle.putString("BOOK_TITLE", bookName);
                    bundle.putString("ENTER_ID", "0");
                    bundle.putString("ENTER_TYPE", "2");
                    // The shared analytics CommentParams singleton gets the book_read_end section
                    // and this book's sensorData before the dialog is shown.
                    SensorsEntryData entryData = SensorsEntryData.getInstance();
                    CommentParams commentParams = entryData.commentParams;
                    commentParams.sectionId = "book_read_end";
                    commentParams.fromSensorData(sensorData);
                    dialogCome.setArguments(bundle);
                    dialogCome.show(getSupportFragmentManager(), "user_comment");

                } else {
                    startActivity(new Intent(mContext, LoginActivity.class).putExtra("fromType", "comment"));
                }
            }
        });

        ((ActivityReaderEndBinding) viewBinding).tvGoStore.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                StackActivityUtil.getInstance();
                Activity lastActivity;
                // Close activities down to the splash screen, then switch to the bookshelf
                while (true) {
                    lastActivity = StackActivityUtil.getTopActivity();
                    if (lastActivity != null && !lastActivity.getClass().equals(SplashActivity.class)) {
                        StackActivityUtil.finishActivity(lastActivity);
                    } else {
                        break;
                    }
                }
                ((RxBusImpl) BusManager.getBus()).post(new JumpEvent(JumpType.BOOKSHELF));
            }
        });

        ((ActivityReaderEndBinding) viewBinding).tvCommentList.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                boolean isLogin = UserUtils.isLoggedIn();
                // The same login and verification gate as the comment button applies here, and the
                // analytics parameters are set the same way before the list opens.
                if (isLogin && !UserUtils.isIdentityVerified()) {
                    SensorsEntryData entryData = SensorsEntryData.getInstance();
                    CommentParams commentParams = entryData.commentParams;
                    commentParams.sectionId = "book_read_end";
                    commentParams.fromSensorData(sensorData);
                    CommentListActivity.start(bookName, mContext, bookId, "1", "1", sectionId);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        ((ActivityReaderEndBinding) viewBinding).authorBook.setLayoutManager(new GridLayoutManager(this, 3));
        ((ActivityReaderEndBinding) viewBinding).authorBook.addItemDecoration(new SpaceItemDecoration(SizeUtil.dpToPx(10)));

        // Mirrors the recommendation grid: three columns, night mode passed into the adapter, and
        // listener index 1.
        authorAdapter = new AuthorBooksAdapter();
        authorAdapter.nightMode = nightMode;
        authorAdapter.notifyDataSetChanged();
        ((ActivityReaderEndBinding) viewBinding).authorBook.setAdapter(authorAdapter);
        authorAdapter.setOnItemClickListener(new BookReaderEndItemClickListener(this, 1));

        ((ActivityReaderEndBinding) viewBinding).authorLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // authorId is assigned only in showSameAuthorBooks, the same callback that makes
                // this author block visible.
                AuthorSimpleActivity.launch(mContext, authorId, false);
            }
        });

        ((ActivityReaderEndBinding) viewBinding).authorBookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorSimpleActivity.launch(mContext, authorId, false);
            }
        });

        // Four independent requests. The first uses pageIndex 0 on entry, and each fills its own
        // part of the screen through its callback.
        presenter.loadYouLikeBooks(bookType, pageIndex, bookId);
        presenter.loadUrgeCount(bookType, bookId);
        presenter.loadComments(bookId);
        presenter.loadSameAuthorBooks(bookId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Day mode needs dark status-bar icons on the light background, so the light-status-bar
        // flag is set. Night mode clears it.
        boolean isNeedDarkMode = !nightMode;
        View decorView = getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (isNeedDarkMode) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        // The flags are written only when they change, so a repeated onStart with the same theme
        // leaves the window untouched.
        if (decorView.getSystemUiVisibility() != vis) {
            decorView.setSystemUiVisibility(vis);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void showYouLikeBooks(List<LibBooksEntity> items) {
        dismissLoadingDialog();
        // At most six books are shown. For 9 items, the first 6 are shown, pageIndex goes up by
        // one and "more" is visible. For 4 items, all are shown, pageIndex resets to 0 and "more"
        // is hidden. For exactly 6, "more" stays visible.
        if (0 < items.size()) {
            if (items.size() <= 6) {
                libAdapter.replaceData(items);
            } else {
                libAdapter.replaceData(items.subList(0, 6));
            }
            if (items.size() < 6) {
                pageIndex = 0;
                ((ActivityReaderEndBinding) viewBinding).tvMore.setVisibility(View.GONE);
            } else {
                pageIndex++;
                ((ActivityReaderEndBinding) viewBinding).tvMore.setVisibility(View.VISIBLE);
            }
        } else {
            ((ActivityReaderEndBinding) viewBinding).tvMore.setVisibility(View.GONE);
            // An empty result hides "more" and shows the empty layout in the recommendation grid.
            libAdapter.setEmptyView(R.layout.item_empty, ((ActivityReaderEndBinding) viewBinding).recyclerview);
        }
    }

    @Override
    public void showYouLikeError() {
        // The dismissal pairs with showLoadingDialog in the "more" handler. A failure leaves the
        // grid on the empty layout with no "more" link.
        dismissLoadingDialog();
        ((ActivityReaderEndBinding) viewBinding).tvMore.setVisibility(View.GONE);
        libAdapter.setEmptyView(R.layout.item_empty, ((ActivityReaderEndBinding) viewBinding).recyclerview);
    }

    @Override
    public void showUrgeCount(int urgeStatus) {
        // Status 1 is shown as "already urged": the tip row is disabled and the label turns grey.
        // Any other value re-enables the row with the urge label in the accent color.
        if (urgeStatus == 1) {
            // The MoreUpdatedChapter event is tracked only when sensorData was passed in, and it
            // carries the chapter fields read from the Intent.
            if (sensorData != null) {
                SensorsPool.TraceBuild build = new SensorsPool.TraceBuild("MoreUpdatedChapter");
                build.addParam(sensorData.getItemType(), "item_type");
                build.addParam(sensorData.getItemId(), "item_id");
                build.addParam(chapterNum, "chapter_num");
                build.addParam(chapterId, "chapter_id");
                build.addParam(chapterName, "chapter_name");
                build.track();
            }
            ((ActivityReaderEndBinding) viewBinding).llMindTip.setEnabled(false);
            ((ActivityReaderEndBinding) viewBinding).toolBarRight.setText(getResources().getString(R.string.already_urge));
            ((ActivityReaderEndBinding) viewBinding).toolBarRight.setTextColor(Color.parseColor(nightMode ? "#4c4c4c" : "#FFB9BCC2"));
        } else {
            ((ActivityReaderEndBinding) viewBinding).llMindTip.setEnabled(true);
            ((ActivityReaderEndBinding) viewBinding).toolBarRight.setText(getResources().getString(R.string.urge_update));
            ((ActivityReaderEndBinding) viewBinding).toolBarRight.setTextColor(mContext.getResources().getColor(R.color.color_ff5263));
        }
    }

    @Override
    public void showComments(CommentEntity commentEntity) {
        // A positive count is formatted into back_all_review. Zero or a negative value shows
        // back_none_review.
        if (commentEntity.getCount() > 0) {
            ((ActivityReaderEndBinding) viewBinding).tvCommentList.setText(getString(R.string.back_all_review, commentEntity.getCount()));
        } else {
            ((ActivityReaderEndBinding) viewBinding).tvCommentList.setText(getString(R.string.back_none_review));
        }
    }

    @Override
    public void showSameAuthorBooks(OtherSameAuthorBooksEntity entity) {
        // The section depends on getTotal, not on the list length. A total of 0 hides the whole
        // author block.
        if (entity.getTotal() > 0) {// 显示推荐作者更多书籍
            ((ActivityReaderEndBinding) viewBinding).authorLl.setVisibility(View.VISIBLE);

            authorId = entity.getAuthor().getId();
            ((ActivityReaderEndBinding) viewBinding).authorLl.setVisibility(View.VISIBLE);
            ((ActivityReaderEndBinding) viewBinding).authorName.setText(entity.getAuthor().getAuthorPenname());
            ((ActivityReaderEndBinding) viewBinding).authorBookNum.setText(String.format(getResources().getString(R.string.book_nums), "" + entity.getTotal()));
            GlideManager.loadImage(entity.getAuthor().getAvater(), ((ActivityReaderEndBinding) viewBinding).authorIcon, R.drawable.default_icon);
            authorAdapter.replaceData(entity.getList());

            // The grid has three columns, so "more" appears only past three books. For example, a
            // total of 5 shows the link and a total of 3 hides it.
            if (entity.getTotal() > 3) {
                ((ActivityReaderEndBinding) viewBinding).authorBookMore.setVisibility(View.VISIBLE);
            } else {
                ((ActivityReaderEndBinding) viewBinding).authorBookMore.setVisibility(View.GONE);
            }
        } else {
            ((ActivityReaderEndBinding) viewBinding).authorLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSameAuthorError() {
        ((ActivityReaderEndBinding) viewBinding).authorLl.setVisibility(View.GONE);
    }

}
