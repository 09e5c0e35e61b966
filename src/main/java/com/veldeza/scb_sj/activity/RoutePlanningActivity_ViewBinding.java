/*
 * Binds the route planning screen's layout views to the activity's public fields by resource id,
 * and attaches a RoutePlanningClickHandler to the start navigation button. unbind undoes this once
 * and nulls every field it set.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.RoutePlanningClickHandler;

public class RoutePlanningActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  public RoutePlanningActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View btnNaviStartView;

  public RoutePlanningActivity_ViewBinding(final RoutePlanningActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route, "field 'rvRoute'", RecyclerView.class);
    target.tvFeeLight = Utils.findRequiredViewAsType(source, R.id.tv_fee_light, "field 'tvFeeLight'", TextView.class);
    View view;
    // The button is looked up as a plain View first so that the same reference can be cast, stored
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_navi_start, "field 'btnNaviStart' and method 'onViewClicked'");
    target.btnNaviStart = Utils.castView(view, R.id.btn_navi_start, "field 'btnNaviStart'", StateButton.class);
    btnNaviStartView = view;
    view.setOnClickListener(new RoutePlanningClickHandler(this, target));
  }

  @Override
  public void unbind() {
    RoutePlanningActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.rvRoute = null;
    target.tvFeeLight = null;
    target.btnNaviStart = null;

    btnNaviStartView.setOnClickListener(null);
    btnNaviStartView = null;

    super.unbind();
  }
}
