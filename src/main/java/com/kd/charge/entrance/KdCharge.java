package com.kd.charge.entrance;

import android.content.Context;
import android.content.Intent;

import com.kd.charge.web.WebViewActivity;

import app.util.AppContext;

import java.util.HashMap;

/**
 * 快电充电入口：打开充电H5页面
 */
public final class KdCharge {

    /**
     * 充电页面地址，可由系统属性 scb.charge.url 指定；未指定而设了 scb.server 时为该服务器的 /charge/ 页面
     */
    public static final String BASE_URL_PROPERTY = "scb.charge.url";

    public static volatile KdCharge sInstance;

    public static KdCharge getInstance() {
        if (sInstance == null) {
            synchronized (KdCharge.class) {
                if (sInstance == null) {
                    sInstance = new KdCharge();
                }
            }
        }
        return sInstance;
    }

    /**
     * Opens WebViewActivity with the caller's map as the "hashMap" extra. The page address is added
     * as "baseUrl" when the map has none; without a setting it is empty and the page stays blank.
     */
    public void startService(HashMap<String, String> map) {
        HashMap<String, String> hashMap = new HashMap<>(map);
        if (!hashMap.containsKey("baseUrl")) {
            String server = System.getProperty("scb.server");
            hashMap.put("baseUrl", System.getProperty(BASE_URL_PROPERTY, server == null ? "" : server + "/charge/"));
        }
        // 无Activity上下文，使用应用上下文启动新任务
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("hashMap", hashMap);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
