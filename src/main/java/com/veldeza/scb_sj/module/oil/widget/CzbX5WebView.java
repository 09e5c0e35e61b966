/*
 * Adds no behaviour of its own: both constructors pass straight to X5WebView, and the two-argument
 * one is the constructor that layout inflation calls.
 */
package com.veldeza.scb_sj.module.oil.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kd.charge.web.widget.X5WebView;

/**
 * 加油页面使用的X5 WebView，设置与充电页面的 X5WebView 相同
 */
public class CzbX5WebView extends X5WebView {

    public CzbX5WebView(Context context) {
        super(context);
    }

    public CzbX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
