/*
 * Application subclass whose onCreate sets up the app-wide services once per process, before any
 * activity starts. It records itself in a static field for getInstance. It then initialises
 * AppContext before the other setup steps, because the toast and refresh helpers read the global
 * context from it.
 */
package com.veldeza.scb_sj.base;

import android.app.Application;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.yuyh.library.imgsel.ISNav;

import app.base.FeedbackErrorHandler;
import app.base.GlideImageLoader;
import app.base.NullCallable;
import app.base.RefreshFooterFactory;
import app.base.RefreshHeaderFactory;
import app.base.X5InitCallback;
import app.storage.SoundPlayer;
import app.util.AppContext;
import app.util.ToastLifecycleCallback;
import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化全局上下文、吐司、刷新控件样式、图片选择器、X5内核、反馈、推送与提示音
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, as Application subclasses require.
        super.onCreate();
        // Set before the other steps so getInstance already works during the calls that follow.
        instance = this;
        // 全局上下文，销毁Activity时取消吐司
        AppContext.init(this);
        // The callback only joins AppContext's list, so it hears of every activity destroyed from
        // now on.
        AppContext.addActivityCallback(new ToastLifecycleCallback());
        // 下拉刷新、上拉加载的默认样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderFactory());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterFactory());
        // 图片选择器用Glide加载图片
        ISNav.getInstance().init(new GlideImageLoader(this));
        // X5内核
        QbSdk.initX5Environment(this, new X5InitCallback(this));
        // 意见反馈的出错与离开回调（SDK在设置页由FeedbackHelper.init初始化）
        FeedbackAPI.addErrorCallback(new FeedbackErrorHandler(this));
        // Registered together with the error callback at start-up, so both are in place before the
        // feedback screen can be opened.
        FeedbackAPI.addLeaveCallback(new NullCallable(this));
        // 极光推送（登录时上报registrationId）
        JPushInterface.init(this);
        // 提示音
        SoundPlayer.getInstance().loadSounds();
    }
}
