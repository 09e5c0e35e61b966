/*
 * Click listener that calls onBackPressed on the held ToolbarActivity, so tapping the bound view
 * behaves like pressing back.
 */
package app.base;

import android.view.View;

import com.veldeza.scb_sj.base.ToolbarActivity;

public class ToolbarBackClickListener implements View.OnClickListener{
    public final ToolbarActivity activity ;
    public ToolbarBackClickListener(ToolbarActivity activity){
        this.activity = activity ;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
