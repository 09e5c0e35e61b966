/*
 * Maps the checked payment radio button onto PayDepositActivity.payType.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.activity.PayDepositActivity;

public class PayDepositCheckedListener implements RadioGroup.OnCheckedChangeListener{
    public final PayDepositActivity activity;

    public PayDepositCheckedListener(PayDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Alipay sets 2 and weixin sets 1. Any other checked id, including -1 when the group is
        // cleared, leaves payType as it was.
        switch (checkedId) {
            case R.id.rb_alipay:
                activity.payType = 2;
                break;
            case R.id.rb_weixin:
                activity.payType = 1;
                break;
        }
    }
}
