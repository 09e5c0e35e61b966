/*
 * When a route row is tapped, shows that route's red-light count and fee in the activity's fee
 * label, marks the row selected in the RouteAdapter, then has RoutePlanningActivity select the
 * route at the same position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.activity.RoutePlanningActivity;
import com.veldeza.scb_sj.adapter.RouteAdapter;
import com.veldeza.scb_sj.bean.order.RoutePathInfo;

/**
 * 路线项点击监听器
 */
public class RoutePlanningItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final RoutePlanningActivity activity;

    public RoutePlanningItemClickListener(RoutePlanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter must hold RoutePathInfo items and be a RouteAdapter, or this cast or the one
        // below throws ClassCastException.
        RoutePathInfo routePathInfo = (RoutePathInfo) adapter.getItem(position);
        
        // Arguments go in this order, red-light count then fee, to fill the placeholders of
        // value_fee_light in turn.
        String label = String.format(
            activity.getResources().getString(R.string.value_fee_light),
            routePathInfo.getRedLightNum(),
            routePathInfo.getFee()
        );
        activity.tvFeeLight.setText(label);
        
        ((RouteAdapter) adapter).setSelectedPosition(position);
        RoutePlanningActivity.selectRouteAt(activity, position);
    }
}
