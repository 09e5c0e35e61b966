/*
 * Turns a tap on a row of the reason list into a selection callback. It reads the tapped row's
 * reason and reports its id to the listener the dialog holds.
 */
package app.dialog.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.bean.order.GiveUpOrederReason;
import com.veldeza.scb_sj.dialog.GiveUpOrderOnlineBottomDialog;

public class GiveUpOrderOnlineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final GiveUpOrderOnlineBottomDialog dialog;

    public GiveUpOrderOnlineItemClickListener(GiveUpOrderOnlineBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Because the adapter is raw, the item must be cast, and a row of any other type throws
        // ClassCastException here.
        GiveUpOrederReason item = (GiveUpOrederReason) adapter.getItem(position);

        // Only the reason id reaches the listener, not the whole reason object.
        GiveUpOrderOnlineBottomDialog.getListener(dialog).onItemSelected(item.getResonId());
    }
}
