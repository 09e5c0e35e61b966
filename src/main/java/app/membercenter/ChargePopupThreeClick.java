/*
 * Opens the fragment's zone menu when the bound view is clicked, shown as a drop-down anchored
 * beneath the fragment's header view.
 */
package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

public class ChargePopupThreeClick implements View.OnClickListener {
    public final ChargeFragment fragment;

    public ChargePopupThreeClick(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ChargeFragment.getZoneMenu(this.fragment).showAsDropDown(ChargeFragment.getHeaderView(this.fragment));
    }
}
