/*
 * Marker interface with no methods, implemented by ViewHolder.
 */
package adapter.contract;

import adapter.base.ViewHolder;

public interface ViewHolderType<VH extends ViewHolder> {

}
