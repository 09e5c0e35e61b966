/*
 * Adapts SingleObserver to app callbacks. onSubscribe hands the Disposable to onStart, and onError
 * splits failures into server errors and all others.
 */
package app.network;

import io.reactivex.SingleObserver;

/***************************************************************************************
 * desc   : 统一处理请求结果与错误的观察者
 ***************************************************************************************/
public abstract class ResultSubscriber<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        onStart(d);
    }

    @Override
    public void onError(Throwable e) {
        // ApiException from SessionInterceptor or MessageUnwrapper gets code 5000 and the server's
        // message. Any other failure, such as a timeout or a parse error, gets 4000 and a fixed
        // text.
        if (e instanceof ApiException) {
            onApiError(5000, e.getMessage());
        } else {
            onNetworkError(4000, "网络异常，数据加载失败");
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onApiError(int errorCode, String message);

    public abstract void onStart(io.reactivex.disposables.Disposable d);

    public abstract void onNetworkError(int errorCode, String message);
}
