/*
 * Bottom-anchored popup with a close icon and a recharge button. The constructor inflates the
 * layout and configures the window. It then calls initView to find the two views and
 * setupListeners to attach their handlers, and that order is required because the handlers are set
 * on the found views. Close dismisses the popup directly. Recharge forwards to the
 * RechargeListener given through setOnItemClickListener and does not dismiss.
 */
package app.recharge;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veldeza.scb_sj.R;

public class RechargePopupWindow extends PopupWindow {

    public final View contentView;
    public final Context mContext;
    public ImageView mIvClose;
    public TextView rechargeButton;

    public RechargePopupWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        // Because the parent is null, the root's layout params are ignored, and the full-width,
        // wrap-content size passed to super applies.
        contentView = LayoutInflater.from(context).inflate(R.layout.charge_widget_popup_pay, null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.slide_bottom_animation);
        initView();
        setupListeners();
    }

    /**
     * Read at click time by RechargeClickListener. It is null until setOnItemClickListener is
     * called, and in that case a tap only logs.
     */
    public static RechargeListener getOnItemClickListener(RechargePopupWindow popup) {
        return popup.mOnItemClickListener;
    }

    public final void initView() {
        rechargeButton = contentView.findViewById(R.id.tv_recharge);
        mIvClose = contentView.findViewById(R.id.iv_close);
    }

    public final void setupListeners() {
        mIvClose.setOnClickListener(new RechargeCloseListener(this));
        rechargeButton.setOnClickListener(new RechargeClickListener(this));
    }

    public RechargeListener mOnItemClickListener;

    public void setOnItemClickListener(RechargeListener listener) {
        mOnItemClickListener = listener;
    }

    public interface RechargeListener {
        void onRecharge();
    }
}
