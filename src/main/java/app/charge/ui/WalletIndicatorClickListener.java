/*
 * Click handler for one wallet tab that forwards its fixed position and item to the adapter's
 * WalletIndicatorListener, if one is set at the moment of the click.
 */
package app.charge.ui;

import android.view.View;

public class WalletIndicatorClickListener implements View.OnClickListener {
    public final WalletIndicatorAdapter adapter;
    public final int position;
    public final WalletIndicatorAdapter.WalletIndicatorItem item;

    public WalletIndicatorClickListener(WalletIndicatorAdapter adapter, int position, WalletIndicatorAdapter.WalletIndicatorItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the tap is ignored; the listener is fetched through the static
        // accessor each time.
        if (WalletIndicatorAdapter.getListener(adapter) != null) {
            WalletIndicatorAdapter.getListener(adapter).onWalletSelected(position, item);
        }
    }
}
