/*
 * Runs three backend calls and hands their unwrapped results to a ResultSubscriber. Each method
 * takes a proxy from the ApiClient singleton and maps the envelope to its result with
 * ResultUnwrapper. The request is sent and disposed on the io scheduler, and callbacks arrive on
 * the Android main thread, so subscribers can touch views.
 */
package app.network;

import com.veldeza.scb_sj.bean.personal.GetParamStatusBean;
import com.veldeza.scb_sj.bean.shengniuniu.AppletsParam;

/***************************************************************************************
 * desc   : 请求接口封装
 ***************************************************************************************/
public class ApiRequests {

    /**
     * Goes through the applets proxy, so this request carries no userkey header.
     */
    public static void fetchAppletsParam(ResultSubscriber<AppletsParam> subscriber) {
        ApiClient.getInstance().getAppletsApi().getAppletsParam()
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses the driver proxy, whose client adds the stored userkey.
     */
    public static void fetchParamStatus(ResultSubscriber<GetParamStatusBean> subscriber) {
        ApiClient.getInstance().getUserApi().getParamStatus()
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void updateHomePopup(ResultSubscriber<Object> subscriber) {
        ApiClient.getInstance().getUserApi().updateHomePopup()
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
