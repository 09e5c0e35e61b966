/*
 * Answers the deal record adapter's load-more request by only writing a log line, so no further
 * records are loaded or appended here.
 */
package app.membercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.fragment.DealRecordFragment;

import app.util.LogUtils;

public class DealRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final DealRecordFragment fragment;

    public DealRecordLoadMoreListener(DealRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        String message = "onLoadMoreRequested()...";
        LogUtils.debug(message);
    }
}
