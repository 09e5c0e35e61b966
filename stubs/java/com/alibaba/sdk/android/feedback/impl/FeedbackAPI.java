package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.sdk.android.feedback.util.ErrorCode;
import com.alibaba.sdk.android.feedback.util.FeedbackErrorCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Alibaba (Aliyun) feedback SDK's entry (com.alibaba.sdk.android.feedback.impl),
 * not the SDK itself. There is no Aliyun feedback service here: init only checks its arguments
 * and reports a failed initialisation to the error callbacks, as the SDK does.
 */
public class FeedbackAPI {
    private static final List<FeedbackErrorCallback> sErrorCallbacks = new ArrayList<>();
    private static Application sApplication;

    public static void init(Application application, String appKey, String appSecret) {
        if (application == null) {
            return;
        }
        sApplication = application;
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            reportError("反馈组件初始化失败, appKey或appSecret为空", ErrorCode.CONFIG_ERROR);
        }
    }

    public static void addErrorCallback(FeedbackErrorCallback callback) {
        if (callback != null) {
            sErrorCallbacks.add(callback);
        }
    }

    private static void reportError(String message, ErrorCode code) {
        for (FeedbackErrorCallback callback : new ArrayList<>(sErrorCallbacks)) {
            callback.onError(sApplication, message, code);
        }
    }
}
