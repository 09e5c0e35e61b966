package app.charge.listener;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;

import f.r.a.a_2;
import f.r.a.b_2;

import java.util.List;

public class IndexPermissionGrantedCallback implements a_2<List<String>> {

    public final IndexActivity activity;

    public IndexPermissionGrantedCallback(IndexActivity activity) {
        this.activity = activity;
    }

    /**
     * When b_2.c returns true for these permissions, shows the permanently-denied dialog.
     * Otherwise it goes back to IndexActivity's permission request.
     */
    @Override
    public void r(List<String> permissions) {
        if (b_2.c(IndexActivity.contextOf(activity), permissions)) {
            activity.showPermanentlyDeniedDialog(IndexActivity.appContextOf(activity), permissions);
        } else {
            IndexActivity.invokeRequestPermission(activity);
        }
    }
}
