/*
 * Writes each float from a ValueAnimator to the activity's window alpha. BaseActivity uses it for
 * the animation back to full opacity.
 */
package app.base;

import android.animation.ValueAnimator;

public class AlphaBrightListener implements ValueAnimator.AnimatorUpdateListener{
    public final BaseActivity activity;
    public AlphaBrightListener(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        activity.setWindowAlpha(alpha);
    }
}
