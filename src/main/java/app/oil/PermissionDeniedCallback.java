/*
 * Runs when permissions are denied. It shows the please-grant-permissions toast and finishes
 * HomeOilActivity, ignoring which permissions were refused.
 */
package app.oil;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;
import com.yanzhenjie.permission.Action;

import app.util.ToastUtils;

import java.util.List;

public class PermissionDeniedCallback implements Action<List<String>> {

    public final HomeOilActivity activity;

    public PermissionDeniedCallback(HomeOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        ToastUtils.showToast(R.string.text_please_granted_permissions);
        activity.finish();
    }
}
