/*
 * Load-more callback for the order list that, when BaseQuickAdapter asks for more rows, only
 * writes a debug log; it fetches nothing and reports no result back to the adapter.
 */
package app.charge.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.activity.OrderListActivity;

import app.util.LogUtils;

public class OrderListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final OrderListActivity activity;

    public OrderListLoadMoreListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        LogUtils.debug("onLoadMoreRequested()...");
    }
}
