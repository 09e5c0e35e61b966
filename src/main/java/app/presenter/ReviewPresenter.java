package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.OrderListView;
import app.mvp.contract.ReviewContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.order.OrderListResult;

import java.util.concurrent.TimeUnit;

public class ReviewPresenter extends BasePresenter<OrderListView> implements ReviewContract {

    /**
     * Sends getOrderList, the same request OrderPresenter makes, with the filters unchanged. The
     * page goes to OrderPageObserver.
     */
    public void submitReview(String deliveryStatus, String startTime, String endTime, String page) {
        ApiClient.getInstance().getUserApi()
                .getOrderList(deliveryStatus, startTime, endTime, page)
                .b(500, TimeUnit.MILLISECONDS)
                .a(new ResultUnwrapper<OrderListResult>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new OrderPageObserver(this));
    }
    /**
     * Passes 1000 milliseconds, twice the order list value, and unwraps the reply as a message
     * string.
     */
    public void loadReviewDetail(String castBusinessId) {
        ApiClient.getInstance().getUserApi()
                .getReviewDetail(castBusinessId)
                .b(1000, TimeUnit.MILLISECONDS)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new StringResultObserver(this));
    }

}
