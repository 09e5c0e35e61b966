/*
 * Paints a filled water surface: each draw builds one closed path per layer from the bottom-left
 * corner along a sine curve to the bottom-right corner. The behind layer is drawn first with a
 * phase offset, then the front layer over it, both reusing one Path. Each setter stores its value
 * and calls invalidate, so changing a ratio repaints with the new level or shift.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws two sine waves filling the view from the bottom up to the water level: the front wave
 * over a behind wave shifted by a quarter length. WaveAnimator moves the ratios below.
 */
public class WaveView extends View {

    public static final float DEFAULT_AMPLITUDE_RATIO = 0.05f;
    public static final float DEFAULT_WATER_LEVEL_RATIO = 0.5f;

    public final Paint mFrontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mBehindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path mPath = new Path();

    /**
     * Both default colours carry partial alpha in the top byte, so where the layers overlap the
     * behind wave shows through the front one.
     */
    public int mFrontWaveColor = 0x8840B4FF;
    public int mBehindWaveColor = 0x4440B4FF;

    /**
     * Share of the height the wave rises to, from 0 to 1.
     */
    public float mWaterLevelRatio = DEFAULT_WATER_LEVEL_RATIO;
    /**
     * Horizontal shift as a share of one wave length, from 0 to 1.
     */
    public float mWaveShiftRatio = 0f;
    /**
     * Wave height as a share of the view height.
     */
    public float mAmplitudeRatio = DEFAULT_AMPLITUDE_RATIO;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFrontPaint.setStyle(Paint.Style.FILL);
        mBehindPaint.setStyle(Paint.Style.FILL);
    }

    public void setWaveColors(int frontWaveColor, int behindWaveColor) {
        this.mFrontWaveColor = frontWaveColor;
        this.mBehindWaveColor = behindWaveColor;
        invalidate();
    }

    // The two setters below are called by name by WaveAnimator's ObjectAnimators.
    public void setWaterLevelRatio(float waterLevelRatio) {
        this.mWaterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.mWaveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Skips drawing before the view has a size; a zero width would also make the angular step
        // in drawWave infinite.
        if (width == 0 || height == 0) {
            return;
        }
        mBehindPaint.setColor(mBehindWaveColor);
        mFrontPaint.setColor(mFrontWaveColor);
        // Adding 0.25 moves the behind wave a quarter of a wave length, so the two crests never
        // line up.
        drawWave(canvas, width, height, mWaveShiftRatio + 0.25f, mBehindPaint);
        drawWave(canvas, width, height, mWaveShiftRatio, mFrontPaint);
    }

    public final void drawWave(Canvas canvas, int width, int height, float shift, Paint paint) {
        float amplitude = height * mAmplitudeRatio;
        // Canvas y grows downward, so a level ratio of 0.5 on a height of 400 puts the mean line
        // at 400*(1-0.5)=200.
        float level = height * (1f - mWaterLevelRatio);
        // One full sine period spans the view width.
        double angular = 2 * Math.PI / width;
        mPath.reset();
        // Starting at the bottom-left and ending at the bottom-right makes the closed path fill
        // everything below the curve.
        mPath.moveTo(0, height);
        for (int x = 0; x <= width; x++) {
            // With height 400 and amplitude ratio 0.05 the curve swings 20 pixels above and below
            // the level; the curve is sampled at every whole pixel x.
            float y = (float) (level + amplitude * Math.sin(angular * x + 2 * Math.PI * shift));
            mPath.lineTo(x, y);
        }
        mPath.lineTo(width, height);
        mPath.close();
        canvas.drawPath(mPath, paint);
    }
}
