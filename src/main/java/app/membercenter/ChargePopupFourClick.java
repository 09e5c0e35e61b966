/*
 * Opens the fragment's charge type menu when the bound view is clicked, shown as a drop-down
 * anchored beneath the fragment's header view.
 */
package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

public class ChargePopupFourClick implements View.OnClickListener {
    public final ChargeFragment fragment;

    public ChargePopupFourClick(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ChargeFragment.getChargeTypeMenu(this.fragment).showAsDropDown(ChargeFragment.getHeaderView(this.fragment));
    }
}
