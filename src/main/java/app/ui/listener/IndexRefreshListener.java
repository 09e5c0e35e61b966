/*
 * Answers a pull on a SmartRefreshLayout by asking the presenter to check the app version; the
 * refreshLayout argument is not touched here.
 */
package app.ui.listener;

import com.veldeza.scb_sj.activity.IndexActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 回调时调用 presenter 的 checkVersion
 */
public class IndexRefreshListener implements OnRefreshListener {

    public final IndexActivity activity;

    public IndexRefreshListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.presenter.checkVersion();
    }
}
