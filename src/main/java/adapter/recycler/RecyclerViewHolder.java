/*
 * Wraps one RecyclerView row view together with the layout id it was inflated from. It caches
 * child lookups by id and offers chained setters for click listeners, images and visibility.
 */
package adapter.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.contract.RecyclerHolderType;

public class RecyclerViewHolder extends RecyclerView.ViewHolder implements RecyclerHolderType<RecyclerViewHolder> {

	public SparseArray<View> viewCache = new SparseArray<>();

	/**
	 * This field hides the inherited itemView. The constructor sets both to the same view.
	 */
	public View itemView;
	public Context mContext;
	public int layoutId;

	public RecyclerViewHolder(Context context, int layoutId, View itemView) {
		super(itemView);
		this.mContext = context;
		this.layoutId = layoutId;
		this.itemView = itemView;
		// Tagging the row with its holder lets code that only has the view get back to the holder.
		this.itemView.setTag(this);
	}

	public RecyclerViewHolder setItemClickListener(View.OnClickListener listener) {
		itemView.setOnClickListener(listener);
		return this;
	}

	public int getLayoutId() {
		return layoutId;
	}

	/**
	 * The first call runs findViewById on the row, and later calls with the same id use the cached
	 * view.
	 */
	public <V extends View> V getView(int viewId) {
		View view = viewCache.get(viewId);
		if (view == null) {
			view = itemView.findViewById(viewId);
			viewCache.put(viewId, view);
		}
		return (V) view;
	}

	public RecyclerViewHolder setImageResource(int viewId, int resId) {
		ImageView v = getView(viewId);
		v.setImageResource(resId);
		return this;
	}

	public RecyclerViewHolder setVisible(int viewId, boolean isVisible) {
		View view = getView(viewId);
		// Hidden views become GONE rather than INVISIBLE, so they take no space in the layout.
		view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		return this;
	}
}
