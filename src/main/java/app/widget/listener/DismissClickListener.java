/*
 * Plain click listener, without debouncing, that closes the given MenuSelectPopup; the popup
 * attaches it to its background view.
 */
package app.widget.listener;

import android.view.View;

/**
 *　退出窗口的单击事件
 */
public class DismissClickListener implements View.OnClickListener {
    //region 弹窗引用
    public final MenuSelectPopup popup;
    //endregion

    public DismissClickListener(MenuSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
