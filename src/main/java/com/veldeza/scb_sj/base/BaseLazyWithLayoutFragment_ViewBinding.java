/*
 * Connects the fragment's mRecyclerView to the recycler_view view of the inflated layout and
 * clears it again on unbind. Each binding can be unbound only once.
 */
package com.veldeza.scb_sj.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the list of the shared layout.
 */
public class BaseLazyWithLayoutFragment_ViewBinding implements Unbinder {
  public BaseLazyWithLayoutFragment target;

  public BaseLazyWithLayoutFragment_ViewBinding(BaseLazyWithLayoutFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLazyWithLayoutFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
