/*
 * Shows one of the author's own novels: a collapsing header with the cover, a blurred backdrop,
 * the name, status, word count and update time, plus a two-page pager holding the chapter list and
 * the draft list. initView creates the presenter, reads bookId from the launching intent, wires
 * the toolbar buttons, builds the status layout and sets up the pager. loadData relies on that
 * setup: it shows the loading layout and asks the presenter for the book and its chapter status.
 * bindNovelInfo fills the header, passes the book id and name into both fragments, and stores
 * draftSize, which controls the batch-release bar. A NovelInfoEvent on the bus triggers a fresh
 * book query, and a picked text file goes through a size check before the presenter uploads it.
 */
package com.evvodex.vixs.author.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.log.Logger;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.manager.glidehelper.transformation.BlurTransformation;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorPagerAdapter;
import com.evvodex.vixs.author.dialog.DraftBatchReleaseDialog;
import com.evvodex.vixs.author.entity.QueryBookEntity;
import com.evvodex.vixs.author.event.NovelInfoEvent;
import com.evvodex.vixs.author.event.RefreshChapterNumEvent;
import com.evvodex.vixs.author.fragment.AuthorChapterListFragment;
import com.evvodex.vixs.author.fragment.AuthorDraftListFragment;
import com.evvodex.vixs.author.presenter.AuthorNovelDetailPresenter;
import com.evvodex.vixs.databinding.ActivityContributeDetailBinding;
import com.evvodex.vixs.dialog.ShareDialog;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.FilePathUtils;
import com.evvodex.vixs.utils.FileSizeUtil;
import com.evvodex.vixs.utils.WordsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Serves as the presenter's view, and keeps its state in public fields that the listeners, the
 * static handlePickedFile and the fragments read.
 */
public class AuthorNovelDetailActivity extends BaseActivity<ActivityContributeDetailBinding>
        implements AuthorNovelDetailPresenter.AuthorNovelDetailView {

    /**
     * 默认显示
     */
    public static final int defaultPosition = 0;
    /**
     * Wraps authorBookRoot with loading and error layouts and is created in initView, so loadData
     * must not run before initView.
     */
    public StatusLayoutManager statusLayoutManager;
    public AuthorNovelDetailPresenter presenter;
    /**
     * Taken from the "bookId" intent extra and stays null if there is no intent. It is passed to
     * the presenter, the edit screens, the share dialog and the batch-release dialog.
     */
    public String bookId;
    /**
     * Created by setupViewPager as page 0; bindNovelInfo writes the book id and title into it
     * before calling lazyLoad.
     */
    public AuthorChapterListFragment chapterListFragment;
    /**
     * Page 1 of the pager; receives the book id and name in bindNovelInfo.
     */
    public AuthorDraftListFragment draftListFragment;

    public AuthorPagerAdapter pagerAdapter;
    /**
     * When this is null, the add-chapter button passes an empty book name instead of the real one.
     */
    public QueryBookEntity novelInfo;
    /**
     * Set from getSectionDraftNum in bindNovelInfo. While it is 0, page scrolls keep the
     * batch-release bar hidden, and the value is also handed to DraftBatchReleaseDialog.
     */
    public int draftSize = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 创建presenter并且设置
        presenter = new AuthorNovelDetailPresenter(this);
        presenter.attach(this, this);
        setTitleColor();

        // appbarLayout
        viewBinding.appbar.addOnOffsetChangedListener(new OnOffsetChangedListenerImp() {

            final float minValue = 0.2f;
            final float maxValue = 0.8f;

            @Override
            public void onOffsetChange(boolean ZERO, AppBarLayout appBarLayout, float offset) {
                // Maps the offset window 0.2–0.8 onto alpha 0–1, so an offset of 0.5 gives (0.5 −
                // 0.2) / 0.6 = 0.5.
                float reverOffset = ((offset - minValue) / (maxValue - minValue));
                // Below 0.2 the settings button is fully transparent and the upload status is
                // removed from the layout; at 0.2 and above, both follow the computed alpha.
                if (offset < minValue) {
                    viewBinding.toolBarSetting.setAlpha((float) 0);
                    viewBinding.authorUploadStatus.setVisibility(View.GONE);
                } else {
                    viewBinding.toolBarSetting.setAlpha(reverOffset);
                    viewBinding.authorUploadStatus.setVisibility(View.VISIBLE);
                }
            }
        });

        // 获取状态栏高度
        View mStatusBarView = viewBinding.authorNovelDetail.authorNovelDetail;
        // 获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Stays 0 when the platform dimension is not found, so the padding then falls back to the
        // plain 40dp.
        int statusHeight = 0;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Pushes the header content below the status bar plus a 40dp toolbar band. For example, a
        // 63px status bar with 40dp = 105px gives a 168px top padding.
        mStatusBarView.setPadding(0, statusHeight + SizeUtil.dp2px(40), 0, 0);

        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
        }

        // This button asks for write-storage permission and, once it is granted, opens ShareDialog
        // for bookId with an empty string, 0 and null as the remaining arguments. A denial shows a
        // toast.
        viewBinding.toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyRxPermission(mContext)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new ObserverImp<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                registerDisposable(d);
                            }

                            @Override
                            public void onNext(Boolean value) {
                                if (value) {
                                    ShareDialog.createDialog().showShare(getSupportFragmentManager(), "ShareDialog", bookId, "", 0, null);
                                } else {
                                    ToastUtils.showRes(R.string.access_permission_write_external_storage_error);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
            }
        });

        // 上传小说
        ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> handlePickedFile(this, result));

        //上传本地txt
        viewBinding.toolBarUpload.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                RxviewUtils.setClickEnabled(viewBinding.toolBarUpload);

                // The custom IPermission requests the read and write permissions separately and
                // forwards each result to obj as it arrives, one value per request.
                new MyRxPermission(mContext)
                        .request(new MyRxPermission.IPermission() {
                            @Override
                            public void requestPermissions(String[] permission, ObserverImp<Boolean> obj) {
                                new MyRxPermission(AuthorNovelDetailActivity.this)
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new ObserverImp<Boolean>() {
                                            @Override
                                            public void onNext(Boolean value) {
                                                obj.onNext(value);
                                            }
                                        });
                                new MyRxPermission(mContext)
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new ObserverImp<Boolean>() {
                                            @Override
                                            public void onNext(Boolean value) {
                                                obj.onNext(value);
                                            }
                                        });
                            }
                        })
                        .subscribe(new ObserverImp<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                registerDisposable(d);
                            }

                            @Override
                            public void onNext(Boolean value) {
                                if (value) {
                                    // The picker's result goes to resultLauncher. That launcher is
                                    // registered during initView because AndroidX requires
                                    // registerForActivityResult to be called before the activity
                                    // reaches STARTED. handlePickedFile then processes the chosen
                                    // file.
                                    SelectFileUtils.selectTextFile(AuthorNovelDetailActivity.this, resultLauncher);
                                } else {
                                    ToastUtils.showRes(R.string.access_permission_read_external_storage_error);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        });
            }
        });

        // 新增  看书信息
        viewBinding.authorChapterAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Opens the chapter editor for this book. When novelInfo is null, the book name
                // falls back to "".
                AuthorChapterEditActivity.startChapterEdit(mContext, novelInfo == null ? "" : novelInfo.getBookName(), bookId);
            }
        });

        // 更多信息
        viewBinding.toolBarSetting.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                RxviewUtils.setClickEnabled(viewBinding.toolBarSetting);
                // Opens the novel edit screen with the same bookId extra that this activity
                // received.
                startActivity(new Intent(mContext, AuthorNovelEditActivity.class).putExtra("bookId", bookId));
            }
        });

        // 编辑
        viewBinding.toolBarDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                RxviewUtils.setClickEnabled(viewBinding.toolBarDelete);

                // Uses the same two-permission request as the upload button. On grant, it toggles
                // edit mode on the currently visible page.
                new MyRxPermission(mContext)
                        .request(new MyRxPermission.IPermission() {
                            @Override
                            public void requestPermissions(String[] permission, ObserverImp<Boolean> obj) {
                                new MyRxPermission(AuthorNovelDetailActivity.this)
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new ObserverImp<Boolean>() {
                                            @Override
                                            public void onNext(Boolean value) {
                                                obj.onNext(value);
                                            }
                                        });
                                new MyRxPermission(mContext)
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new ObserverImp<Boolean>() {
                                            @Override
                                            public void onNext(Boolean value) {
                                                obj.onNext(value);
                                            }
                                        });
                            }
                        })
                        .subscribe(new ObserverImp<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                registerDisposable(d);
                            }

                            @Override
                            public void onNext(Boolean value) {
                                if (value) {
                                    if (pagerAdapter != null) {
                                        // 编辑状态清除
                                        int currentItem = viewBinding.viewPager.getCurrentItem();
                                        // Page 0 gets the edit title and any later page gets the
                                        // done title; so on the draft page (index 1), the tab
                                        // title becomes R.string.done. The fragment at that index
                                        // then has onEdit called, if it implements IBinder.IEdit.
                                        ViewPagerItemBinder.apply(pagerAdapter)
                                                .bindTitle(currentItem, getString(
                                                        currentItem > 0 ? R.string.done : R.string.edit))
                                                .bindFragment(currentItem, fragment -> {
                                                    if (fragment instanceof IBinder.IEdit) {
                                                        ((IBinder.IEdit) fragment).onEdit();
                                                    }
                                                });
                                    }
                                } else {
                                    // Shown whenever the combined result is false, even if the
                                    // refused permission was the write one.
                                    ToastUtils.showRes(R.string.access_permission_read_external_storage_error);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        });
            }
        });

        // On an error click, the error layout is shown again and loadData is called, which
        // immediately switches to the loading layout and re-queries.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(viewBinding.authorBookRoot, R.layout.constraint_scroll,
                new com.statuslayoutmanager.library.OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View v) {
                        statusLayoutManager.showErrorLayout();
                        loadData();
                    }
                });

        // Builds the pager before the page-change listener below is attached to it.
        setupViewPager();

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With no drafts, the batch-release bar stays hidden on every scroll, and the
                // position checks below are skipped.
                if (draftSize == 0) {
                    // 初始化隐藏
                    viewBinding.draftBatchReleaseLl.setVisibility(View.GONE);
                    return;
                }
                // The bar shows only once page 0 is more than 90% of the way toward page 1, or
                // when the scroll reports page 1. For example, position 0 with offset 0.5 hides
                // it, position 0 with offset 0.95 shows it, and page 0 at rest (offset 0) hides
                // it.
                if (positionOffset < 0.9 && position == 0) {
                    // 或者直接往右滑
                    viewBinding.draftBatchReleaseLl.setVisibility(View.GONE);
                } else {
                    // 初始位置 或者 第二个往左滑
                    viewBinding.draftBatchReleaseLl.setVisibility(View.VISIBLE);
                }
            }

            // Selection does nothing here; the bar's visibility is driven only by onPageScrolled.
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewBinding.draftBatchRelease.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The dialog receives bookId and the current draftSize through its arguments
                // Bundle.
                DraftBatchReleaseDialog dialog = new DraftBatchReleaseDialog();
                Bundle bundle = new Bundle();
                bundle.putString("bookId", bookId);
                bundle.putInt("draftSize", draftSize);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "DraftBatchReleaseDialog");
            }
        });

    }

    /**
     * Result of the text-file pick started by the upload button.
     */
    public static void handlePickedFile(AuthorNovelDetailActivity activity, ActivityResult result) {
        // A cancelled pick, or a result without data, returns without any message.
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                // Resolves the content Uri to a file-system path, because the size check and the
                // upload both work on a File.
                String path = FilePathUtils.getPath(activity.mContext, uri);
                File file = new File(path);

                // A path that does not exist shows the web_view_presenter_toast message instead of
                // uploading.
                if (file.exists()) {
                    long fileSize = 0;
                    try {
                        if (file.isDirectory()) {
                            // For a directory, the size is the total that
                            // FileSizeUtil.getFolderSize computes.
                            fileSize = FileSizeUtil.getFolderSize(file);
                        } else {
                            if (file.exists()) {
                                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                                    // For a freshly opened local file, available() reports the
                                    // bytes still unread, which is the file length.
                                    fileSize = fileInputStream.available();
                                }
                            } else {
                                file.createNewFile();
                                Logger.error("获取文件大小失败!");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("获取文件大小失败!");
                    }
                    // Locale.US keeps '.' as the decimal separator so that Double.valueOf can
                    // parse the formatted text. "#.00" rounds to two places, so 15,728,640 bytes
                    // becomes "15.00" and is allowed.
                    DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                    double fileSizeMb = Double.valueOf(
                            df.format(fileSize / (1024.0 * 1024)));

                    // The limit is strictly greater than 15 MB: 16,252,928 bytes becomes 15.5 and
                    // is rejected with the str9 toast, while 15.004 MB rounds to 15.00 and is
                    // accepted.
                    if (fileSizeMb > 15) {
                        ToastUtils.showRes(R.string.str9, 0);
                        return;
                    }

                    // Shows the loading dialog first, then hands the file and the activity's
                    // bookId to the presenter for upload.
                    activity.showLoadingDialog();
                    activity.presenter.uploadChapter(file, activity.bookId);
                } else {
                    ToastUtils.showRes(R.string.web_view_presenter_toast, 0);
                }
            }
        }
    }

    @Override
    public ActivityContributeDetailBinding initViewBinding() {
        return ActivityContributeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRegisterEvent() {
        // Returning true opts this activity into event registration; update, marked @Subscribe, is
        // the handler.
        return true;
    }

    @Override
    public void loadData() {
        // Shows the loading layout, then requests both the book info and the chapter status for
        // bookId.
        statusLayoutManager.showLoadingLayout();
        presenter.queryBook(bookId);
        presenter.loadChapterStatus(bookId);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes the chapter status every time the activity becomes visible, for example on
        // returning from the chapter editor.
        presenter.loadChapterStatus(bookId);
    }

    private void setTitleColor() {
        // With a white scrim, the collapsed title in g_color and a transparent expanded title, the
        // title shows only once the header is collapsed.
        viewBinding.collapsingToolbarLayout.setStatusBarScrimColor(Color.WHITE);
        viewBinding.collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.g_color));
        viewBinding.collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
    }

    /**
     * Builds the chapter fragment at index 0 and the draft fragment at index 1; the titles array
     * follows the same order, which defaultPosition and the edit-title logic rely on.
     */
    public void setupViewPager() {
        // 标题
        final String[] titles = new String[]{
                getBaseContext().getString(R.string.setup_view_pager_text),
                getBaseContext().getString(R.string.setup_view_pager_text_2)
        };
        Bundle chapterBundle = new Bundle();
        AuthorChapterListFragment chapterFragment = new AuthorChapterListFragment();
        chapterFragment.setArguments(chapterBundle);
        this.chapterListFragment = chapterFragment;

        Bundle draftBundle = new Bundle();
        AuthorDraftListFragment draftFragment = new AuthorDraftListFragment();
        draftFragment.setArguments(draftBundle);
        this.draftListFragment = draftFragment;

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(chapterListFragment);
        fragments.add(draftListFragment);
        // 适配器
        if (pagerAdapter != null) {
            // On a repeat call, the old adapter is given the pager through onDestroy before being
            // replaced.
            pagerAdapter.onDestroy(viewBinding.viewPager);
        }
        pagerAdapter = new AuthorPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(Arrays.asList(titles)));
        // A limit of 2 covers both pages, so neither fragment is dropped when the other one is
        // shown.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // Binds the tab strip to the pager after the adapter is set, so the tabs take their titles
        // from it.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
    }

    /**
     * 绑定小说基本信息
     *
     * @param queryBook 实体
     */
    public void bindNovelInfo(QueryBookEntity queryBook) {
        // Returns before touching any views or starting Glide loads once the activity is finishing
        // or destroyed.
        if (isFinishing() || isDestroyed()) return;
        // 封面
        GlideManager.loadImage(queryBook.getBookPic(), viewBinding.authorNovelDetail.authorNovelCover, R.mipmap.ic_book_detail2_activity);
        // 封面背景
        Glide.with(mContext)
                .load(queryBook.getBookPic())
                .thumbnail(0.5f)
                .centerCrop()
                .dontAnimate()
                .apply(new RequestOptions().transform(new BlurTransformation(55, 2)))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        viewBinding.authorBookHeadBg.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        // 基本信息
        viewBinding.authorNovelDetail.authorNovelName.setText(queryBook.getBookName());
        // 更新状态
        viewBinding.authorNovelDetail.bookState.setText(getString(queryBook.getUpdateStatus() == 1 ? R.string.label6 : R.string.dialog_action_runnable_text_4));
        // 小说状态
        switch (queryBook.getStatus()) {
            case 0:
                viewBinding.authorNovelDetail.bookAudit.setText(mContext.getResources().getString(R.string.f_3));
                break;
            case 1:
                viewBinding.authorNovelDetail.bookAudit.setText(mContext.getResources().getString(R.string.f));
                break;
            case 2:
            case 3:
                viewBinding.authorNovelDetail.bookAudit.setText(mContext.getResources().getString(R.string.f_2));
                break;
            case 4:
                viewBinding.authorNovelDetail.bookAudit.setText(mContext.getResources().getString(R.string.f_4));
                break;
        }
        // 总字数
        String wordsNumber = WordsUtil.formatCompactCount(queryBook.getWordsNumber());

        viewBinding.authorNovelDetail.authorNovelWord.setText(getString(R.string.on_load_cleared_text_4) + ":" + wordsNumber);
        // 更新时间
        String updateTime = DatesUtils.formatDate(queryBook.getUpdateTime() * 1000L, "dd/MM/yyyy");
        viewBinding.authorNovelDetail.authorNovelUpdateTime.setText(getString(R.string.d) + ":" + updateTime);
        //小说信息完善入口
        viewBinding.toolBarSetting.setVisibility(queryBook.getStatus() == 1 || queryBook.getSignStatus() == 1 ? View.GONE : View.VISIBLE);


        // 绑定定当前的小说
        viewBinding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (chapterListFragment != null) {
                    chapterListFragment.bookId = queryBook.getBookId();
                    chapterListFragment.novelTitle = queryBook.getBookName();
                    chapterListFragment.lazyLoad();
                }

                if (draftListFragment != null) {
                    draftListFragment.bookId = queryBook.getBookId();
                    draftListFragment.bookName = queryBook.getBookName();
                    draftListFragment.lazyLoad();
                }
            }
        });

        // Posted as well, so the tab strip is reset to page 0 after layout.
        viewBinding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.tabLayout.setCurrentTab(defaultPosition);
            }
        });
        // Updates the draft count that the scroll listener and the batch-release dialog read, and
        // shows it through the on_view_created_text format.
        draftSize = queryBook.getSectionDraftNum();
        viewBinding.draftChapterAll.setText(String.format(getString(R.string.on_view_created_text), draftSize));

    }

    @Override
    public void onNovelInfoResult(String errMsg, boolean b) {
        // On success, posts a NovelInfoEvent so subscribers re-query, shows a toast and closes
        // this screen. On failure, the presenter's errMsg is shown as it was given.
        dismissLoadingDialog();

        if (b) {
            BusManager.getBus().post(new NovelInfoEvent());
            ToastUtils.showText(0, mContext.getResources().getString(R.string.read_end_presenter_toast));
            finish();
        } else {
            ToastUtils.showText(0, errMsg);
        }
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof NovelInfoEvent) {
            presenter.queryBook(bookId);
        } else if (event instanceof RefreshChapterNumEvent) {

        }
    }

}
