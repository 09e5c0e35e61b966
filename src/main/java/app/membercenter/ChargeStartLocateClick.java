/*
 * Starts a new location lookup through the fragment's location helper when the bound view is
 * clicked.
 */
package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

public class ChargeStartLocateClick implements View.OnClickListener {
    public final ChargeFragment fragment;

    public ChargeStartLocateClick(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while the helper is null. The label is set before start, so it reads as
        // locating while the lookup runs.
        if (ChargeFragment.getLocationHelper(this.fragment) != null) {
            ChargeFragment.getLocationText(this.fragment).setText("正在定位");
            ChargeFragment.getLocationHelper(this.fragment).start();
        }
    }
}
