/*
 * Writes the date chosen in a DatePickerDialog into the activity's year, month and day text views.
 */
package app.ui.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.veldeza.scb_sj.activity.RealNameAuthenticationActivity;

import java.util.Locale;

public class RealNameDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final RealNameAuthenticationActivity activity;

    public RealNameDatePickerListener(RealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.tvJqxYear.setText(String.valueOf(year));
        // monthOfYear counts from 0, so 1 is added first. Values under 10 get a leading zero:
        // March 5 gives monthOfYear 2, so the month shows "03" and the day shows "05". December
        // gives "12".
        activity.tvJqxMonth.setText((monthOfYear + 1) >= 10 ? String.valueOf(monthOfYear + 1) : String.format(Locale.CHINA, "0%d", monthOfYear + 1));
        activity.tvJqxDay.setText(dayOfMonth >= 10 ? String.valueOf(dayOfMonth) : String.format(Locale.CHINA, "0%d", dayOfMonth));
    }
}
