// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not the library itself.
package com.chad.library.adapter.base.entity;

/**
 * A row whose view type is chosen by the item.
 */
public interface MultiItemEntity {
    int getItemType();
}
