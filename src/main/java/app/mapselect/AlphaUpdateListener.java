/*
 * Animation update listener that passes each frame's animated value to
 * DimmingPopupController.setAlpha for its controller.
 */
package app.mapselect;

import android.animation.ValueAnimator;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DimmingPopupController controller;

    public AlphaUpdateListener(DimmingPopupController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Works only with a Float-valued animator. Any other value type fails the cast with
        // ClassCastException.
        float alpha = (float) animation.getAnimatedValue();
        DimmingPopupController.setAlpha(controller, alpha);
    }
}
