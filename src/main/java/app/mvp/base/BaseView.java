/*
 * Root view type; Presenter and BasePresenter accept only its subtypes as views.
 */
package app.mvp.base;

public interface BaseView {
    void hideLoading();
}
