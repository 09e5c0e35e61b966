/*
 * Marker interface with no methods, implemented by RecyclerViewHolder.
 */
package adapter.contract;

import adapter.recycler.RecyclerViewHolder;

public interface RecyclerHolderType<VH extends RecyclerViewHolder> {

}
