/*
 * Abstract base for activities. onCreate pushes the activity onto a shared stack, optionally lays
 * it out full screen, inflates the subclass layout, binds views with ButterKnife and colours the
 * status bar. It then runs the listener, data and presenter hooks in that order, and onDestroy
 * pops the activity again. The class also holds two 200 ms window-alpha animators, one dimming to
 * 0.6 and one restoring 1.0, which exist only after initAnimators runs.
 */
package app.base;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldeza.scb_sj.R;

import app.storage.ActivityStackManager;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public Context mContext;
    public Activity mActivity;
    public Unbinder unbinder;
    public final float DIM_ALPHA = 0.6f;
    public final int ANIM_DURATION = 200; // 动画时长设为200ms
    public ValueAnimator showAnimator;  // 显示动画
    public ValueAnimator hideAnimator;  // 隐藏动画


    /**
     * 设置窗口透明度
     */
    public void setWindowAlpha(float alpha) {
        // setAttributes has to be called for the changed alpha to reach the window; writing the
        // field alone does not apply it.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }


    public void initAnimators() {
        // 显示动画：从 1.0f 变为 DIM_ALPHA
        showAnimator = ValueAnimator.ofFloat(1.0f, DIM_ALPHA);
        showAnimator.setDuration(ANIM_DURATION);
        showAnimator.addUpdateListener(new AlphaDimListener(this));
        // 隐藏动画：从 DIM_ALPHA 恢复到 1.0f
        hideAnimator = ValueAnimator.ofFloat(DIM_ALPHA, 1.0f);
        hideAnimator.setDuration(ANIM_DURATION);
        hideAnimator.addUpdateListener(new AlphaBrightListener(this));
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initPresenter();

    public void initListeners() {
    }

    public boolean isFullScreen(){
        return false ;
    }

    public void initStatusBar(){
        com.jaeger.library.StatusBarUtil.setColor(this,
                androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary),
                0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity到堆栈
        ActivityStackManager.getManager().push(this);

        // Only for full-screen subclasses on API 21 or later: content is laid out under a
        // transparent status bar, with stable insets.
        if (isFullScreen()&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(getLayoutId());
        // Binding must follow setContentView so the views exist; BaseMvpActivity unbinds it on
        // destroy.
        unbinder = ButterKnife.bind(this);
        // 设置状态栏颜色
        initStatusBar();
        //实例化全局上下文
        mContext = this ;
        mActivity = this ;
        // The hooks run after binding and after mContext and mActivity are set, so subclasses may
        // use both there.
        initListeners();
        initData(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onDestroy() {
        // 结束Activity从堆栈
        ActivityStackManager.getManager().pop(this);
        super.onDestroy();
    }

}
