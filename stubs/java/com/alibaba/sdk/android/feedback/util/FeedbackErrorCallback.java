// Stand-in for the Alibaba (Aliyun) feedback SDK (com.alibaba.sdk.android.feedback), not the SDK itself.
package com.alibaba.sdk.android.feedback.util;

import android.content.Context;

/**
 * Told about the SDK's errors.
 */
public interface FeedbackErrorCallback {
    void onError(Context context, String errorMessage, ErrorCode code);
}
