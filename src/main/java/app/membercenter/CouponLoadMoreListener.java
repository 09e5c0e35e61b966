/*
 * Answers the coupon adapter's load-more request by only writing a log line, so no further page is
 * loaded or appended here.
 */
package app.membercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.fragment.CouponListFragment;

import app.util.LogUtils;

public class CouponLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CouponListFragment fragment;

    public CouponLoadMoreListener(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        String message = "onLoadMoreRequested()...";
        LogUtils.debug(message);
    }
}
