/*
 * Fills mRecyclerView and mRefreshLayout on a LazyMVPFragment from the inflated view and nulls
 * them on unbind. Subclasses must call super, as @CallSuper requires, so both get cleared.
 */
package com.veldeza.scb_sj.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.scb_sj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the list and its refresh layout. Screen bindings extend this and call super first.
 */
public class LazyMVPFragment_ViewBinding implements Unbinder {
  public LazyMVPFragment target;

  public LazyMVPFragment_ViewBinding(LazyMVPFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredViewAsType fails if swipe_refresh_layout is missing or of another type, so every
    // layout used with this base must contain both views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LazyMVPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
