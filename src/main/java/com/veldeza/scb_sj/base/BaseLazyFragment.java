/*
 * Base fragment for screens that wait to load until shown. tryLazyLoad calls lazyLoad only when
 * the view exists, the fragment is visible to the user and isLoaded is false. It runs at the end
 * of onViewCreated and on every setUserVisibleHint change, so whichever of the two happens last
 * triggers the load. onDestroyView clears the view flag, detaches and drops the presenter, and
 * unbinds the views.
 */
package com.veldeza.scb_sj.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.mvp.base.BaseView;
import app.mvp.base.Presenter;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 懒加载Fragment：视图创建后且对用户可见时才调用 lazyLoad。
 * 顺序：绑定视图 → 创建并关联Presenter → initData → initView → （可见且未加载时）lazyLoad。
 */
public abstract class BaseLazyFragment<P extends Presenter> extends Fragment {

    public Context mContext;
    public P presenter;
    public Unbinder unbinder;
    /**
     * 数据是否已加载。子类在数据到达后置为 true，需要重新加载时置为 false；为 false 时每次可见都会调用 lazyLoad
     */
    public boolean isLoaded = false;
    public boolean isViewCreated = false;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void lazyLoad();

    public abstract P createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before onViewCreated, so initData and initView can use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A null presenter is allowed and skips attaching; a non-null one needs this fragment to be
     * its BaseView.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // The cast throws ClassCastException at run time if the subclass does not implement
            // BaseView.
            presenter.attachView((BaseView) this);
        }
        initData(savedInstanceState);
        initView();
        // Set only after initView, so a visibility change during setup cannot start lazyLoad
        // early.
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; the isViewCreated check then leaves the load
        // to onViewCreated.
        tryLazyLoad();
    }

    public void tryLazyLoad() {
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a hint change after the view is gone does not call lazyLoad. isLoaded
        // keeps its value, so a recreated view loads again only if it is false.
        isViewCreated = false;
        if (presenter != null) {
            presenter.detachView();
            // Dropped so the next onViewCreated builds and attaches a fresh presenter.
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
