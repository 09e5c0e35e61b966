/*
 * Click handler that only calls goBack on the HomeOilActivity it was built with.
 */
package app.oil;

import android.view.View;

import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;

public class BackClickListener implements View.OnClickListener {

    public final HomeOilActivity activity;

    public BackClickListener(HomeOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }

}
