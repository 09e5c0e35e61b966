/*
 * Builds a single AnimatorSet in the constructor from two ObjectAnimators on the WaveView: a
 * repeating linear shift and a one-time decelerating change of the water level. start and cancel
 * only forward to that set, so each start replays the same two animators. The level range is fixed
 * when the object is built.
 */
package app.main.core.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.veldeza.scb_sj.widget.WaveView;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a WaveView: the wave shifts sideways forever while the water level rises once from
 * fromLevel to toLevel. start() runs it again from the beginning; cancel() stops it where it is.
 */
public class WaveAnimator {

    public final WaveView mWaveView;
    public final float mFromLevel;
    public final float mToLevel;
    public AnimatorSet mAnimatorSet;

    /**
     * Rises from an empty view to half full.
     */
    public WaveAnimator(WaveView waveView) {
        this(waveView, 0f, WaveView.DEFAULT_WATER_LEVEL_RATIO);
    }

    public WaveAnimator(WaveView waveView, float fromLevel, float toLevel) {
        this.mWaveView = waveView;
        this.mFromLevel = fromLevel;
        this.mToLevel = toLevel;
        // This runs last so the level animator captures the from and to values stored just above.
        initAnimation();
    }

    public final void initAnimation() {
        List<Animator> animators = new ArrayList<>();

        // ObjectAnimator looks up the setWaveShiftRatio setter on WaveView by this property name,
        // so that setter must keep the name.
        ObjectAnimator shiftAnim = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f);
        // With an infinite repeat the set never finishes on its own, and only cancel stops the
        // shift.
        shiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        // One pass from 0 to 1 takes 1000 ms at constant speed and then restarts at 0.
        shiftAnim.setDuration(1000);
        shiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(shiftAnim);

        // This works through the setWaterLevelRatio setter, found by name in the same way as the
        // shift.
        ObjectAnimator levelAnim = ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", mFromLevel, mToLevel);
        levelAnim.setDuration(10000);
        // The decelerate curve front-loads the rise. For example, going from 0 to 0.5, after 5000
        // ms of the 10000 the level is already at 0.375, since 1 − (1 − 0.5)² = 0.75 of the way.
        levelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(levelAnim);

        // This creates a new set on every call, replacing the one that start and cancel use.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void start() {
        mAnimatorSet.start();
    }

    public void cancel() {
        mAnimatorSet.cancel();
    }
}
