/*
 * Receives a choice from MenuSelectPopup for ChargeFragment's charge type menu, logs the chosen
 * name and index, and writes the name into the fragment's charge type text view.
 */
package app.membercenter;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

import app.util.LogUtils;
import app.widget.listener.MenuSelectPopup;

public class ChargeTypeSelector implements MenuSelectPopup.MenuSelectListener {
    /**
     * The fragment is kept for the listener's lifetime, and the text view is looked up on every
     * selection.
     */
    public final ChargeFragment fragment;

    public ChargeTypeSelector(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuSelected(String name, int position) {
        // Each value is logged at debug level on its own line.
        LogUtils.debug("name ===> " + name);
        LogUtils.debug("position ===> " + position);
        // Shows the chosen name in the charge type text; position is only logged, so the label is
        // all that changes.
        ChargeFragment.getChargeTypeText(this.fragment).setText(name);
    }
}
