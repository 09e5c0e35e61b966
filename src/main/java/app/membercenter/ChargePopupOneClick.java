/*
 * Opens the fragment's sort menu on click, shown as a drop-down anchored beneath the fragment's
 * header view.
 */
package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

public class ChargePopupOneClick implements View.OnClickListener {
    public final ChargeFragment fragment;

    public ChargePopupOneClick(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ChargeFragment.getSortMenu(this.fragment).showAsDropDown(ChargeFragment.getHeaderView(this.fragment));
    }
}
