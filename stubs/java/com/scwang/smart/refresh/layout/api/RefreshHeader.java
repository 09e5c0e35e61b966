// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh), not the library itself.
package com.scwang.smart.refresh.layout.api;

/**
 * A refresh header: the view shown while pulling down.
 */
public interface RefreshHeader {
}
