/*
 * Single entry point that opens the charge web page with the caller's parameters. getInstance
 * creates one shared instance on first use, using double-checked locking; the volatile field is
 * what makes that check correct. startService copies the map, fills in a default page address, and
 * starts WebViewActivity from the application context.
 */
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
     * as "baseUrl" when the map has none: the /charge/ page of the server set by the system property
     * scb.server; without it the address is empty and the page stays blank.
     */
    public void startService(HashMap<String, String> map) {
        // Copying keeps the caller's map unchanged when baseUrl is added.
        HashMap<String, String> hashMap = new HashMap<>(map);
        if (!hashMap.containsKey("baseUrl")) {
            String server = System.getProperty("scb.server");
            // Example: with scb.server set to a server root, baseUrl becomes that root followed by
            // /charge/. A baseUrl already in the map, even an empty one, is kept.
            hashMap.put("baseUrl", server == null ? "" : server + "/charge/");
        }
        // 无Activity上下文，使用应用上下文启动新任务
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("hashMap", hashMap);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
