/*
 * Installs a span lookup on a grid layout manager when this adapter is attached, so rows whose
 * view type is TYPE_HEADER or TYPE_FOOTER can be sized differently from item rows; subclasses
 * supply the view types.
 */
package adapter.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose view types -1 (header) and -2 (footer) fill a whole grid row. The
 * span lookup is installed when the adapter is attached to a RecyclerView with a
 * GridLayoutManager.
 */
public abstract class SpanAwareAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

	public static final int TYPE_HEADER = -1;
	public static final int TYPE_FOOTER = -2;

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		// A null manager or a non-grid one fails this instanceof test, and then no lookup is
		// installed.
		if (manager instanceof GridLayoutManager) {
			GridLayoutManager gridManager = (GridLayoutManager) manager;
			gridManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridManager));
		}
	}
}
