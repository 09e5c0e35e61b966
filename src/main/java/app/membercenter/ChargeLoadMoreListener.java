/*
 * Answers the charge adapter's load-more request by only writing a log line; nothing is fetched or
 * appended here.
 */
package app.membercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

import app.util.LogUtils;

public class ChargeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ChargeFragment fragment;

    public ChargeLoadMoreListener(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        String message = "onLoadMoreRequested()...";
        LogUtils.debug(message);
    }
}
