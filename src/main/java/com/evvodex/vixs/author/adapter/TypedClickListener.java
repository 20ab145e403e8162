/*
 * One click listener class serves several screens: the kind number picks a branch in onClick,
 * which casts target to the owning screen or adapter and data to the clicked item. Kinds 0 and 6
 * forward the item to a listener the adapter holds, and kind 0 also makes the clicked grade the
 * only selected one. Kinds 1, 2 and 5 and the default hand both objects to a static method of the
 * target's class. Kind 3 opens the screen named by a BogoOfferEntity's type id, and kind 4 opens
 * book detail for a shelf banner and posts a stat. Whoever builds an instance must pair the kind
 * with target and data of the matching types.
 */
package com.evvodex.vixs.author.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.contribute.entity.NovelGradeEntity;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.view.RechargeDialog;
import com.evvodex.vixs.dialog.BogoOfferDialog;
import com.evvodex.vixs.guide.adapter.LanguageAdapter;
import com.evvodex.vixs.guide.entity.LanguageEntity;
import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.BogoOfferEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.evvodex.vixs.main.fragment.ReadHistoryFragment;
import com.evvodex.vixs.task.TaskActivity;
import com.linecorp.linesdk.widget.LoginButton;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

public final class TypedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes data, the reverse of the field
     * declaration order, so callers pass the owner before the item.
     */
    public TypedClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AuthorAddGradeAdapter adapter = (AuthorAddGradeAdapter) this.target;
                AuthorAddGradeAdapter.OnClickListener listener = adapter.onGradeClickListener;
                NovelGradeEntity entity = (NovelGradeEntity) this.data;
                // The listener is told before the flags are reset, so during the callback the
                // grade list still holds its previous selection.
                if (listener != null) {
                    listener.onGradeSelected(entity);
                }
                // Clearing every grade and then setting only the clicked one keeps exactly one
                // grade selected; e.g. with grades A and B and A selected, clicking B leaves A at
                // 0 and B at 1.
                for (NovelGradeEntity grade : adapter.getData()) {
                    grade.setSelected(0);
                }
                entity.setSelected(1);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1:
                BookDetail2Activity.openAuthor((BookDetail2Activity) this.target, (BookDetailEntity) this.data);
                return;
            case 2:
                TalveTixAdapter.openClassifyList((TalveTixAdapter) this.target, (TalveTixBean) this.data);
                return;
            case 3: {
                BogoOfferDialog dialog = (BogoOfferDialog) this.target;
                // With no host activity nothing opens, and the dialog is not dismissed either.
                if (dialog.getActivity() != null) {
                    FragmentActivity activity = dialog.getActivity();
                    BogoOfferEntity entity = (BogoOfferEntity) this.data;
                    String typeId = entity.getTypeId();
                    // Concatenating with an empty string turns the book id and position into text,
                    // since the launch and recharge calls below take them as String.
                    String bookId = "" + entity.getBookId();
                    String position = "" + entity.getPosition();
                    String url = entity.getUrl();
                    // A switch on a String throws NullPointerException for a null type id; an
                    // unlisted type id falls to default, opens nothing, and the dialog is still
                    // dismissed.
                    switch (typeId) {
                        case "detail_page":
                            BookDetail2Activity.launch(activity, bookId, 1, SourceEnum.BOOK_STORE.getType(),
                                    SourceSubEnum.OTHERS.getType(), 0L, OperateEnum.MORE_BOOK.getId(), 0,
                                    new SensorsBookParams(null));
                            break;
                        case "external_browser":
                            ContentUtil.openUrlInBrowser(activity, url);
                            break;
                        case "internal_browser":
                            WebViewActivity.intoWeb(activity, "", url);
                            break;
                        case "floating_recharge_page":
                            new RechargeDialog(activity, false, position, null).show();
                            break;
                        case "big_recharge_page": {
                            // A new order and sensors object are built on each click and reach
                            // UserRechargeActivity only through the intent extras.
                            OrderLocalEntity order = new OrderLocalEntity();
                            order.setChannel("user_center");
                            RechargeSensorsData sensorsData = new RechargeSensorsData();
                            order.setActive_id("1");
                            Intent intent = new Intent(activity, UserRechargeActivity.class);
                            intent.putExtra("LOCAL_ORDER", order);
                            intent.putExtra("sensors_data", sensorsData);
                            intent.putExtra("buyPosition", "1");
                            activity.startActivity(intent);
                            break;
                        }
                        case "task_page":
                            activity.startActivity(new Intent(activity, TaskActivity.class));
                            break;
                        case "novel_reader":
                            ContentUtil.jumpReader(activity, bookId, 1, 0, true, new SensorsBookParams(null));
                            break;
                        default:
                            break;
                    }
                    dialog.dismiss();
                }
                return;
            }
            case 4: {
                ReadHistoryFragment fragment = (ReadHistoryFragment) this.target;
                RackBannerEntity entity = (RackBannerEntity) this.data;
                // Any book type other than 1 is launched as type 2; e.g. a banner with book type 3
                // opens as 2.
                int bookType = entity.getBook_type() == 1 ? 1 : 2;
                Context context = fragment.getContext();
                // falls back to 0 when the item id is not a number
                long itemId = 0L;
                try {
                    itemId = Long.valueOf(entity.getItem_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                OperateEnum operate = OperateEnum.RACK_CARD_BANNER;
                BookDetail2Activity.launch(context, entity.getBook_id(), bookType, SourceEnum.BOOK_RANK.getType(),
                        SourceSubEnum.RANK_BANNER.getType(), itemId, operate.getId(), 0,
                        new SensorsBookParams("read_bookself_banner"));
                // The stat is posted after the detail screen is launched, and it takes the raw
                // item id string rather than the parsed number.
                AnalyticsPool.postDiscoverStat(0, 1, 5, entity.getItem_id(), entity.getBook_id());
                // The event bean is filled from the banner, with both category and tag ids taken
                // from its labels and the position index fixed at 0.
                EventDataBean bean = new EventDataBean();
                bean.book_id = entity.getBook_id();
                bean.book_type = "" + entity.getBook_type();
                bean.link_url = entity.getUrl();
                bean.category_id = entity.getLabels();
                bean.tag_id = entity.getLabels();
                bean.recommend_type = "" + entity.getAccess_type();
                bean.plate_id = operate.getId();
                bean.position_index = "0";
                return;
            }
            case 5:
                // Hands the group, the tapped radio button and the clicked view to a static helper
                // of the target's class.
                FeedBackLinerLayout.b((FeedBackLinerLayout) this.target, (RadioButton) this.data, view);
                return;
            case 6: {
                // The listener is read at click time, so one set on the adapter after this object
                // was built is still used; with none set, the click does nothing.
                LanguageAdapter.OnClickListener listener = ((LanguageAdapter) this.target).clickListener;
                if (listener != null) {
                    listener.onLanguageClick((LanguageEntity) this.data);
                }
                return;
            }
            // Every kind other than 0 to 6 lands here, so its target must be a LoginButton and its
            // data a View.OnClickListener, or the casts throw ClassCastException.
            default:
                LoginButton.e((LoginButton) this.target, (View.OnClickListener) this.data, view);
                return;
        }
    }
}
