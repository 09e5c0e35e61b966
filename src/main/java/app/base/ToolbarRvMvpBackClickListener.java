/*
 * Click listener that calls onBackPressed on the held ToolbarWithRvMVPActivity, so tapping the
 * bound view behaves like pressing back.
 */
package app.base;

import android.view.View;

import com.veldeza.scb_sj.base.ToolbarWithRvMVPActivity;

public class ToolbarRvMvpBackClickListener implements View.OnClickListener{
    public final ToolbarWithRvMVPActivity activity ;
    public ToolbarRvMvpBackClickListener(ToolbarWithRvMVPActivity activity){
        this.activity = activity ;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
