/*
 * Collects a novel's cover, name, preference, category, update status, description, content grade,
 * labels and activities, then sends them to create or edit the novel. A caller opens the screen
 * through start with a jump type and optional JSON of an existing novel. Jump types 1 and 2 post
 * to author/addNovel, and any other value posts to author/editNovel with the stored book id.
 * initView parses the intent and creates the collections, then loadData fills the form, asks the
 * presenter for categories and starts the grade, label and activity calls whose callbacks are
 * bound to the presenter. Results return through the CategoryView methods, and edits made in other
 * screens return as bus events into update, where editMode decides which field a TextEvent
 * changes.
 */
package com.evvodex.vixs.contribute.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.NovelActiveAdapter;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.evvodex.vixs.contribute.entity.CategoryEntity;
import com.evvodex.vixs.contribute.entity.NovelActiveEntity;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.widget.LabelFlowGroupView;
import com.evvodex.vixs.widget.LoadingLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppHelper;
import androidx.fragment.app.FragmentTransaction;

import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventDispatcher;
import app.event.internal.EventSupport;
import app.event.Subscribe;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import f.d.a.l.ImageLoader;
import com.evvodex.common.utils.view.ToastUtils;
import app.contribute.event.ActiveListEvent;
import app.contribute.event.LabelListEvent;
import app.contribute.event.NameEvent;
import app.contribute.event.TextEvent;
import app.contribute.event.TitleContentEvent;
import app.contribute.listener2.NovelInfoBackClickListener;
import app.contribute.listener2.NovelInfoCallback;
import app.contribute.listener2.NovelInfoImageUploadCallback;
import app.contribute.listener2.NovelInfoDialogClickListener;
import app.contribute.listener2.NovelInfoNameCallback;
import app.contribute.listener2.NovelInfoUpdateCallback;
import app.author.data.ActiveListCallback;
import app.author.data.AuthorInfoCallback;
import app.author.data.CategoryPresenter;
import app.author.data.GradeListCallback;
import app.author.data.LabelListCallback;
import app.author.data.UpdateCallback;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.RelativeLoadingBinding;
import app.ui.dialog.BottomSheetDialog;
import app.ui.dialog.CategoryListDialog;
import app.ui.dialog.DetailDialogFragment;
import app.ui.listeners.LabelGroupClickListener;
import app.ui.listeners.LabelInfoRemoveListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.zibin.luban.Luban;
import com.linchaolong.android.imagepicker.ImagePicker;

public class NovelInfoActivity extends BaseActivity
		implements View.OnClickListener, CategoryPresenter.CategoryView {

	public static final int DEFAULT_STATE;

	/**
	 * Ids of the labels now shown. addLabels fills it, a LabelListEvent empties it before adding
	 * its own list, LabelGroupListener removes from it, and on submit it is joined into label_ids.
	 */
	public Set<String> labelIds;
	/**
	 * Decides which field the next TextEvent edits: 1 for the name, 2 for the description, set
	 * just before EditInfoActivity is opened. At its default of 0 a TextEvent changes nothing.
	 */
	public int editMode;
	public CategoryPresenter presenter;
	/**
	 * Category lists keyed by the two preference strings, so a lookup by preferenceText finds the
	 * list for that preference. It is set to null in onDestroy, after which showCategories drops
	 * incoming results.
	 */
	public Map<String, List<CategoryEntity>> categoryMap;
	/**
	 * Image picker with cropping turned on; the permission and activity results of this screen are
	 * forwarded to it.
	 */
	public ImagePicker resultHelper;
	public NovelActiveAdapter activeAdapter;
	/**
	 * Grades received by showGrades; after a TitleContentEvent, the entries whose id equals
	 * gradeId carry selected 1 and the rest 0.
	 */
	public List<NovelGradeEntity> gradeList;
	/**
	 * Last list passed to bindActives; it is null until the activity list arrives and is passed
	 * unchanged to AddActiveActivity.
	 */
	public List<NovelActiveEntity> activeList;
	/**
	 * Selected activities shown in the adapter; cleared together with activeIds before an
	 * ActiveListEvent's list is bound.
	 */
	public List<NovelActiveEntity> selectedActives;
	public AuthorEntity.NovelMessage novelMessage;
	/**
	 * Raw JSON from the NOVEL_INFO extra. When it is empty, getNovelMessage returns null and the
	 * screen treats the book as new.
	 */
	public String novelInfoJson;
	/**
	 * In this class it holds load_data_text or update_title. On submit, load_data_text is sent as
	 * update_status 1 and any other value as 2.
	 */
	public String updateStatusText;
	/**
	 * Set in loadData to one of two resource strings. The same string is the categoryMap key, and
	 * on submit it becomes preference 1 when it equals dismiss_runnable_text and 2 otherwise.
	 */
	public String preferenceText;
	public String categoryName;
	/**
	 * Sent as category_id on submit; it is 0 for a new book unless something assigns it.
	 */
	public int categoryId;
	public Set<String> activeIds;
	public String bookPic = "";
	/**
	 * Chosen grade id. Submit is refused while it is empty, and refreshSubmitState dims the
	 * button.
	 */
	public String gradeId = "";
	/**
	 * Stays empty for a new book, so the label, grade and activity calls go out with an empty
	 * book_id.
	 */
	public String bookId = "";
	/**
	 * 1 and 2 create a novel and any other value edits one; 3 also locks or hides the activity row
	 * in bindActives.
	 */
	public int jumpType = 1;

	static {
		DEFAULT_STATE = 0;
	}

	/**
	 * Hands the chosen image path to the builder, with a NovelInfoImageUploadCallback bound to this
	 * activity as the callback for the result.
	 */
	public static void compressImage(NovelInfoActivity activity, String path) {
		Luban.Builder builder = Luban.with(activity);
		builder.load(path);
		// ignoreBy(100) tells Luban to leave images of 100 KB or less uncompressed.
		builder.ignoreBy(100);
		builder.setCompressListener(new NovelInfoImageUploadCallback(activity));
		builder.launch();
	}

	/**
	 * initView reads both extras back: a missing JUMP_TYPE counts as 1, and a null authorInfo
	 * makes getNovelMessage return null, so the screen acts as adding a new novel.
	 */
	public static void start(Context context, int jumpType, String authorInfo) {
		Intent intent = new Intent(context, NovelInfoActivity.class);
		intent.putExtra("JUMP_TYPE", jumpType);
		intent.putExtra("NOVEL_INFO", authorInfo);
		context.startActivity(intent);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// All the casts below rely on viewBinding being the RelativeLoadingBinding that
		// initViewBinding returns.
		super.initView(savedInstanceState);
		// The presenter gets this activity as its CategoryView, so the show and error methods
		// below receive its results.
		presenter = new CategoryPresenter(this);
		(resultHelper = new ImagePicker()).setCropImage(true);

		((RelativeLoadingBinding) viewBinding).compatToolbar.imageView.setOnClickListener(new NovelInfoBackClickListener(this));

		((RelativeLoadingBinding) viewBinding).bookImage.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).nameLayout.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).genderLayout.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).categoryLayout.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).stateLayout.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).descriptionLayout.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).gradeLayout.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).labelLayout.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).activeLayout.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).loadingMask.setOnClickListener(this);
		((RelativeLoadingBinding) viewBinding).submitButton.setOnClickListener(this);

		// With a null intent, jumpType stays 1 and novelInfoJson stays null, so the screen behaves
		// as adding a new novel.
		Intent intent = getIntent();
		if (intent != null) {
			// Example: jumpType 3 picks the subtitle_view_10 text here, and on submit it routes
			// the request to author/editNovel.
			jumpType = intent.getIntExtra("JUMP_TYPE", 1);
			if (jumpType == 1 || jumpType == 2) {
				((RelativeLoadingBinding) viewBinding).compatToolbar.subtitleView.setText(getResources().getString(R.plurals.subtitle_view_7));
			} else {
				((RelativeLoadingBinding) viewBinding).compatToolbar.subtitleView.setText(getResources().getString(R.plurals.subtitle_view_10));
			}

			novelInfoJson = intent.getStringExtra("NOVEL_INFO");
			// Gson parses the JSON into a NovelMessage through the TypeToken; a null or empty
			// string gives null.
			novelMessage = (AuthorEntity.NovelMessage) AppHelper.getGson().fromJson(novelInfoJson, new com.google.gson.reflect.TypeToken<AuthorEntity.NovelMessage>() {}
					.getType());
		}

		// loadData and the event handlers add to these collections without null checks, so they
		// must exist before either runs.
		categoryMap = new HashMap<>();
		activeIds = new HashSet<>();
		labelIds = new HashSet<>();
		selectedActives = new ArrayList<>();
	}

	@Override
	public boolean isRegisterEvent() {
		return true;
	}

	@Override
	public androidx.viewbinding.ViewBinding initViewBinding() {
		View rootView = getLayoutInflater().inflate(R.layout.contribute_novel_info, null, false);
		int id;
		// Labeled block: each lookup first stores its id, so breaking out on a null view leaves id
		// naming exactly the missing view. Example: if R.id.footer is absent, the exception gives
		// that id's resource name after the fixed message.
		missingId:
		{
			// View ids differ from binding names: overlay is loadingMask, loadingLayout the submit
			// button, closeIcon the cover, footer the description row, holder the category row,
			// bottomHolder the grade row, infoContainer the label row, tagHolder the name row,
			// rightHolder the gender row, labelHolder the state row and homeWork the activity row.
			// onClick switches on these ids.
			id = R.id.overlay;
			View loadingMask = rootView.findViewById(id);
			if (loadingMask == null) break missingId;
			id = R.id.loadingLayout;
			LoadingLayout submitButton = (LoadingLayout) rootView.findViewById(id);
			if (submitButton == null) break missingId;
			id = R.id.homeWordTaskRv;
			RecyclerView activeRecycler = (RecyclerView) rootView.findViewById(id);
			if (activeRecycler == null) break missingId;
			id = R.id.homeWordTaskWeek;
			ImageView activeIcon = (ImageView) rootView.findViewById(id);
			if (activeIcon == null) break missingId;
			id = R.id.homeWork;
			LinearLayout activeLayout = (LinearLayout) rootView.findViewById(id);
			if (activeLayout == null) break missingId;
			id = R.id.homeWorkAdd;
			TextView categoryText = (TextView) rootView.findViewById(id);
			if (categoryText == null) break missingId;
			id = R.id.homeWorkBanner;
			ImageView categoryArrow = (ImageView) rootView.findViewById(id);
			if (categoryArrow == null) break missingId;
			id = R.id.holder;
			RelativeLayout categoryLayout = (RelativeLayout) rootView.findViewById(id);
			if (categoryLayout == null) break missingId;
			id = R.id.categoryTitle;
			TextView categoryTitle = (TextView) rootView.findViewById(id);
			if (categoryTitle == null) break missingId;
			id = R.id.closeIcon;
			ImageView bookImage = (ImageView) rootView.findViewById(id);
			if (bookImage == null) break missingId;
			id = R.id.bookImageTitle;
			TextView bookImageTitle = (TextView) rootView.findViewById(id);
			if (bookImageTitle == null) break missingId;
			id = R.id.descriptionText;
			TextView descriptionText = (TextView) rootView.findViewById(id);
			if (descriptionText == null) break missingId;
			id = R.id.thumbnail;
			ImageView descriptionIcon = (ImageView) rootView.findViewById(id);
			if (descriptionIcon == null) break missingId;
			id = R.id.footer;
			ConstraintLayout descriptionLayout = (ConstraintLayout) rootView.findViewById(id);
			if (descriptionLayout == null) break missingId;
			id = R.id.countText1;
			TextView gradeTitle = (TextView) rootView.findViewById(id);
			if (gradeTitle == null) break missingId;
			id = R.id.countText;
			TextView gradeText = (TextView) rootView.findViewById(id);
			if (gradeText == null) break missingId;
			id = R.id.actionIcon;
			ImageView gradeHint = (ImageView) rootView.findViewById(id);
			if (gradeHint == null) break missingId;
			id = R.id.bottomHolder;
			RelativeLayout gradeLayout = (RelativeLayout) rootView.findViewById(id);
			if (gradeLayout == null) break missingId;
			id = R.id.leftText2;
			TextView labelTitle = (TextView) rootView.findViewById(id);
			if (labelTitle == null) break missingId;
			id = R.id.arrowIcon;
			ImageView labelIcon = (ImageView) rootView.findViewById(id);
			if (labelIcon == null) break missingId;
			id = R.id.infoContainer;
			LinearLayout labelLayout = (LinearLayout) rootView.findViewById(id);
			if (labelLayout == null) break missingId;
			id = R.id.priceText;
			TextView nameText = (TextView) rootView.findViewById(id);
			if (nameText == null) break missingId;
			id = R.id.giftIcon;
			ImageView nameHint = (ImageView) rootView.findViewById(id);
			if (nameHint == null) break missingId;
			id = R.id.tagHolder;
			RelativeLayout nameLayout = (RelativeLayout) rootView.findViewById(id);
			if (nameLayout == null) break missingId;
			id = R.id.tagText1;
			TextView preferenceTitle = (TextView) rootView.findViewById(id);
			if (preferenceTitle == null) break missingId;
			id = R.id.tagText;
			TextView preferenceTextView = (TextView) rootView.findViewById(id);
			if (preferenceTextView == null) break missingId;
			id = R.id.image;
			ImageView authorHint = (ImageView) rootView.findViewById(id);
			if (authorHint == null) break missingId;
			id = R.id.rightHolder;
			RelativeLayout genderLayout = (RelativeLayout) rootView.findViewById(id);
			if (genderLayout == null) break missingId;
			id = R.id.rightText1;
			TextView stateTitle = (TextView) rootView.findViewById(id);
			if (stateTitle == null) break missingId;
			id = R.id.rightText;
			TextView updateStatusTextView = (TextView) rootView.findViewById(id);
			if (updateStatusTextView == null) break missingId;
			id = R.id.labelHolder;
			RelativeLayout stateLayout = (RelativeLayout) rootView.findViewById(id);
			if (stateLayout == null) break missingId;
			id = R.id.stateLabel;
			TextView stateLabel = (TextView) rootView.findViewById(id);
			if (stateLabel == null) break missingId;
			id = R.id.labelGroup;
			LabelFlowGroupView labelFlowGroup = (LabelFlowGroupView) rootView.findViewById(id);
			if (labelFlowGroup == null) break missingId;
			id = R.id.toolbar;
			View toolbarView = rootView.findViewById(id);
			if (toolbarView == null) break missingId;
			// The toolbar gets its own binding, which provides the back icon and the subtitle that
			// initView sets.
			CompatToolbarBinding compatToolbar = CompatToolbarBinding.bind(toolbarView);
			return new RelativeLoadingBinding((RelativeLayout) rootView, loadingMask,
					submitButton, activeRecycler, activeIcon, activeLayout, categoryText,
					categoryArrow, categoryLayout, categoryTitle, bookImage, bookImageTitle,
					descriptionText, descriptionIcon, descriptionLayout, gradeTitle, gradeText,
					gradeHint, gradeLayout, labelTitle, labelIcon,
					labelLayout, nameText, nameHint, nameLayout,
					preferenceTitle, preferenceTextView, authorHint, genderLayout, stateTitle,
					updateStatusTextView, stateLayout, stateLabel, labelFlowGroup, compatToolbar);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void loadData() {
		// For an existing novel the form is filled from the message and the hint and arrow icons
		// are hidden. For a new novel only the default update status is set.
		if (getNovelMessage() != null) {
			((RelativeLoadingBinding) viewBinding).nameText.setText(getNovelMessage().getOther_name());
			((RelativeLoadingBinding) viewBinding).categoryText.setText(getNovelMessage().getCategory_name());
			((RelativeLoadingBinding) viewBinding).descriptionText.setText(TextUtils.isEmpty(getNovelMessage().getBook_desc()) ? mContext.getResources().getString(R.plurals.description_text) : getNovelMessage().getBook_desc());

			bookId = getNovelMessage().getBook_id();
			// Preference 1 maps to dismiss_runnable_text and any other value to
			// message_dismiss_runnable_text. These strings also key categoryMap, and submit maps
			// them back to 1 or 2.
			preferenceText = getNovelMessage().getPreference() == 1
					? mContext.getResources().getString(R.plurals.dismiss_runnable_text)
					: mContext.getResources().getString(R.plurals.message_dismiss_runnable_text);
			bookPic = getNovelMessage().getBook_pic();
			categoryName = getNovelMessage().getCategory_name();
			categoryId = Integer.valueOf(getNovelMessage().getCategory_id());
			// update_status 1 shows load_data_text and anything else shows update_title; submit
			// reverses this mapping.
			updateStatusText = getNovelMessage().getUpdate_status() == 1 ? mContext.getResources().getString(R.plurals.load_data_text) : mContext.getResources().getString(R.plurals.update_title);

			((RelativeLoadingBinding) viewBinding).preferenceText.setText(preferenceText);
			// The book's own preference is requested here, and both 1 and 2 are requested again
			// below, so each key of categoryMap ends up filled.
			presenter.loadCategory(getNovelMessage().getPreference() + "");
			ImageLoader.load(bookPic, ((RelativeLoadingBinding) viewBinding).bookImage, 5.0F, R.raw.ic_novel_info_activity, true);

			// 加载已选标签
			f.c.b.a.a.c("common/getLabels", "book_id", bookId, "book_type", "1").execute(new LabelListCallback(presenter));

			((RelativeLoadingBinding) viewBinding).nameHint.setVisibility(View.GONE);
			((RelativeLoadingBinding) viewBinding).authorHint.setVisibility(View.GONE);
			((RelativeLoadingBinding) viewBinding).categoryArrow.setVisibility(View.GONE);
			((RelativeLoadingBinding) viewBinding).gradeHint.setVisibility(View.GONE);
			((RelativeLoadingBinding) viewBinding).descriptionIcon.setImageResource(TextUtils.isEmpty(getNovelMessage().getBook_desc()) ? R.raw.ic_description_icon_2 : R.raw.ic_description_icon);
		} else {
			// A new novel starts with update_title, which submit sends as update_status 2.
			updateStatusText = mContext.getResources().getString(R.plurals.update_title);
		}

		((RelativeLoadingBinding) viewBinding).updateStatusText.setText(updateStatusText);
		// Both preference lists are requested whatever the current preference, so
		// categoryMap.get(preferenceText) can find a list for either value.
		presenter.loadCategory("1");
		presenter.loadCategory("2");
		// gradeId is always empty at this point, so the button starts at half alpha; showGrades
		// refreshes it when a selected grade arrives.
		refreshSubmitState();
		// Passing null creates the recycler's layout manager and adapter and starts the activity
		// call. This must come before any non-null bindActives call, because that call uses
		// activeAdapter.
		bindActives(null);

		// 加载内容分级
		// For a new book bookId is still "", so the request asks for grades with an empty book_id.
		f.c.b.a.a.k0("common/getContentGrade", "book_id", bookId).execute(new GradeListCallback(presenter));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		resultHelper.onRequestPermissionsResult(mContext, requestCode, permissions, grantResults);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Crop and gallery results reach the picker here, after the base class has handled them.
		resultHelper.onActivityResult(mContext, requestCode, resultCode, data);
	}


	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// The cases are the raw view ids mapped in initViewBinding. The overlay has no case, so
		// taps on it during loading fall to default and only reach tracking.
		switch (v.getId()) {
			// Cover image: a two-item dialog, with NovelInfoDialogClickListener receiving the
			// chosen item.
			case R.id.closeIcon: {
				AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
				alert.setTitle(mContext.getResources().getString(R.plurals.alert_2));
				//定义对话框内容
				String[] items = new String[]{mContext.getResources().getString(R.plurals.items), mContext.getResources().getString(R.plurals.items_2)};
				alert.setItems(items, new NovelInfoDialogClickListener(this));
				alert.create().show();
				break;
			}
			case R.id.footer: {
				// Set before launching, so update applies the next TextEvent to the description.
				editMode = 2;
				Intent intent = new Intent(mContext, EditInfoActivity.class);
				intent.putExtra("EDIT_TITLE", mContext.getResources().getString(R.plurals.novel_info_activity_text_6));
				// The current text, which is the placeholder when no description is set, is passed
				// as the starting content.
				intent.putExtra("EDIT_CONTENT", "" + ((RelativeLoadingBinding) viewBinding).descriptionText.getText());
				mContext.startActivity(intent);
				break;
			}
			case R.id.holder: {
				// Blocks the dialog when no preference is set or after onDestroy has cleared the
				// map.
				if (TextUtils.isEmpty(preferenceText) || categoryMap == null) {
					f.c.b.a.a.Y(mContext, R.plurals.novel_info_activity_text_7, 0);
					break;
				}

				// Looks up by the displayed preference string; a list that is missing or empty
				// shows a different message instead of the dialog.
				List<CategoryEntity> categoryList = categoryMap.get(preferenceText);
				if (categoryList != null && categoryList.size() != 0) {
					CategoryListDialog dialog = new CategoryListDialog();

					Bundle bundle = new Bundle();
					bundle.putSerializable("category", (Serializable) categoryList);
					dialog.setArguments(bundle);

					// commitAllowingStateLoss does not throw after state is saved and only
					// schedules the add, so the listener assigned below is in place before the
					// dialog is attached.
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.add(dialog, "category");
					fragmentTransaction.commitAllowingStateLoss();

					//设置成功回调
					dialog.listener = new NovelInfoCallback(this);
				} else {
					f.c.b.a.a.Y(mContext, R.plurals.novel_info_activity_text_5, 0);
				}
				break;
			}
			case R.id.bottomHolder: {
				Intent intent = new Intent(mContext, AddGradeActivity.class);
				// gradeList is still null if showGrades has not run yet, and the extra then holds
				// null.
				intent.putExtra("grade", (Serializable) gradeList);
				mContext.startActivity(intent);
				break;
			}
			case R.id.infoContainer: {
				Intent intent = new Intent(mContext, AddLabelActivity.class);
				// The label ids go as a Serializable HashSet, with BOOK_TYPE fixed at 1, the same
				// value used when labels are loaded.
				intent.putExtra("selectLabels", (Serializable) labelIds);
				intent.putExtra("BOOK_ID", bookId);
				intent.putExtra("BOOK_TYPE", "1");
				mContext.startActivity(intent);
				break;
			}
			case R.id.tagHolder: {
				// Routes the next TextEvent to the name field.
				editMode = 1;
				Intent intent = new Intent(mContext, EditInfoActivity.class);
				intent.putExtra("EDIT_TITLE", mContext.getResources().getString(R.plurals.novel_info_activity_text));
				intent.putExtra("EDIT_CONTENT", "" + ((RelativeLoadingBinding) viewBinding).nameText.getText());
				mContext.startActivity(intent);
				break;
			}
			case R.id.rightHolder: {
				//性别选择
				BottomSheetDialog bottomSheetDialog = BottomSheetDialog.newInstance();
				FragmentTransaction bottomTransaction = getSupportFragmentManager().beginTransaction();
				bottomTransaction.add(bottomSheetDialog, "sex_select");
				bottomTransaction.commitAllowingStateLoss();
				// The callback is assigned after the add is scheduled, as with the category
				// dialog.
				bottomSheetDialog.callback = new NovelInfoNameCallback(this);
				break;
			}
			case R.id.labelHolder: {
				//弹出小说是否结束标识
				DetailDialogFragment dialogFragment = new DetailDialogFragment();
				dialogFragment.setArguments(new Bundle());

				FragmentTransaction dialogTransaction = getSupportFragmentManager().beginTransaction();
				dialogTransaction.add(dialogFragment, "state");
				dialogTransaction.commitAllowingStateLoss();

				dialogFragment.callback = new NovelInfoUpdateCallback(this);
				break;
			}
			case R.id.homeWork: {
				Intent intent = new Intent(mContext, AddActiveActivity.class);
				// activeList is null until a list has been bound.
				intent.putExtra("active", (Serializable) activeList);
				mContext.startActivity(intent);
				break;
			}
			case R.id.loadingLayout:
				// Checks run in a fixed order and stop at the first gap, each toast naming its
				// field: name, preference, category, description, then grade. The description
				// counts as missing while it still equals the placeholder.
				if (TextUtils.isEmpty(((RelativeLoadingBinding) viewBinding).nameText.getText().toString())) {
					ToastUtils.show(String.format(
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_8),
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text)
					), 0);
				} else if (TextUtils.isEmpty(((RelativeLoadingBinding) viewBinding).preferenceText.getText().toString())) {
					ToastUtils.show(String.format(
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_8),
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_2)
					), 0);
				} else if (TextUtils.isEmpty(((RelativeLoadingBinding) viewBinding).categoryText.getText().toString())) {
					ToastUtils.show(String.format(
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_8),
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_4)
					), 0);
				} else if ((this.mContext.getResources().getString(R.plurals.description_text)).equals(((RelativeLoadingBinding) viewBinding).descriptionText.getText().toString())) {
					ToastUtils.show(String.format(
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_8),
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_6)
					), 0);
				} else if (TextUtils.isEmpty(gradeId)) {
					ToastUtils.show(String.format(
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_8),
							this.mContext.getResources().getString(R.plurals.novel_info_activity_text_3)
					), 0);
				} else {
					// Editing needs the stored book id, so jump type 3 without novel JSON stops
					// before loading starts.
					if (jumpType == 3 && getNovelMessage() == null) {
						f.c.b.a.a.Y(this.mContext, R.plurals.share_default_click_listener_toast, 0);
						break;
					}

					// The overlay becomes visible and takes taps while the button animates;
					// hideLoading or a result method resets both.
					setLoading(true);

					Map<String, String> params = new HashMap<>();
					params.put("book_pic", bookPic);
					params.put("other_name", ((RelativeLoadingBinding) viewBinding).nameText.getText() + "");
					// Reverses loadData's mapping: dismiss_runnable_text gives 1 and anything else
					// gives 2.
					params.put("preference", this.mContext.getResources().getString(R.plurals.dismiss_runnable_text).equals(preferenceText) ? "1" : "2");
					params.put("category_id", categoryId + "");
					params.put("book_desc", ((RelativeLoadingBinding) viewBinding).descriptionText.getText() + "");
					params.put("content_grade_id", gradeId);

					StringBuilder activeBuilder = new StringBuilder();
					StringBuilder labelBuilder = new StringBuilder();
					for (String activeId : activeIds) {
						activeBuilder.append(activeId);
						activeBuilder.append(",");
					}
					// Joins the ids with commas and drops the last comma. Example: ids 3 and 7
					// build "3,7," and send "3,7" (HashSet order, so possibly "7,3"); an empty set
					// sends an empty string.
					params.put("active_id", activeIds.size() > 0 ? activeBuilder.substring(0, activeBuilder.length() - 1) : "");
					for (String id : labelIds) {
						labelBuilder.append(id);
						labelBuilder.append(",");
					}
					params.put("label_ids", labelIds.size() > 0 ? labelBuilder.substring(0, labelBuilder.length() - 1) : "");

					// Create and edit use different endpoints and callbacks; only create adds
					// book_type, email and sign_name, and only edit adds book_id.
					if (jumpType == 1 || jumpType == 2) {
						params.put("book_type", "1");
						params.put("email", "");
						params.put("sign_name", "");
						params.put("update_status", this.mContext.getResources().getString(R.plurals.load_data_text).equals(updateStatusText) ? "1" : "2");
						RequestBuilder<ApiRequest> request = new ApiRequest("author/addNovel");
						request.params(params);
						request.execute(new AuthorInfoCallback(presenter));
					} else {
						// Because of the check above, getNovelMessage is not null here when
						// jumpType is 3.
						params.put("book_id", getNovelMessage().getBook_id());
						params.put("update_status", this.mContext.getResources().getString(R.plurals.load_data_text).equals(updateStatusText) ? "1" : "2");
						RequestBuilder<ApiRequest> request = new ApiRequest("author/editNovel");
						request.params(params);
						request.execute(new UpdateCallback(presenter));
					}
				}
				break;
			default:
				break;
		}
		// Runs after every click, including the cases that break early.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching the presenter and nulling categoryMap, which showCategories checks, keep late
		// category results from being stored after destroy.
		if (presenter != null)
			presenter.detach();
		if (categoryMap != null) {
			categoryMap.clear();
			categoryMap = null;
		}
	}

	/**
	 * Returns null whenever the JSON is empty, even if a message is cached; otherwise it parses
	 * once and reuses the cached result.
	 */
	public final AuthorEntity.NovelMessage getNovelMessage() {
		if (TextUtils.isEmpty(novelInfoJson))
			return null;

		if (novelMessage == null)
			novelMessage = (AuthorEntity.NovelMessage) AppHelper.getGson().fromJson(novelInfoJson, new com.google.gson.reflect.TypeToken<AuthorEntity.NovelMessage>() {}
					.getType());
		return novelMessage;
	}


	/**
	 * true shows the overlay and starts the button's loading state; false resets the button and
	 * hides the overlay.
	 */
	public final void setLoading(boolean isLoading) {
		if (isLoading) {
			((RelativeLoadingBinding) viewBinding).loadingMask.setVisibility(View.VISIBLE);
			((RelativeLoadingBinding) viewBinding).submitButton.startLoading();
		} else {
			((RelativeLoadingBinding) viewBinding).submitButton.resetState();
			((RelativeLoadingBinding) viewBinding).loadingMask.setVisibility(View.GONE);
		}
	}

	@Subscribe
	public void update(EventDispatcher event) {
		if (event instanceof TextEvent) {
			TextEvent textEvent = (TextEvent) event;
			// Blank text is ignored for the name and when editMode is 0, but for the description
			// it restores the placeholder. Example: "   " becomes description_text, which then
			// blocks submit.
			if (TextUtils.isEmpty(textEvent.text.trim()) && editMode != 2)
				return;

			if (editMode == 1) {
				//编辑小说名称
				((RelativeLoadingBinding) viewBinding).nameText.setText(textEvent.text);
				((RelativeLoadingBinding) viewBinding).nameHint.setVisibility(View.GONE);
				refreshSubmitState();
			} else if (editMode == 2) {
				//编辑小说简介
				((RelativeLoadingBinding) viewBinding).descriptionIcon.setImageResource(R.raw.ic_description_icon);
				if (TextUtils.isEmpty(textEvent.text.trim())) {
					((RelativeLoadingBinding) viewBinding).descriptionText.setText(mContext.getString(R.plurals.description_text));
				} else {
					((RelativeLoadingBinding) viewBinding).descriptionText.setText(textEvent.text);
				}

				refreshSubmitState();
			}
		} else if (event instanceof TitleContentEvent) {
			((RelativeLoadingBinding) viewBinding).gradeHint.setVisibility(View.GONE);
			((RelativeLoadingBinding) viewBinding).gradeText.setText(((TitleContentEvent) event).content);
			// The event's title carries the grade id and its content the shown text. The loop
			// marks each grade whose id equals gradeId with 1 and all the others with 0.
			gradeId = ((TitleContentEvent) event).title;

			refreshSubmitState();
			if (gradeList != null) {
				for (NovelGradeEntity entity : gradeList) {
					if (gradeId.equals(entity.getId())) {
						entity.setSelected(1);
					} else {
						entity.setSelected(0);
					}
				}
			}
		} else if (event instanceof LabelListEvent) {
			//更新标签
			((RelativeLoadingBinding) viewBinding).labelFlowGroup.removeAllViews();
			// Views and ids are cleared first so the event's list replaces the current labels
			// instead of adding to them.
			labelIds.clear();
			addLabels(((LabelListEvent) event).labels);
		} else if (event instanceof ActiveListEvent) {
			//更新活动列表
			activeIds.clear();
			// Both collections are cleared so the new list replaces the current activities instead
			// of adding to them.
			selectedActives.clear();
			bindActives(((ActiveListEvent) event).activeList);
		}
	}

	public final void refreshSubmitState() {
		// Uses the same conditions as the submit checks in onClick, without the jump-type check.
		// It only changes alpha, and the button stays clickable either way.
		boolean isVisible = !TextUtils.isEmpty(((RelativeLoadingBinding) viewBinding).nameText.getText().toString())
				&& !TextUtils.isEmpty(((RelativeLoadingBinding) viewBinding).preferenceText.getText().toString())
				&& !TextUtils.isEmpty(((RelativeLoadingBinding) viewBinding).categoryText.getText().toString())
				&& !(this.mContext.getResources().getString(R.plurals.description_text)).equals(((RelativeLoadingBinding) viewBinding).descriptionText.getText().toString())
				&& !TextUtils.isEmpty(gradeId);
		if (isVisible) {
			((RelativeLoadingBinding) viewBinding).submitButton.setAlpha(1f);
		} else {
			((RelativeLoadingBinding) viewBinding).submitButton.setAlpha(0.5f);
		}
	}

	@Override
	public void showUpdateResult(String title) {
		setLoading(false);
		EventBus eventBus = EventBusProvider.getInstance();
		// Listeners of NameEvent receive the returned title before this screen closes.
		EventSupport.subject.onNext(new NameEvent(title));
		finish();
	}

	@Override
	public void showAuthorInfo(String authorInfo) {
		setLoading(false);
		EventBus eventBus = EventBusProvider.getInstance();
		EventSupport.subject.onNext(new NameEvent());
		// The raw info string goes to AddNovelSuccessActivity under mCurrNovelInfo, and then this
		// screen finishes.
		Intent intent = new Intent(mContext, AddNovelSuccessActivity.class);
		intent.putExtra("mCurrNovelInfo", authorInfo);
		mContext.startActivity(intent);
		finish();
	}

	@Override//category
	public void showCategories(String id, List<CategoryEntity> categories) {
		if (categoryMap == null)
			return;

		// Id 1 is stored under dismiss_runnable_text and any other id under
		// message_dismiss_runnable_text, the same strings preferenceText takes, so the category
		// click finds the list.
		if ("1".equals(id))
			categoryMap.put(mContext.getResources().getString(R.plurals.dismiss_runnable_text), categories);
		else
			categoryMap.put(mContext.getResources().getString(R.plurals.message_dismiss_runnable_text), categories);
	}

	@Override//grade
	public void showGrades(List<NovelGradeEntity> grades) {
		this.gradeList = grades;
		// Every entry is checked, so if several have selected 1, the last one sets gradeId and the
		// shown text.
		for (NovelGradeEntity entity : grades) {
			if (entity.getSelected() == 1) {
				gradeId = entity.getId();

				//显示默认的分级
				((RelativeLoadingBinding) viewBinding).gradeText.setText(entity.getTitle());
				refreshSubmitState();
			}
		}
	}

	@Override
	public void showGradeError() {
		((RelativeLoadingBinding) viewBinding).gradeLayout.setVisibility(View.GONE);
	}

	@Override//label
	public void showLabels(List<NovelLabelEntity.LabelInfo> labels) {
		// An empty list hides the flow group and shows the empty icon, and labelIds keeps whatever
		// it already holds.
		if (labels.size() > 0) {
			addLabels(labels);
		} else {
			((RelativeLoadingBinding) viewBinding).labelFlowGroup.setVisibility(View.GONE);
			((RelativeLoadingBinding) viewBinding).labelIcon.setImageResource(R.raw.ic_description_icon_2);
		}
	}

	@Override
	public void showLabelError() {
		((RelativeLoadingBinding) viewBinding).labelLayout.setVisibility(View.GONE);
	}

	@Override//active
	public void showActives(List<NovelActiveEntity> activeList) {
		// An empty list hides the whole activity row, not just the recycler.
		if (activeList.size() > 0) {
			bindActives(activeList);
		} else {
			((RelativeLoadingBinding) viewBinding).activeLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void showActiveError() {
		((RelativeLoadingBinding) viewBinding).activeLayout.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		setLoading(false);
	}

	public final void bindActives(List<NovelActiveEntity> actives) {
		this.activeList = actives;
		// null means setup: build the adapter and start the activity call. The list itself arrives
		// later through showActives or an ActiveListEvent.
		if (activeList == null) {
			((RelativeLoadingBinding) viewBinding).activeRecycler.setLayoutManager(new LinearLayoutManager(mContext));
			activeAdapter = new NovelActiveAdapter();
			((RelativeLoadingBinding) viewBinding).activeRecycler.setAdapter(activeAdapter);

			// 加载活动列表
			f.c.b.a.a.k0("common/getActive", "book_id", bookId).execute(new ActiveListCallback(presenter));
		} else {
			// Only entries with selected 1 are kept, added to selectedActives and activeIds.
			// Callers clear both before binding a replacement list.
			for (NovelActiveEntity entity : activeList) {
				if (entity.getSelected() == 1) {
					selectedActives.add(entity);
					activeIds.add(entity.getId());
				}
			}

			if (selectedActives.size() > 0) {
				((RelativeLoadingBinding) viewBinding).activeIcon.setImageResource(R.raw.ic_description_icon);
				((RelativeLoadingBinding) viewBinding).activeRecycler.setVisibility(View.VISIBLE);
				// activeAdapter was created by the earlier bindActives(null) call.
				activeAdapter.replaceData(selectedActives);
			} else {
				((RelativeLoadingBinding) viewBinding).activeIcon.setImageResource(R.raw.ic_description_icon_2);
				((RelativeLoadingBinding) viewBinding).activeRecycler.setVisibility(View.GONE);
			}

			//如果是续写，并且活动有数据，就不能修改活动
			if (jumpType == 3 && selectedActives.size() > 0) {
				((RelativeLoadingBinding) viewBinding).activeLayout.setEnabled(false);
				((RelativeLoadingBinding) viewBinding).activeIcon.setVisibility(View.GONE);
			}
			// For jump type 3 the row is locked when activities are chosen and hidden when none
			// are.
			if (jumpType == 3 && selectedActives.size() == 0) {
				((RelativeLoadingBinding) viewBinding).activeLayout.setVisibility(View.GONE);
			}
		}
	}

	public final void addLabels(List<NovelLabelEntity.LabelInfo> labels) {
		// labelIds is a set, so a repeated id is kept once, while each entry of labels still gets
		// its own view below.
		for (NovelLabelEntity.LabelInfo label : labels)
			labelIds.add(label.getId());

		// Visibility follows labelIds, which may still hold earlier ids, not only this list.
		if (labelIds.size() > 0) {
			((RelativeLoadingBinding) viewBinding).labelFlowGroup.setVisibility(View.VISIBLE);
			((RelativeLoadingBinding) viewBinding).labelIcon.setImageResource(R.raw.ic_description_icon);
		} else {
			((RelativeLoadingBinding) viewBinding).labelFlowGroup.setVisibility(View.GONE);
			((RelativeLoadingBinding) viewBinding).labelIcon.setImageResource(R.raw.ic_description_icon_2);
		}

		// 设置样式
		LabelFlowGroupView labelFlowGroup = ((RelativeLoadingBinding) viewBinding).labelFlowGroup;
		// Normal and selected styles use the same background and the same text color.
		labelFlowGroup.normalBackground = R.drawable.bg_label_background;
		labelFlowGroup.normalTextColor = R.color.novel_info_activity_color;
		labelFlowGroup.selectedBackground = R.drawable.bg_label_background;
		labelFlowGroup.selectedTextColor = R.color.novel_info_activity_color;
		// Because selectable is set false here, the loop below always takes the plain-style
		// branch and adds no click handling.
		labelFlowGroup.selectable = false;

		for (int i = 0; i < labels.size(); i++) {
			NovelLabelEntity.LabelInfo child = labels.get(i);
			View layout = LayoutInflater.from(labelFlowGroup.getContext()).inflate(R.layout.novel_info_activity_layout, null);
			RelativeLayout labelLayout = (RelativeLayout) layout.findViewById(R.id.labelLayout);
			TextView labelText = (TextView) layout.findViewById(R.id.labelText);

			// The delete icon gets a LabelInfoRemoveListener that holds the group, this entry and
			// its inflated view.
			labelText.setText(child.getName());
			((ImageView) layout.findViewById(R.id.iconDelete)).setOnClickListener(new LabelInfoRemoveListener(labelFlowGroup, child, layout));

			// 点击item事件
			if (labelFlowGroup.selectable) {
				labelLayout.setTag(Boolean.FALSE);//设置自定义标识

				labelText.setTextColor(labelFlowGroup.getResources().getColor(labelFlowGroup.selectedTextColor));
				labelText.setBackgroundResource(labelFlowGroup.selectedBackground);
				labelLayout.setOnClickListener(new LabelGroupClickListener(labelFlowGroup, labelText, i));
			} else {
				labelText.setTextColor(labelFlowGroup.getResources().getColor(labelFlowGroup.normalTextColor));
				labelText.setBackgroundResource(labelFlowGroup.normalBackground);
			}

			labelFlowGroup.addView(layout);
		}

		((RelativeLoadingBinding) viewBinding).labelFlowGroup.setOnFlowClickListener(new LabelGroupListener(this));
	}

	/** The label group's listener: a label closed in the group leaves the chosen label ids. */
	public static final class LabelGroupListener implements LabelFlowGroupView.OnFlowClickListener {
		/**
		 * Kept only to reach labelIds; this listener does not touch the label's view.
		 */
		public final NovelInfoActivity activity;

		public LabelGroupListener(NovelInfoActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onLabelClick(NovelLabelEntity.LabelInfo labelInfo) {
			// Removing an id that is not present leaves the set unchanged.
			activity.labelIds.remove(labelInfo.getId());
		}
	}
}
