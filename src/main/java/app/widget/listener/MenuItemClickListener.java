/*
 * Item-click handler for the popup's menu list. It logs the position, passes the matching text and
 * the position to the popup's menu listener if one is set, and then always dismisses the popup.
 */
package app.widget.listener;

import android.view.View;

import app.util.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 菜单点击监听器
 */
public class MenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    //region MenuSelectPopup 引用
    public final MenuSelectPopup popup;
    //endregion

    public MenuItemClickListener(MenuSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.debug("position ===> " + position);
        if (MenuSelectPopup.getOnItemClickListener(this.popup) != null) {
            // The adapter position is used directly as an index into mData, so the shown list and
            // mData must stay in step.
            MenuSelectPopup.getOnItemClickListener(this.popup).onMenuSelected(MenuSelectPopup.getData(this.popup).get(position), position);
        }
        this.popup.dismiss();
    }
}
