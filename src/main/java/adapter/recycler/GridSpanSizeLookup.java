/*
 * Makes header and footer rows fill the whole grid width and gives every other position one span.
 * It checks each position's view type through the adapter.
 */
package adapter.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	public final SpanAwareAdapter adapter;
	public final GridLayoutManager gridManager;

	public GridSpanSizeLookup(SpanAwareAdapter adapter, GridLayoutManager gridManager) {
		this.adapter = adapter;
		this.gridManager = gridManager;
	}

	@Override
	public int getSpanSize(int position) {
		int cns;
		// view types -1 and -2 take the whole row
		if (adapter.getItemViewType(position) == SpanAwareAdapter.TYPE_HEADER || adapter.getItemViewType(position) == SpanAwareAdapter.TYPE_FOOTER) {
			// The span count is read from the manager on each call, so it follows any change to
			// the grid.
			cns = this.gridManager.getSpanCount();
		} else {
			cns = 1;
		}
		return cns;
	}
}
