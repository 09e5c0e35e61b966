/*
 * Receives the activities list adapter's request for the next page. It only writes a debug log
 * line.
 */
package app.charge.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.activity.ActivitiesCenterActivity;

import app.util.LogUtils;

public class ActivitiesLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final ActivitiesCenterActivity activity;

    public ActivitiesLoadMoreListener(ActivitiesCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        LogUtils.debug("onLoadMoreRequested()...");
    }
}
