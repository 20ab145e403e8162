/*
 * Sends a debounced recharge item click to the adapter's rechargeListener, along with the entity
 * fixed when the listener was built.
 */
package app.main.listener;

import android.view.View;

import com.evvodex.vixs.main.adapter.UserRechargeAdapter;
import com.evvodex.vixs.main.entity.RechargeEntity;

import app.util.DebouncedClickListener;

public class RechargeItemClickListener extends DebouncedClickListener {
    public final UserRechargeAdapter adapter;
    public final RechargeEntity entity;

    public RechargeItemClickListener(UserRechargeAdapter adapter, RechargeEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The check happens on each click: with no listener registered the click is ignored, and
        // one set later is honored.
        if (adapter.rechargeListener != null) {
            adapter.rechargeListener.onRechargeSelected(entity);
        }
    }
}
