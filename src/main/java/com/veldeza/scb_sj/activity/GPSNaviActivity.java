/*
 * Full-screen map navigation page that sets up the navigation view, registers itself as its
 * listener and starts navigation as soon as it is created. The other overrides pass straight to
 * the inherited navigation base class.
 */
package com.veldeza.scb_sj.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapNaviLocation;
import com.veldeza.scb_sj.R;

import app.base.NaviActivity;

/**
 * 导航页面实现
 *
 */
public class GPSNaviActivity extends NaviActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_basic_navi);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.black),0);

        /*
         * 设置导航的监听
         */
        mAMapNaviView = findViewById(R.id.navi_view);
        // The navigation view receives the activity's saved state before it is configured or used.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);

        AMapNaviViewOptions options = new AMapNaviViewOptions();
        // The screen is not forced to stay lit during navigation.
        options.setScreenAlwaysBright(false);
        mAMapNaviView.setViewOptions(options);
        
        // Navigation starts right after the view is wired up, with 1 passed as the start argument.
        mAMapNavi.startNavi(1);
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        super.onCalculateRouteSuccess(ids);
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        super.onLocationChange(location);
    }

}
