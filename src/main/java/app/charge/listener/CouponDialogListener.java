/*
 * Handles the two buttons of the coupon image dialog on the activities center screen. Close only
 * dismisses the dialog. Confirm posts a newly built CouponInfoBean to the default EventBus, then
 * dismisses the dialog, then finishes the activity.
 */
package app.charge.listener;

import com.veldeza.scb_sj.bean.charge.CouponInfoBean;
import com.veldeza.scb_sj.module.charge.activity.ActivitiesCenterActivity;
import com.veldeza.scb_sj.widget.ImageDialog;

import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class CouponDialogListener implements ImageDialog.OnItemClickListener {

    public final ActivitiesCenterActivity activity;

    public CouponDialogListener(ActivitiesCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClick() {
        ActivitiesCenterActivity.imageDialogOf(activity).dismiss();
    }

    @Override
    public void onConfirmClick() {
        CouponInfoBean couponInfoBean = new CouponInfoBean();
        LogUtils.debug("couponInfoBean ===> " + couponInfoBean);
        EventBus.getDefault().post(couponInfoBean);
        ActivitiesCenterActivity.imageDialogOf(activity).dismiss();
        // Finishing happens last, after the post and the dismiss, so the activity is still alive
        // while those two steps run.
        activity.finish();
    }
}
