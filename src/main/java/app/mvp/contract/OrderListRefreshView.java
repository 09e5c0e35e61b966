/*
 * View callbacks for a refreshed OrderListResult, a refresh error, and a finished signal.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.order.OrderListResult;

public interface OrderListRefreshView extends BaseView {
    public void showRefreshedOrderList(OrderListResult item);
    public void showRefreshError(String item);

    void showRefreshFinished();
}
