// Stand-in for the Alibaba (Aliyun) feedback SDK's entry (com.alibaba.sdk.android.feedback.impl), not the SDK itself.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.feedback.util.ErrorCode;
import com.alibaba.sdk.android.feedback.util.FeedbackErrorCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.List;

/**
 * There is no Aliyun feedback service here. init checks its arguments and
 * reports a failed initialisation to the error callbacks, as the SDK does; openFeedbackActivity
 * opens the stand-in feedback screen (FeedbackActivity), which keeps what the user sends on the
 * device instead of posting it to Aliyun.
 */
public class FeedbackAPI {
    private static final List<FeedbackErrorCallback> sErrorCallbacks = new ArrayList<>();
    private static Application sApplication;
    static String sContactInfo;
    static JSONObject sExtInfo;
    static Callable sLeaveCallback;

    public static void init(Application application, String appKey, String appSecret) {
        if (application == null) {
            return;
        }
        sApplication = application;
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            // Only the emptiness of the keys is checked and nothing is sent with them, so wrong
            // but non-empty keys pass here, where the SDK uses them with the Aliyun service.
            reportError("反馈组件初始化失败, appKey或appSecret为空", ErrorCode.CONFIG_ERROR);
        }
    }

    /** Called when the user leaves the feedback screen. */
    public static void addLeaveCallback(Callable callback) {
        sLeaveCallback = callback;
    }

    public static void addErrorCallback(FeedbackErrorCallback callback) {
        if (callback != null) {
            sErrorCallbacks.add(callback);
        }
    }

    /** The contact shown (and editable) in the feedback screen. */
    public static void setDefaultUserContactInfo(String contactInfo) {
        sContactInfo = contactInfo;
    }

    /** Extra data sent along with each feedback. */
    public static void setAppExtInfo(JSONObject extInfo) {
        sExtInfo = extInfo;
    }

    public static void openFeedbackActivity() {
        if (sApplication == null) {
            reportError("反馈组件未初始化", ErrorCode.CONFIG_ERROR);
            return;
        }
        Intent intent = new Intent(sApplication, FeedbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sApplication.startActivity(intent);
    }

    private static void reportError(String message, ErrorCode code) {
        for (FeedbackErrorCallback callback : new ArrayList<>(sErrorCallbacks)) {
            callback.onError(sApplication, message, code);
        }
    }
}
