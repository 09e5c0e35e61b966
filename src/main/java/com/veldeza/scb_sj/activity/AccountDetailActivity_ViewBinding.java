/*
 * Binds recyclerView and swipeRefreshLayout from the source view into the activity after the
 * toolbar base class binds its own views. unbind nulls them and may run only once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

public class AccountDetailActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public AccountDetailActivity target;

    public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AccountDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        super.unbind();
    }
}
