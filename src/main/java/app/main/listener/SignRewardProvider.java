/*
 * Renders a reward cell of the sign-in list as view type 1 with the sign_reward_item layout,
 * showing a SignDataEntity's coin reward and day label. The day-1 label is shortened when the
 * stored language equals English. Every cell placed before todayPosition shows the highlighted
 * background and the marker.
 */
package app.main.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class SignRewardProvider extends BaseItemProvider {

    public int todayPosition;

    public SignRewardProvider(int todayPosition) {
        this.todayPosition = todayPosition;
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.sign_reward_item;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        SignListEntity.SignDataEntity item = (SignListEntity.SignDataEntity) data;
        TextView tvSignDay = helper.getView(R.id.tv_sign_day);
        TextView tvSignCoupon = helper.getView(R.id.tv_sign_coupon);
        RelativeLayout rlSign = helper.getView(R.id.rl_reward);
        ImageView iv_sign_today = helper.getView(R.id.iv_sign_today);
        tvSignCoupon.setText(item.getSign_coupon() + "\t" + mContext.getString(R.string.coins));
        String signDay = String.format(mContext.getResources().getString(R.string.sign_day), item.getSign_day());

        LanguageType type = LanguageType.ENGLISH;
        // Reads LOCAL_LANGUAGE through AppHelper with the English code as the fallback argument,
        // then compares the result with that same code.
        String local_language = d.a0.AppHelper.getString("LOCAL_LANGUAGE", type.getLanguage());
        // in English, day 1 drops the last character of the label
        if (local_language.equals(type.getLanguage())) {
            if (item.getSign_day().equals("1")) {
                // The end index is length - 1, so the formatted label must be non-empty here or
                // substring throws.
                String s = signDay.substring(0, signDay.length() - 1);
                tvSignDay.setText(s);
            } else {
                tvSignDay.setText(signDay);
            }
        } else {
            tvSignDay.setText(signDay);
        }

        // Unlike SignDayProvider's single-cell match, this highlights every layout position below
        // todayPosition. With todayPosition 3, positions 0, 1 and 2 are highlighted.
        if (helper.getLayoutPosition() < todayPosition) {
            rlSign.setBackgroundResource(R.drawable.shape_ffdb57_ffb518);
            iv_sign_today.setVisibility(View.VISIBLE);
        } else {
            rlSign.setBackgroundResource(R.drawable.shape_e7e7e7_e7e7e7_13);
            iv_sign_today.setVisibility(View.GONE);
        }
    }
}
