/*
 * Runs the countdown on the phone-update screen's verification-code button: each tick shows the
 * whole seconds left, and the end puts back the send label and enables the button again.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.activity.UpdataPhoneActivity;

import java.util.Locale;

import app.util.LogUtils;

public class PhoneCodeCountDownTimer extends CountDownTimer {
  public final UpdataPhoneActivity phoneActivity;

  public PhoneCodeCountDownTimer(UpdataPhoneActivity phoneActivity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.phoneActivity = phoneActivity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // No label is written once the activity is finishing.
    if (!phoneActivity.isFinishing()) {
      LogUtils.debug("millisUntilFinished = " + millisUntilFinished);

      // Truncating division: 1,500 ms left shows 1.
      int secondsUntilFinished = (int) (millisUntilFinished / 1000);
      phoneActivity.btnVerificationCode.setText(
          String.format(Locale.CHINA, phoneActivity.getString(R.string.count_down), secondsUntilFinished));
    }
  }

  @Override
  public void onFinish() {
    phoneActivity.btnVerificationCode.setText(phoneActivity.getString(R.string.send_verification_code));
    phoneActivity.btnVerificationCode.setEnabled(true);
  }
}
