/*
 * Handles the click on one ChargeTabAdapter title. It holds the adapter and the index the title
 * was built for, and passes that index and the list string at it to the adapter's current
 * listener.
 */
package app.charge.ui;

import android.view.View;

public class ChargeTabClickListener implements View.OnClickListener {

    public final ChargeTabAdapter adapter;
    public final int position;

    public ChargeTabClickListener(ChargeTabAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // While no listener is set, the click does nothing.
        if (ChargeTabAdapter.getListener(adapter) != null) {
            // Reports the tab index and its title. get(position) throws if the data shrank after
            // this title was built.
            ChargeTabAdapter.getListener(adapter).onItemSelected(position, ChargeTabAdapter.getData(adapter).get(position));
        }
    }
}
