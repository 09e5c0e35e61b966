package app.ui.listener;

import com.veldeza.scb_sj.activity.IndexActivity;

import app.presenter.HomePresenter;
import f.m.a.a.c.a.f_2;
import f.m.a.a.c.d.g_2;

/**
 * 回调时调用 presenter 的 checkVersion
 */
public class IndexRefreshListener implements g_2 {

    public final IndexActivity activity;

    public IndexRefreshListener(IndexActivity activity) {
        this.activity = activity;
    }

    /**
     * Each refresh callback from the layout runs a version check instead of reloading the list,
     * and the layout argument is ignored.
     */
    @Override
    public void a(f_2 refreshLayout) {
        ((HomePresenter) IndexActivity.getPresenterForRefresh(activity)).checkVersion();
    }
}
