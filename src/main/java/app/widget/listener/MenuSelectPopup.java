/*
 * Full-width drop-down PopupWindow that lists strings in a RecyclerView over a background view
 * that fades in on show and out on dismiss. The constructor inflates the layout and calls initView
 * to build the list and animations. Only after that does bindListeners attach the item and
 * background handlers, because both need the adapter and background view to exist. setData copies
 * strings into mData and refreshes the adapter. A chosen item is reported through
 * MenuSelectListener, and the popup then closes.
 */
package app.widget.listener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.adapter.MenuSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuSelectPopup extends PopupWindow {

    //region 属性
    public List<String> mData = new ArrayList<>();
    //endregion

    public final Context mContext;

    public final View mContentView;
    public RecyclerView mRecyclerView;
    public MenuSelectListAdapter mAdapter;

    //背景View
    public View mBackgroundView;

    //显示和隐藏背景动画
    public AlphaAnimation mShowAnimation;
    public AlphaAnimation mDismissAnimation;

    //回调菜单入口
    public MenuSelectListener mOnItemClickListener;

    public MenuSelectPopup(Context context) {
        // The width fills the parent and the height wraps the content; on Android 7.0,
        // showAsDropDown(View) replaces the height.
        super(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.widget_popup_pull_down, null);
        setContentView(mContentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A focusable popup takes key events, so the back key closes it.
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.slide_top_animation);
        //绑定控件视图
        initView();
        //绑定事件
        bindListeners();
    }
    //region 属性获取器
    public static MenuSelectListener getOnItemClickListener(MenuSelectPopup popup) {
        return popup.mOnItemClickListener;
    }

    /**
     * This returns mData itself, not a copy.
     */
    public static List<String> getData(MenuSelectPopup popup) {
        return popup.mData;
    }
    //endregion

    //region 方法
    public final void refreshAdapter() {
        mAdapter.setNewData(mData);
    }

    public final void initRecyclerView() {
        mRecyclerView = mContentView.findViewById(R.id.recycler_view);
        //设置Adapter
        mAdapter = new MenuSelectListAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     *  隐藏菜单
     *  添加菜单出入动画效果
     */
    @Override
    public void dismiss() {
        // The window closes first and the background fade-out starts afterwards.
        super.dismiss();
        //菜单背景色消失
        mBackgroundView.startAnimation(mDismissAnimation);
    }

    public final void initView() {
        initRecyclerView();
        mBackgroundView = mContentView.findViewById(R.id.v_bg);

        //菜单背景色
        mShowAnimation = new AlphaAnimation(0f, 1f);
        // The fade-in runs for 300 ms and the fade-out for only 30 ms.
        mShowAnimation.setDuration(300L);
        mDismissAnimation = new AlphaAnimation(1f, 0f);
        mDismissAnimation.setDuration(30L);
    }

    /**
     *  设置数据源，刷新列表
     *
     * @param list 数据源
     */
    public void setData(List<String> list) {
        // Copies the caller's list, so later changes to the argument do not reach the popup;
        // passing getData's own list would clear it first and leave the menu empty.
        mData.clear();
        mData.addAll(list);
        refreshAdapter();
    }

    /**
     *  在某个控件下方显示
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        //设置背景颜色动画
        mBackgroundView.startAnimation(mShowAnimation);
    }

    public final void bindListeners() {
        mAdapter.setOnItemClickListener(new MenuItemClickListener(this));
        mBackgroundView.setOnClickListener(new DismissClickListener(this));
    }
    //endregion

    //region 设置器
    public void setOnItemClickListener(MenuSelectListener menuSelectListener) {
        mOnItemClickListener = menuSelectListener;
    }
    //endregion

    //region 内部类（成员）
    public interface MenuSelectListener {
        void onMenuSelected(String text, int position);
    }
    //endregion

    @Override
    public void showAsDropDown(View anchor) {
        //适配 android 7.0 显示的位置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height becomes the space below the anchor's visible bottom, for example 1920 - 400 =
            // 1520 px; it persists for later shows.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }
}
