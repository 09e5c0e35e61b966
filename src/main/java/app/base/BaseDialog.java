/*
 * Abstract dialog base. The constructor removes the title, gives the window a transparent
 * background and zoom animation, inflates the subclass layout, binds views, then calls initView
 * and initData; clear releases the bindings.
 */
package app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.appcompat.app.AppCompatDialog;

import com.veldeza.scb_sj.R;

public  abstract class BaseDialog extends AppCompatDialog {

    public  final Unbinder unbinder ;

    public BaseDialog(Context context) {
        super(context);
        setupWindow();
        // getLayoutId, initView and initData run inside this constructor, before any subclass
        // field initialisers, so overrides must not depend on those fields.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }
    public final void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setWindowAnimations(R.style.customStyleZoom);
        }
    }
    public void initView(){
    }
    public void initData(){
    }

    public abstract int getLayoutId();

    public void clear() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
