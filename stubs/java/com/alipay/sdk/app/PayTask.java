// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not the SDK itself.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * No Alipay app
 * or cashier exists here, so a payment is not made: payV2 answers with resultStatus "6001"
 * (用户中途取消, the user left the cashier), the way the SDK reports an unpaid order. Only a test
 * can change that, with {@link #setPaidForTest(boolean)}: then payV2 answers "9000" with a result
 * built from the order string (app_id, out_trade_no and total_amount taken from its
 * biz_content), after posting Alipay's paid notice (trade_status TRADE_SUCCESS, out_trade_no) to the
 * order's notify_url when it has one. An order string without biz_content answers "4000" (订单支付失败).
 */
public class PayTask {
    private static volatile boolean sPaidForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: whether the next payments succeed. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /**
     * isShowPayLoading is ignored and nothing is shown, while the SDK can show a loading view as
     * it works.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        Map<String, String> params = parse(orderInfo);
        JSONObject biz = null;
        try {
            if (!TextUtils.isEmpty(params.get("biz_content"))) {
                biz = new JSONObject(params.get("biz_content"));
            }
        } catch (JSONException e) {
            biz = null;
        }
        if (biz == null) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单支付失败");
            result.put("result", "");
            return result;
        }
        if (!sPaidForTest) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        // The device itself posts the paid notice here, before answering; with the SDK it is
        // Alipay's server that calls notify_url.
        notifyServer(params.get("notify_url"), biz.optString("out_trade_no"));
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("app_id", params.get("app_id"));
            response.put("out_trade_no", biz.optString("out_trade_no"));
            // trade_no is made up here from the current time and the order number's hash, where
            // Alipay assigns it.
            response.put("trade_no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                    + Math.abs(biz.optString("out_trade_no").hashCode()));
            response.put("total_amount", biz.optString("total_amount"));
            response.put("seller_id", biz.optString("seller_id"));
            response.put("charset", params.get("charset"));
            response.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            JSONObject body = new JSONObject();
            body.put("alipay_trade_app_pay_response", response);
            // No sign field is added, unlike the SDK's result, which carries Alipay's signature of
            // the response.
            body.put("sign_type", params.get("sign_type"));
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", body.toString());
        } catch (JSONException e) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单支付失败");
            result.put("result", "");
        }
        return result;
    }

    /** Alipay's asynchronous notice of a paid order to the merchant's notify_url (form POST), as its server sends it. */
    private static void notifyServer(String notifyUrl, String outTradeNo) {
        if (TextUtils.isEmpty(notifyUrl)) {
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8")).getBytes("UTF-8"));
            c.getInputStream().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Map<String, String> parse(String orderInfo) {
        Map<String, String> params = new HashMap<>();
        if (orderInfo == null) {
            return params;
        }
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1).replace("+", "%20")));
            }
        }
        return params;
    }
}
