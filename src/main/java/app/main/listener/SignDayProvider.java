/*
 * Renders a day cell of the sign-in list as view type 2 with the sign_day_item layout. Each cell
 * shows the day label, the coin reward and the multiplier from a SignDataEntity. The one cell
 * matching todayPosition gets the highlighted background and the today marker.
 */
package app.main.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class SignDayProvider extends BaseItemProvider {

    /**
     * One-based: the highlighted cell sits at layout position todayPosition - 1.
     */
    public int todayPosition;

    public SignDayProvider(int todayPosition) {
        this.todayPosition = todayPosition;
    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.sign_day_item;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // The adapter must send only SignDataEntity items to this view type, or the cast throws
        // ClassCastException.
        SignListEntity.SignDataEntity item = (SignListEntity.SignDataEntity) data;
        TextView tv_sign_day = helper.getView(R.id.tv_sign_day);
        TextView tv_sign_multiple = helper.getView(R.id.tv_sign_multiple);
        TextView tv_sign_coupon = helper.getView(R.id.tv_sign_coupon);
        ImageView iv_sign_today = helper.getView(R.id.iv_sign_today);
        RelativeLayout rl_sign = helper.getView(R.id.rl_sign);
        tv_sign_day.setText(String.format(mContext.getResources()
                .getString(R.string.sign_day), item.getSign_day()));
        tv_sign_coupon.setText(item.getSign_coupon() + "\t" + mContext.getString(R.string.coins));
        tv_sign_multiple.setText(String.format(mContext.getResources()
                .getString(R.string.sign_multiple), item.getSign_multiple() + ""));
        // With todayPosition 3, only layout position 2 is highlighted. Every other cell resets
        // both its background and its marker, so recycled views keep no stale highlight.
        if (helper.getLayoutPosition() == todayPosition - 1) {
            rl_sign.setBackgroundResource(R.drawable.shape_ffdb57_ffb518_13);
            iv_sign_today.setVisibility(View.VISIBLE);
        } else {
            iv_sign_today.setVisibility(View.GONE);
            rl_sign.setBackgroundResource(R.drawable.shape_e7e7e7_e7e7e7_13);
        }
    }
}
