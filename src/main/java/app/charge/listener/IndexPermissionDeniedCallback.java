package app.charge.listener;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class IndexPermissionDeniedCallback implements Action<List<String>> {

    public final IndexActivity activity;

    public IndexPermissionDeniedCallback(IndexActivity activity) {
        this.activity = activity;
    }

    /**
     * When hasAlwaysDeniedPermission returns true for these permissions, shows the permanently-denied dialog.
     * Otherwise it goes back to IndexActivity's permission request.
     */
    @Override
    public void onAction(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(IndexActivity.contextOf(activity), permissions)) {
            activity.showPermanentlyDeniedDialog(IndexActivity.contextOf(activity), permissions);
        } else {
            IndexActivity.invokeRequestPermission(activity);
        }
    }
}
