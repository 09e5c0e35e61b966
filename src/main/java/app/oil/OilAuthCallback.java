/*
 * Handles the result of the auth-code request for HomeOilActivity. Every outcome hides the loading
 * indicator. A usable code loads the target URL with that code in the activity's web view, and
 * errors show a toast. onStart adds the request's subscription to the activity's
 * CompositeDisposable, so disposing that composite cancels the request.
 */
package app.oil;

import com.veldeza.scb_sj.bean.czb.AuthCodeBean;
import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;

import app.network.ResultSubscriber;
import app.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OilAuthCallback extends ResultSubscriber<AuthCodeBean> {

    public final HomeOilActivity activity;

    public OilAuthCallback(HomeOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthCodeBean authCodeBean) {
        activity.hideLoading();
        // Both the bean and its result must be non-null. Otherwise an inline error message is
        // loaded as HTML instead of the URL.
        if (authCodeBean != null && authCodeBean.getResult() != null) {
            HomeOilActivity.getWebView(activity).loadUrl("https://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode=" + authCodeBean.getResult());
        } else {
            HomeOilActivity.getWebView(activity).loadData("加载失败，请稍后再试...", "text/html; charset=UTF-8", "UTF-8");
        }
    }

    @Override
    public void onStart(Disposable disposable) {
        // The composite is created on first use, because the field may still be null when the
        // first request starts.
        if (activity.disposables == null) {
            activity.disposables = new CompositeDisposable();
        }
        activity.disposables.add(disposable);
    }

    @Override
    public void onNetworkError(int errorCode, String errorMessage) {
        // Network and API errors get the same toast, and neither errorCode nor errorMessage is
        // shown.
        activity.hideLoading();
        ToastUtils.showToast("网络异常，请稍后再试");
    }

    @Override
    public void onApiError(int errorCode, String errorMessage) {
        activity.hideLoading();
        ToastUtils.showToast("网络异常，请稍后再试");
    }
}
