/*
 * Default header creator for the refresh layout. It sets the layout's primary colours, then
 * returns a new MaterialHeader tinted with the primary colour.
 */
package app.base;

import android.content.Context;

import com.veldeza.scb_sj.R;

public final class RefreshHeaderFactory implements com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        //全局设置主题颜色
        layout.setPrimaryColorsId(R.color.colorPrimary,R.color.white);
        return new com.scwang.smart.refresh.header.MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary);
    }

}
