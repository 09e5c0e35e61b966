/*
 * Marker interface with no methods, implemented by BaseItemAdapter.
 */
package adapter.contract;

public interface ItemAdapter<T> {

}
