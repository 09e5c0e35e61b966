/*
 * Reports the result of a SettingPresenter request on the main thread, hiding loading first on
 * every path that reaches the view.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LogoutObserver implements SingleObserver<String> {

  /**
   * Supplies the view and the disposable container. The view is fetched again on every callback.
   */
  private final SettingPresenter presenter;

  public LogoutObserver(SettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // The presenter keeps this subscription with its others.
    this.presenter.addDisposable(d);
  }

  /**
   * The returned string is not used. Any success simply switches the view to its empty state.
   */
  @Override
  public void onSuccess(String t) {
    if (presenter.isViewAttached()) {
      presenter.getView().hideLoading();
      presenter.getView().showPersonalEmpty();
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.isViewAttached()) {
      // Loading is cleared before either failure state is shown. A detached view gets nothing.
      presenter.getView().hideLoading();
      // An ApiException shows its message. Other failures offer a refresh instead.
      if (e instanceof ApiException) {
        presenter.getView().showPersonalError(e.getMessage());
      } else {
        presenter.getView().showPersonalRefresh();
      }
    }
  }

}
