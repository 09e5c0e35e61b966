/*
 * Handles child-view clicks in the activity list of ActivitiesCenterActivity: every clicked child
 * id is logged, and only the tv_submit view opens the dialog that imageDialogOf builds for the
 * held activity.
 */
package app.charge.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.module.charge.activity.ActivitiesCenterActivity;

import app.util.LogUtils;

/**
 * "立即领取" on an activity coupon shows the coupon dialog; its confirm posts the coupon (see
 * CouponDialogListener).
 */
public class ActivitiesChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final ActivitiesCenterActivity activity;

    public ActivitiesChildClickListener(ActivitiesCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This logs every child id, including the ones the check below ignores.
        LogUtils.debug(view.getId() + "点击了子view");
        // The adapter and position are not read, so every row's submit view opens the same dialog.
        if (view.getId() == R.id.tv_submit) {
            ActivitiesCenterActivity.imageDialogOf(activity).show();
        }
    }
}
