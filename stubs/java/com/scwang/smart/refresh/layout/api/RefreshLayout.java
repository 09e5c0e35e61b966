// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh), not the library itself.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The refresh layout as its headers, footers and listeners see it.
 */
public interface RefreshLayout {
    /**
     * Only three of the library's many RefreshLayout methods exist here.
     */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();
}
