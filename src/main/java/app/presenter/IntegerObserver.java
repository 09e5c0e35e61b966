package app.presenter;

import h.a.b.b_2;
import h.a.q_2;

/**
 * Ignores both the value and any error; only c has an effect, through addDisposable.
 */
public class IntegerObserver implements q_2<Integer> {

    public final CachePresenter presenter;

    public IntegerObserver(CachePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void h(Integer integer) {}

    @Override
    public void onError(Throwable e) {}
}
