/*
 * Self-rescheduling animation step for a LoadingImageView. Each run turns the spin angle by 18
 * degrees, redraws, and posts itself again 50 ms later while the view stays attached: 20 steps,
 * about one second, per full turn.
 */
package app.widget.listener;

import com.veldeza.scb_sj.widget.LoadingImageView;

/**
 * 加载旋转任务
 */
public class LoadingRotateTask implements Runnable {
    //region View引用
    public final LoadingImageView loadingView;
    //endregion

    public LoadingRotateTask(LoadingImageView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        LoadingImageView.setSpinAngle(loadingView, LoadingImageView.getSpinAngle(loadingView) + 18f);
        // Wraps at a full turn: from 342 the angle becomes 360, which is not below 360, so it
        // resets to 0.
        LoadingImageView.setSpinAngle(loadingView, LoadingImageView.getSpinAngle(loadingView) < 360 ? LoadingImageView.getSpinAngle(loadingView) : 0f);
        loadingView.invalidate();
        // Once the view is detached, no further run is posted and the chain ends.
        if (LoadingImageView.isAttached(loadingView)) {
            loadingView.postDelayed(this, 50);
        }
    }
}
