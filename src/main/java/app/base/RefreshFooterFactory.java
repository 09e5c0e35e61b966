/*
 * Default footer creator for the refresh layout library: each refresh layout gets a new
 * ClassicsFooter built on its context.
 */
package app.base;

import android.content.Context;

public final class RefreshFooterFactory implements com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator {
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        return new com.scwang.smart.refresh.footer.ClassicsFooter(context);
    }
}
