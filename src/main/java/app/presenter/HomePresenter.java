/*
 * Drives the home screen's server calls. Each load method takes one request from ApiClient's user
 * API, unwraps the response, and hands it to a dedicated observer that updates MainView. The
 * location-based calls read the current fix from LocationHolder and skip the request when there is
 * none. startDelayedTask adds a repeating timer whose ticks go to LocationPollObserver. The direct
 * chains other than reportLocation and the timer subscribe on IO and observe on the main thread,
 * so their observers can touch the view directly.
 */
package app.presenter;

import app.location.LocationHolder;
import app.mvp.base.BasePresenter;
import app.mvp.contract.HomeContract;
import app.mvp.contract.MainView;
import app.network.ApiClient;
import app.network.ApiRequests;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;
import com.amap.api.location.AMapLocation;
import com.veldeza.scb_sj.bean.index.HasNewOrder;
import com.veldeza.scb_sj.bean.index.MessageListResult;
import com.veldeza.scb_sj.bean.index.MyInfo;
import com.veldeza.scb_sj.bean.index.Phone;
import com.veldeza.scb_sj.bean.index.VersionInfo;
import com.veldeza.scb_sj.bean.qualification.AuthenticatedStatus;

import java.util.concurrent.TimeUnit;

public class HomePresenter extends BasePresenter<MainView> implements HomeContract {

    // 上传位置信息
    public void reportLocation() {
        // With no stored fix, nothing is sent and no observer is created.
        AMapLocation location = LocationHolder.getInstance().getLocation();
        if (location == null) return;
        // The value is "longitude,latitude". For example, 116.4 and 39.9
        // give "116.4,39.9".
        String coordinate =
                String.format("%s,%s", location.getLongitude(), location.getLatitude());
        // No subscribeOn or observeOn is applied here, unlike the other request chains. The
        // subscription therefore happens on the thread that calls this method, and
        // LogStringObserver receives the result on whatever thread the upload emits on.
        ApiClient.getInstance()
                .getUserApi()
                .uploadCoordinate(coordinate)
                .map(new MessageUnwrapper())
                .subscribe(new LogStringObserver(this));
    }

    // Each 45-second tick of startDelayedTask that finds a location fix uploads it.
    public static void onLocationAvailable(HomePresenter presenter) {
        // A static entry point that forwards to the instance method, so presenter must not be
        // null.
        presenter.reportLocation();
    }

    /**
     * Requests getServicePhone and passes the Phone to PhoneObserver; no new-order check happens here.
     */
    public void loadServicePhone() {
        // The unwrapped Phone is observed on the main thread because PhoneObserver updates the
        // view directly.
        ApiClient.getInstance()
                .getUserApi()
                .getServicePhone()
                .map(new ResultUnwrapper<Phone>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PhoneObserver(this));
    }
    //上传位置
    public void checkNewOrder() {
        // Same null guard and "longitude,latitude" string as reportLocation. This one calls
        // isExistOrder and feeds HasNewOrderObserver.
        AMapLocation location = LocationHolder.getInstance().getLocation();
        if (location == null) return;
        String coordinate =
                String.format("%s,%s", location.getLongitude(), location.getLatitude());
        // With no fix, HasNewOrderObserver is never subscribed and the new-order flag on the view
        // is not touched.
        ApiClient.getInstance()
                .getUserApi()
                .isExistOrder(coordinate)
                .map(new ResultUnwrapper<HasNewOrder>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HasNewOrderObserver(this));
    }


    //加载我的信息
    public void loadMyInfo() {
        ApiClient.getInstance()
                .getUserApi()
                .getMyInfo()
                .map(new ResultUnwrapper<MyInfo>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MyInfoObserver(this));
    }

    //延时任务
    public void startDelayedTask() {
        // interval ticks first after 45 seconds and then every 45 seconds, emitting 0, 1, 2 and so
        // on without completing. It emits on its own computation scheduler, so subscribeOn does
        // not move the ticks, and no observeOn is set. Each call starts another independent timer.
        io.reactivex.Observable.interval(45, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new LocationPollObserver(this));
    }


    public void updateHomePopup() {
        // Hands HomePopupObserver to ApiRequests.updateHomePopup.
        ApiRequests.updateHomePopup(new HomePopupObserver(this));
    }

    // 检查新版本
    public void checkVersion() {
        // On failure, VersionInfoObserver hides loading and shows the refresh state. It logs the
        // message even when the view is detached.
        ApiClient.getInstance()
                .getUserApi()
                .getUpdateVersion()
                .map(new ResultUnwrapper<VersionInfo>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VersionInfoObserver(this));
    }


    public void loadParamStatus() {
        // ApiRequests builds the request chain; only the observer is chosen here.
        ApiRequests.fetchParamStatus(new ParamStatusObserver(this));
    }


    public void loadAppletsParam() {
        // As in loadParamStatus, ApiRequests builds the chain, and failures reach
        // AppletsParamObserver as a network or API code with a message.
        ApiRequests.fetchAppletsParam(new AppletsParamObserver(this));
    }


    public void loadWorkInfo() {
        // Calls getHomeInfo and feeds WorkInfoObserver. loadAuthenticatedStatus is the call that
        // uses AuthStatusObserver.
        ApiClient.getInstance()
                .getUserApi()
                .getHomeInfo()
                .map(new ResultUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WorkInfoObserver(this));
    }


    public void loadAuthenticatedStatus() {
        // AuthStatusObserver hides loading on every attached outcome, so a caller may show loading
        // before calling this.
        ApiClient.getInstance()
                .getUserApi()
                .getAuthenticatedStatus()
                .map(new ResultUnwrapper<AuthenticatedStatus>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AuthStatusObserver(this));
    }

    /**
     * ids is sent unchanged as one string. The response goes through MessageUnwrapper rather than
     * ResultUnwrapper before it reaches MarkReadObserver.
     */
    public void markMessagesRead(String ids) {
        ApiClient.getInstance()
                .getUserApi()
                .markMessagesRead(ids)
                .map(new MessageUnwrapper())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MarkReadObserver(this));
    }


    /**
     * current is passed unchanged. MessageListObserver then shows the list, an ApiException
     * message via showMainStatus, or the empty state.
     */
    public void loadMessageList(String current) {
        ApiClient.getInstance()
                .getUserApi()
                .getMessageList(current)
                .map(new ResultUnwrapper<MessageListResult>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MessageListObserver(this));
    }
}
