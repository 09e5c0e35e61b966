/*
 * Spinning loading indicator whose image is drawn rotated by spinAngle about its centre. Each time
 * the view joins a window it sets attached and posts a LoadingRotateTask. The angle and the
 * attached flag are read and written through static helpers, and attached turns false on detach.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.veldeza.scb_sj.R;

import app.widget.listener.LoadingRotateTask;

public class LoadingImageView extends AppCompatImageView {
    public float spinAngle = 0;
    public boolean attached = false;
    public final long MILLISECOND = 50;
    public final int angleStep = 18;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor path ends here, so the loading drawable replaces any image supplied
        // through XML attributes.
        setImageResource(R.drawable.ic_loading);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // post queues the task on the view's message queue, so it runs after this attach call
        // returns.
        post(new LoadingRotateTask(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * Example: a 100 by 60 view with spinAngle 90 is drawn turned 90 degrees clockwise about the
     * point (50, 30).
     */
    @Override
    public void onDraw(Canvas canvas) {
        // rotate around the view's centre before drawing the image
        canvas.rotate(spinAngle, getWidth() / 2.0F, getHeight() / 2.0F);
        super.onDraw(canvas);
    }

    /**
     * Returns the value it stores, so a caller can assign the new angle and use it in one
     * expression.
     */
    public static float setSpinAngle(LoadingImageView loadingImageView, float spinAngle) {
        loadingImageView.spinAngle = spinAngle;
        return spinAngle;
    }

    public static float getSpinAngle(LoadingImageView loadingImageView) {
        return loadingImageView.spinAngle;
    }

    public static boolean isAttached(LoadingImageView loadingImageView) {
        return loadingImageView.attached;
    }

}
