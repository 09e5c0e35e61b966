/*
 * Receives the detail list adapter's request for more rows. It only writes a debug log line.
 */
package app.charge.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.activity.DetailActivity;

import app.util.LogUtils;

public class DetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final DetailActivity activity;

    public DetailLoadMoreListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        LogUtils.debug("onLoadMoreRequested()...");
    }
}
