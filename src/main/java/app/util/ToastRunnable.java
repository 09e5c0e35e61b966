/*
 * Shows a new toast with the given text and duration after cancelling the previous one held in
 * ToastUtils. The message view of the new toast takes the shared text color, size, gravity and
 * offsets only when they differ from their unset markers. ToastUtils.applyStyle then runs on the
 * view, and the toast is shown.
 */
package app.util;

import android.annotation.SuppressLint;
import android.widget.TextView;

public final class ToastRunnable implements Runnable {
    public final CharSequence text;
    public final int duration;

    public ToastRunnable(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @SuppressLint("ShowToast")
    @Override
    public void run() {
        ToastUtils.cancel();
        ToastUtils.setToast(ToastUtils.ViewFactory.createView(AppContext.getContext(), text, duration));
        // The view built by ViewFactory has to contain a TextView with android.R.id.message,
        // because the styling below uses it.
        TextView mTextView = ((TextView) ToastUtils.toast.getView().findViewById(android.R.id.message));
        // Color and size are overridden only when set away from COLOR_DEFAULT and -1.
        if (ToastUtils.textColor != ToastUtils.COLOR_DEFAULT) {
            mTextView.setTextColor(ToastUtils.textColor);
        }
        if (ToastUtils.getTextSize() != -1) {
            mTextView.setTextSize(ToastUtils.getTextSize());
        }

        // Gravity is applied as soon as any one of the three values is set, so the others are
        // passed as they are, even when they are -1.
        if (ToastUtils.gravity != -1 || ToastUtils.xOffset != -1 || ToastUtils.yOffset != -1) {
            ToastUtils.toast.setGravity(ToastUtils.gravity, ToastUtils.xOffset, ToastUtils.yOffset);
        }

        ToastUtils.applyStyle(mTextView);

        ToastUtils.toast.show();
    }
}
