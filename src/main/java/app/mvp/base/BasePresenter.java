/*
 * Base presenter that keeps its view behind a weak reference and gathers RxJava subscriptions in a
 * composite created on first use. Call attachView before getView. detachView drops the view and
 * clears every subscription, so callers should check isViewAttached before touching the view.
 */
package app.mvp.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> implements Presenter<V> {
    public WeakReference<V> viewRef;
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * 获取view
     */
    public V getView(){
        // Throws NullPointerException before attachView or after detachView, because viewRef is
        // null then; returns null once the view has been garbage collected.
        return viewRef.get();
    }

    /**
     * 当前的activity 和 presenter 关联
     */
    @Override
    public void attachView(V view) {
        this.viewRef = new WeakReference<V>(view);
    }

    /**
     * 解除presenter 和view 之间的绑定
     */
    @Override
    public void detachView() {
        this.viewRef = null;
        // clear disposes the current subscriptions but leaves the composite reusable, so
        // addDisposable still works after a later attachView.
        clearDisposables();
    }

    /**
     * 判断是否和view还绑定  绑定了true  false反之
     */
    public boolean isViewAttached(){
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * 添加所有的disposable
     */
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // Created lazily, so a presenter that never subscribes allocates no composite.
        if (compositeDisposable == null) {
            compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 清除所有的disposable
     */
    public void clearDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
