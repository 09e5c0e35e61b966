/*
 * Observer for the welcome screen's startup stream: only onComplete acts, choosing the next screen
 * by whether a stored user key exists and then finishing the welcome activity. The other callbacks
 * just log.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.veldeza.scb_sj.activity.IndexActivity;
import com.veldeza.scb_sj.activity.LoginActivity;
import com.veldeza.scb_sj.activity.WelcomeActivity;

import app.storage.PreferenceCache;
import app.util.LogUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WelcomeSubscriber implements Observer<String> {

  public final WelcomeActivity welcomeActivity;

  public WelcomeSubscriber(WelcomeActivity welcomeActivity) {
    this.welcomeActivity = welcomeActivity;
  }

  @Override
  public void onSubscribe(Disposable d) {
    LogUtils.debug("onSubscribe...");
  }

  @Override
  public void onNext(String value) {
    LogUtils.debug("onNext..." + value + Thread.currentThread().getName());
  }

  @Override
  public void onError(Throwable e) {
    // Errors are only logged, and a stream ending in error never calls onComplete, so no
    // navigation happens from here.
    LogUtils.debug("onError...");
  }

  @Override
  public void onComplete() {
    LogUtils.debug("onComplete..." + Thread.currentThread().getName());
    String userKey = PreferenceCache.getInstance().getValue("user_key");
    LogUtils.debug(userKey);
    Intent intent;
    // Null and zero-length values both go to login.
    if (TextUtils.isEmpty(userKey)) {
      intent = new Intent(welcomeActivity, LoginActivity.class);
    } else {
      intent = new Intent(welcomeActivity, IndexActivity.class);
      intent.putExtra("from_type", 10);
    }
    welcomeActivity.startActivity(intent);
    // Finishing after starting the next screen takes welcome out of the back stack.
    welcomeActivity.finish();
  }
}
