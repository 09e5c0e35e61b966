/*
 * Click handler for the map0 button. It reports index 0 to the popup's MapSelectListener if one is
 * set, or logs otherwise, and then always dismisses the popup.
 */
package app.mapselect;

import android.view.View;

import app.util.LogUtils;

public class MapItem0ClickListener implements View.OnClickListener {

    public final MapSelectPopupWindow popup;

    public MapItem0ClickListener(MapSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (MapSelectPopupWindow.getListener(popup) != null) {
            MapSelectPopupWindow.getListener(popup).onMapSelected(0);
        } else {
            LogUtils.info("listener not set");
        }
        popup.dismiss();
    }
}
