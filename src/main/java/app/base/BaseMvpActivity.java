/*
 * Activity base that builds its presenter in the initPresenter hook and attaches itself as the
 * view, skipping a null presenter. On destroy it detaches and clears the presenter and releases
 * the view bindings.
 */
package app.base;

import app.mvp.base.BaseView;
import app.mvp.base.Presenter;

public abstract  class BaseMvpActivity<P extends Presenter> extends BaseActivity implements BaseView {
    public P presenter;

    public abstract P createPresenter();
    @Override
    public void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
