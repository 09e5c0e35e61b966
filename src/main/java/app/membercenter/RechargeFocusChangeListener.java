/*
 * Moves focus to the fragment's mGroupRecharge when the watched view loses focus. Every focus
 * change is logged.
 */
package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.RechargeFragment;

import app.util.LogUtils;

public class RechargeFocusChangeListener implements View.OnFocusChangeListener {
    public final RechargeFragment fragment;

    public RechargeFocusChangeListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        LogUtils.debug("失去焦点了 b ===> " + hasFocus);
        // Gaining focus needs no action. When focus is lost, the group requests focus and is then
        // made focusable in touch mode.
        if (!hasFocus) {
            this.fragment.mGroupRecharge.requestFocus();
            this.fragment.mGroupRecharge.setFocusableInTouchMode(true);
        }
    }
}
