/*
 * Handles the click on one CouponTabAdapter title. It keeps the adapter and the index the title
 * was built for, and reports that index and the list string at it to the adapter's current
 * listener.
 */
package app.charge.ui;

import android.view.View;

public class CouponTabClickListener implements View.OnClickListener {

    public final CouponTabAdapter adapter;
    public final int position;

    public CouponTabClickListener(CouponTabAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The null check reads the listener freshly, so clicks before setListener do nothing.
        if (CouponTabAdapter.getListener(adapter) != null) {
            // Reports the tab index and its title. get(position) throws if the data shrank after
            // this title was built.
            CouponTabAdapter.getListener(adapter).onItemSelected(position, CouponTabAdapter.getData(adapter).get(position));
        }
    }
}
