/*
 * Writes each float from a ValueAnimator to the activity's window alpha. BaseActivity uses it for
 * the dimming animation, 1.0 down to 0.6.
 */
package app.base;

import android.animation.ValueAnimator;

public class AlphaDimListener implements ValueAnimator.AnimatorUpdateListener{
    public final BaseActivity activity;
    public AlphaDimListener(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        activity.setWindowAlpha(alpha);
    }
}
