/*
 * Adapts a list of items to ListView-style rows and lets a subclass fill each row through
 * bindView. For each position, getView picks a layout id, asks the current ViewHolder for a holder
 * that matches it, binds the item and returns that holder's view for the layout. Subclasses pick
 * the layout by overriding getViewTypeIndex or getDefaultViewType.
 */
package adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import adapter.contract.ItemAdapter;

import java.util.List;

public abstract class BaseItemAdapter<T> extends BaseAdapter implements ItemAdapter<T> {

	public List<T> items;
	public Context mContext;
	public ViewHolder viewHolder = new ViewHolder();
	public LayoutInflater inflater;
	public int[] layoutIds;

	public BaseItemAdapter(Context context, List<T> items, int... layoutIds) {
		this.mContext = context;
		this.items = items;
		this.layoutIds = layoutIds;
		this.inflater = LayoutInflater.from(this.mContext);
	}

	public abstract void bindView(ViewHolder holder, int position, T data);

	public int getViewTypeIndex(int position, T data) {
		return 0;
	}

	public int getDefaultViewType(int position, T data) {
		return 0;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * With no layoutIds, getDefaultViewType's result is used directly as the layout id. Otherwise
	 * it is an index into layoutIds: with {A, B}, an index of 1 yields B. Both hooks return 0 by
	 * default, so the first layout is used.
	 */
	public final int getViewType(int position) {
		if (this.layoutIds == null || this.layoutIds.length == 0) {
			return getDefaultViewType(position, items.get(position));
		} else {
			return this.layoutIds[getViewTypeIndex(position, items.get(position))];
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int layoutId = getViewType(position);
		// The field is replaced by the holder that obtain returns, so later calls start from the
		// last holder used.
		this.viewHolder = this.viewHolder.obtain(this.mContext, position, convertView, parent, layoutId);
		this.bindView(viewHolder, position, items.get(position));
		return viewHolder.getViewForLayout(layoutId);
	}
}
