// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh), not the library itself.
package com.scwang.smart.refresh.layout.api;

/**
 * A refresh footer: the view shown while pulling up to load more.
 */
public interface RefreshFooter {
}
