/*
 * Tests route planning on top of OrderTestBase. The route button of order 2001 in the taken tab
 * starts a screen with endPointCoordinate, and that intent is replayed to build
 * RoutePlanningActivity. Choosing a route and starting navigation opens GPSNaviActivity, whose
 * close finishes it. Each test destroys its controller at the end. The second test checks that an
 * empty end point leads to a toast and the screen finishing.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Route planning from a taken order, the route list, navigation and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanningActivityTest extends OrderTestBase {

    @Test
    public void routesToPickUpAndNavigates() throws Exception {
        open();
        showTaken();
        click(row(takenTab().mRecyclerView, takenRow("2001"), R.id.btn_route_planning));
        Intent start = shadowOf(list).getNextStartedActivity();
        // Longitude comes first, then latitude, each with four decimals.
        assertEquals("113.6700,34.7850", start.getStringExtra("endPointCoordinate"));
        ActivityController<RoutePlanningActivity> c = Robolectric.buildActivity(RoutePlanningActivity.class, start).setup();
        RoutePlanningActivity a = c.get();
        // adapter stays null until routes arrive, so it serves as the signal that they are ready.
        Waits.until(() -> a.adapter != null);
        RecyclerView rv = a.rvRoute;
        // Three routes are expected for this end point.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(((android.widget.TextView) row(rv, 0, R.id.tv_length)).getText().length() > 0);
        assertTrue(a.tvFeeLight.getText().length() > 0);
        click(item(rv, 1));
        // Tapping the second row sets routeIndex to 1.
        assertEquals(1, a.routeIndex);
        click(a.btnNaviStart);
        Intent navi = shadowOf(a).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        GPSNaviActivity n = Robolectric.buildActivity(GPSNaviActivity.class, navi).setup().get();
        click(((android.view.ViewGroup) n.findViewById(R.id.navi_view)).getChildAt(0)); // the navi view's close
        assertTrue(n.isFinishing());
        c.pause().stop().destroy(); // releases the navigation singleton as Android would
    }

    @Test
    public void routeFailureToastsAndFinishes() throws Exception {
        ActivityController<RoutePlanningActivity> c = Robolectric.buildActivity(RoutePlanningActivity.class,
                new Intent().putExtra("endPointCoordinate", "")).setup();
        // An empty endPointCoordinate makes the screen finish on its own, with no user input.
        Waits.until(c.get()::isFinishing);
        assertEquals("计算路线失败", ShadowToast.getTextOfLatestToast());
        // Destroyed here too, so the next test does not inherit this screen's state.
        c.pause().stop().destroy();
    }
}
