/*
 * Click handler for the map2 button. It reports index 2 to the popup's MapSelectListener if one is
 * set, or logs otherwise, and then always dismisses the popup.
 */
package app.mapselect;

import android.view.View;

import app.util.LogUtils;

public class MapItem2ClickListener implements View.OnClickListener {

    public final MapSelectPopupWindow popup;

    public MapItem2ClickListener(MapSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (MapSelectPopupWindow.getListener(popup) != null) {
            MapSelectPopupWindow.getListener(popup).onMapSelected(2);
        } else {
            LogUtils.info("listener not set");
        }
        popup.dismiss();
    }
}
