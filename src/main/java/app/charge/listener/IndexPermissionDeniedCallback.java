package app.charge.listener;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;

import f.r.a.a_2;

import java.util.List;

public class IndexPermissionDeniedCallback implements a_2<List<String>> {

    public final IndexActivity activity;

    public IndexPermissionDeniedCallback(IndexActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the list and goes straight to IndexActivity's scan start.
     */
    @Override
    public void r(List<String> permissions) {
        IndexActivity.invokeStartScan(activity);
    }
}
