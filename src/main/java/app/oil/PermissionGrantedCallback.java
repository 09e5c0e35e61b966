/*
 * Runs when permissions are granted. It calls HomeOilActivity.reload and does not inspect the list
 * of granted permissions.
 */
package app.oil;

import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;
import com.yanzhenjie.permission.Action;

import java.util.List;

public class PermissionGrantedCallback implements Action<List<String>> {

    public final HomeOilActivity activity;

    public PermissionGrantedCallback(HomeOilActivity activity) {
        this.activity = activity;
    }

    //权限申请成功后回调该方法
    @Override
    public void onAction(List<String> permissions) {
        HomeOilActivity.reload(activity);
    }
}
