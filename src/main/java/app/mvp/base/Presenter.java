/*
 * Lifecycle contract pairing attachView with detachView, implemented by BasePresenter.
 */
package app.mvp.base;

public interface Presenter<V extends BaseView> {
    void attachView(V view);
    void detachView();
}
