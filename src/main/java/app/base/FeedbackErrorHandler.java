/*
 * Error callback for the feedback SDK that keeps the application but does nothing with reported
 * errors; the context, message and error code are ignored.
 */
package app.base;

import android.content.Context;

import com.alibaba.sdk.android.feedback.util.ErrorCode;
import com.alibaba.sdk.android.feedback.util.FeedbackErrorCallback;
import com.veldeza.scb_sj.base.BaseApplication;

public class FeedbackErrorHandler implements FeedbackErrorCallback {
    public final BaseApplication application;

    public FeedbackErrorHandler(BaseApplication application) {
        this.application = application;
    }
    @Override
    public void onError(Context context, String s, ErrorCode errorCode) {
    }
}
