/*
 * View callbacks for an order list: the OrderListResult, status, message and action texts, an
 * empty state, and a finished signal.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.order.OrderListResult;

public interface OrderListView extends BaseView {
    public void showOrderList(OrderListResult item);
    public void showOrderStatus(String item);
    public void showOrderMessage(String item);
    public void showOrderEmpty();
    public void showOrderFinished();
    public void showOrderAction(String item);
}
