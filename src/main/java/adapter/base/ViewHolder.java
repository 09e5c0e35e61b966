/*
 * Holds one inflated row view per layout id and caches child views by id so lookups run
 * findViewById once. obtain either reuses the holder stored as a convertView's tag, when its
 * layout id matches, or builds a new holder that inflates the layout. The chained setters then
 * write into cached children.
 */
package adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.contract.ViewHolderType;

public class ViewHolder implements ViewHolderType<ViewHolder> {

	public SparseArray<View> viewCache = new SparseArray<>();
	public SparseArray<View> convertViews = new SparseArray<>();
	public View convertView;
	public int mPosition;
	public Context mContext;
	public int layoutId;

	public ViewHolder() {
	}

	public ViewHolder(Context ct, int position, ViewGroup parent, int layoutId) {
		// In a new instance convertViews is still empty, so this lookup finds nothing and the
		// layout is inflated. The holder is then stored as the view's tag so obtain can recover
		// it.
		this.convertView = convertViews.get(layoutId);
		this.mPosition = position;
		this.mContext = ct;
		this.layoutId = layoutId;
		if (this.convertView == null) {
			this.convertView = LayoutInflater.from(ct).inflate(layoutId, parent, false);
			this.convertViews.put(layoutId, convertView);
			convertView.setTag(this);
		}
	}

	public View getConvertView() {
		// SparseArray keeps keys sorted, so this returns the view of the smallest stored layout
		// id.
		return this.convertViews.valueAt(0);
	}

	public View getViewForLayout(int layoutId) {
		return this.convertViews.get(layoutId);
	}

	/**
	 * The unchecked cast means a wrong view type fails with ClassCastException at the caller's
	 * assignment.
	 */
	public <V extends View> V getView(int viewId) {
		View view = viewCache.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			viewCache.put(viewId, view);
		}
		return (V) view;
	}

	public <BVH extends ViewHolder> BVH obtain(Context ct, int position, View convertView, ViewGroup parent, int layoutId) {
		if (convertView == null) {
			return (BVH) new ViewHolder(ct, position, parent, layoutId);
		}
		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		// A recycled view of another layout is not reused, so bindView never sees children from
		// the wrong layout.
		if (viewHolder.layoutId != layoutId) {
			return (BVH) new ViewHolder(ct, position, parent, layoutId);
		}
		viewHolder.setPosition(position);
		return (BVH) viewHolder;
	}

	public void setPosition(int position) {
		this.mPosition = position;
	}

	public ViewHolder setText2(int viewId, String text) {
		TextView v = getView(viewId);
		v.setText(text);
		return this;
	}

	public ViewHolder setVisible(int viewId, boolean isVisible) {
		View view = getView(viewId);
		view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		return this;
	}
}
