// Stand-in for the Alibaba (Aliyun) feedback SDK (com.alibaba.sdk.android.feedback), not the SDK itself.
package com.alibaba.sdk.android.feedback.util;

/**
 * The kind of a feedback SDK error.
 */
public enum ErrorCode {
    CONFIG_ERROR
}
