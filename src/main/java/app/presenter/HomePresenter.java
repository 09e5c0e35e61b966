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

/**
 * Starts the home screen requests. Each result goes to its own observer, which registers with this
 * presenter and checks that the view is attached.
 */
public class HomePresenter extends BasePresenter<MainView> implements HomeContract {

    // 上传位置信息
    public void reportLocation() {
        // Nothing is sent until a location is held; a null location returns silently.
        AMapLocation location = LocationHolder.getInstance().getLocation();
        if (location == null) return;
        // The value is "longitude,latitude" despite the variable name. For example, 116.4 and 39.9
        // give "116.4,39.9".
        String longitude =
                String.format("%s,%s", location.getLongitude(), location.getLatitude());
        // This chain goes straight from MessageUnwrapper to LogStringObserver. The reply is only
        // logged.
        ApiClient.getInstance()
                .getUserApi()
                .reportLocation(longitude)
                .a(new MessageUnwrapper())
                .a(new LogStringObserver(this));
    }

    /**
     * Requests getPhone and passes the Phone to PhoneObserver; no new-order check happens here.
     */
    public void loadHasNewOrder() {
        ApiClient.getInstance()
                .getUserApi()
                .getPhone()
                .a(new ResultUnwrapper<Phone>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new PhoneObserver(this));
    }
    //上传位置
    public void reportLocationForOrder() {
        // Same null guard and "longitude,latitude" string as reportLocation. This one calls
        // checkNewOrder and feeds HasNewOrderObserver.
        AMapLocation location = LocationHolder.getInstance().getLocation();
        if (location == null) return;
        String longitude =
                String.format("%s,%s", location.getLongitude(), location.getLatitude());
        ApiClient.getInstance()
                .getUserApi()
                .checkNewOrder(longitude)
                .a(new ResultUnwrapper<HasNewOrder>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new HasNewOrderObserver(this));
    }


    //加载我的信息
    public void loadMyInfo() {
        ApiClient.getInstance()
                .getUserApi()
                .getMyInfo()
                .a(new ResultUnwrapper<MyInfo>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new MyInfoObserver(this));
    }

    //延时任务
    public void startDelayedTask() {
        // Passes 45 seconds, and the outcome goes to LocationPollObserver.
        h.a.i_2.a(45, TimeUnit.SECONDS)
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(new LocationPollObserver(this));
    }


    public void registerLoginListener() {
        // Hands EmptyObserver to ApiRequests.updateHomePopup.
        ApiRequests.updateHomePopup(new EmptyObserver(this));
    }

    // 检查新版本
    public void checkVersion() {
        ApiClient.getInstance()
                .getUserApi()
                .checkVersion()
                .a(new ResultUnwrapper<VersionInfo>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new VersionInfoObserver(this));
    }


    public void unregisterLoginListener() {
        // Fetches the parameter status through ApiRequests for ParamStatusObserver.
        ApiRequests.fetchParamStatus(new ParamStatusObserver(this));
    }


    public void registerAppletsListener() {
        ApiRequests.fetchAppletsParam(new AppletsParamObserver(this));
    }


    public void loadAuthStatus() {
        // Calls getWorkInfo and feeds WorkInfoObserver. loadAuthenticatedStatus is the call that
        // uses AuthStatusObserver.
        ApiClient.getInstance()
                .getUserApi()
                .getWorkInfo()
                .a(new ResultUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new WorkInfoObserver(this));
    }


    public void loadAuthenticatedStatus() {
        ApiClient.getInstance()
                .getUserApi()
                .getAuthenticatedStatus()
                .a(new ResultUnwrapper<AuthenticatedStatus>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new AuthStatusObserver(this));
    }

    /**
     * The reply is shown as a tip, and failures are only printed.
     */
    public void loadUserName(String realityName) {
        ApiClient.getInstance()
                .getUserApi()
                .getUserName(realityName)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new TextObserver(this));
    }


    /**
     * current is passed to getMessageList unchanged, as a string.
     */
    public void loadMessageList(String current) {
        ApiClient.getInstance()
                .getUserApi()
                .getMessageList(current)
                .a(new ResultUnwrapper<MessageListResult>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new MessageListObserver(this));
    }
}
