/*
 * Permission callback for the index screen. Once the requested permissions are granted, it starts
 * the scan through IndexActivity.invokeStartScan. The granted list itself is not inspected.
 */
package app.charge.listener;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class IndexPermissionGrantedCallback implements Action<List<String>> {

    public final IndexActivity activity;

    public IndexPermissionGrantedCallback(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        IndexActivity.invokeStartScan(activity);
    }
}
