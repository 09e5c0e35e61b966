/*
 * Sends the logout request through the shared ApiClient and hands the unwrapped reply to a
 * LogoutObserver bound to this presenter.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.SettingView;
import app.mvp.contract.SettingContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

public class SettingPresenter extends BasePresenter<SettingView> implements SettingContract {

  /**
   * Only the view's loading, empty and error states react. The response text itself is never
   * displayed.
   */
  public void logout() {
    // The reply is held back 500 ms before MessageUnwrapper maps it. The request is subscribed on
    // the io scheduler, and the observer runs on the Android main thread, where view calls must
    // happen.
    ApiClient.getInstance()
        .getUserApi()
        .logout()
        .delay(500L, TimeUnit.MILLISECONDS)
        .map(new MessageUnwrapper<>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LogoutObserver(this));
  }

}
