/*
 * Registers as the recharge fragment's NestedScrollView scroll listener; onScrollChange takes no
 * action on any scroll.
 */
package app.membercenter;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.veldeza.scb_sj.module.charge.fragment.RechargeFragment;

public class RechargeScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final RechargeFragment fragment;

    public RechargeScrollListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
