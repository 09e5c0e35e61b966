/*
 * Click listener that calls onBackPressed on the held ToolbarMVPActivity, so tapping the bound
 * view behaves like pressing back.
 */
package app.base;

import android.view.View;

import com.veldeza.scb_sj.base.ToolbarMVPActivity;

public class ToolbarMvpBackClickListener implements View.OnClickListener{
    public final ToolbarMVPActivity activity ;
    public ToolbarMvpBackClickListener(ToolbarMVPActivity activity){
        this.activity = activity ;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
