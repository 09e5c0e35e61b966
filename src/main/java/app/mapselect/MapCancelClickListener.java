/*
 * Cancel-button handler for MapSelectPopupWindow. It reports onCancel to the popup's listener if
 * one is set, or logs otherwise, and then dismisses the popup in either case.
 */
package app.mapselect;

import android.view.View;

import app.util.LogUtils;

public class MapCancelClickListener implements View.OnClickListener {

    public final MapSelectPopupWindow popup;

    public MapCancelClickListener(MapSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after construction is still used.
        if (MapSelectPopupWindow.getListener(popup) != null) {
            MapSelectPopupWindow.getListener(popup).onCancel();
        } else {
            LogUtils.info("listener not set");
        }
        popup.dismiss();
    }
}
