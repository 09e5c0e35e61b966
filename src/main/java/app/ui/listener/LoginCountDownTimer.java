/*
 * Counts down on the login screen's verification-code button: each tick writes the whole seconds
 * left into the button label, and the end restores the send label and re-enables the button.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.activity.LoginActivity;

import java.util.Locale;

import app.util.LogUtils;

public class LoginCountDownTimer extends CountDownTimer {

  public final LoginActivity loginActivity;

  public LoginCountDownTimer(LoginActivity loginActivity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.loginActivity = loginActivity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Ticks are skipped once the activity is finishing, so no label is written for a closing
    // screen.
    if (!loginActivity.isFinishing()) {
      LogUtils.debug("millisUntilFinished = " + millisUntilFinished);

      // Integer division truncates: 59,999 ms left shows 59.
      int secondsUntilFinished = (int) (millisUntilFinished / 1000);
      loginActivity.btnVerificationCode.setText(
          String.format(Locale.CHINA, loginActivity.getString(R.string.count_down), secondsUntilFinished));
    }
  }

  @Override
  public void onFinish() {
    loginActivity.btnVerificationCode.setText(loginActivity.getString(R.string.send_verification_code));
    loginActivity.btnVerificationCode.setEnabled(true);
  }
}
