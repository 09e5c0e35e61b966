/*
 * Looks up the tab layout and view pager for OrderListActivity on construction and clears them on
 * unbind. No click listeners are attached, and a second unbind throws.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarActivity_ViewBinding;

import butterknife.internal.Utils;

public class OrderListActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  public OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required; a missing id makes the lookup throw with the given field
    // description.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
