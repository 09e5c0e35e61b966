/*
 * Wraps the feedback SDK in three steps: init once with the app key and secret, prepare with the
 * current user's contact and key, then open the feedback screen.
 */
package app.util.support;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * <pre>
 *     desc  : 意见反馈（阿里云反馈）
 * </pre>
 */
public final class FeedbackHelper {

    public static final String APP_KEY = "YOUR_FEEDBACK_APP_KEY";
    public static final String APP_SECRET = "YOUR_FEEDBACK_APP_SECRET";

    /**
     * 初始化反馈SDK
     */
    public static void init(Context context) {
        // The SDK is given the application context cast to Application, so any Context of the app
        // can be passed in.
        FeedbackAPI.init((Application) context.getApplicationContext(), APP_KEY, APP_SECRET);
    }

    /**
     * Sets the phone as the default contact and the userkey as extra info, then calls onFinish
     * (hide the loading dialog) and onReady (open the feedback page).
     */
    public static void prepare(String phone, String userKey, Function0<Unit> onFinish, Function0<Unit> onReady) {
        FeedbackAPI.setDefaultUserContactInfo(phone);
        JSONObject extInfo = new JSONObject();
        // If the put fails, the exception is only logged, and extInfo is still sent, without the
        // userkey entry.
        try {
            extInfo.put("userkey", userKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FeedbackAPI.setAppExtInfo(extInfo);
        // onFinish always runs before onReady, and both run on the caller's thread right after the
        // SDK settings are applied.
        onFinish.invoke();
        onReady.invoke();
    }

    /**
     * 打开反馈页面
     */
    public static void open() {
        FeedbackAPI.openFeedbackActivity();
    }
}
