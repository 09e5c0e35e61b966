/*
 * Supplies a CommonNavigator with one colour-changing title per string in mData and an underline
 * that follows each title's edges. setData refills the list and tells the navigator to rebuild.
 * Each title gets a CouponTabClickListener, which fetches the listener and the list through the
 * static getters when it is clicked, so a listener set late still receives clicks. getCount and
 * getTitleView both read mData, so the tab count and the titles come from the same list.
 */
package app.charge.ui;

import android.content.Context;

import com.veldeza.scb_sj.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip built from mData. The tab count always equals the list size.
 */
public class CouponTabAdapter extends CommonNavigatorAdapter {
    /**
     * This stays null until setListener is called.
     */
    public CouponTabSelectListener mListener;
    /**
     * The list is only cleared and refilled, never replaced, so the reference returned by getData
     * remains valid.
     */
    public List<String> mData = new ArrayList<>();

    /**
     * CouponTabClickListener calls this on each click, so it gets whichever listener is set at
     * that moment.
     */
    public static CouponTabSelectListener getListener(CouponTabAdapter adapter) {
        return adapter.mListener;
    }

    /**
     * Returns the live backing list, not a copy, so callers see later setData changes.
     */
    public static List<String> getData(CouponTabAdapter adapter) {
        return adapter.mData;
    }

    @Override
    public int getCount() {
        // With an empty list the navigator shows no tabs.
        return mData.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context);
        // The index must lie in 0..getCount()-1, because mData.get throws for any other value.
        view.setText(mData.get(index));
        // Unselected titles use text_black and the selected title uses colorPrimary, and the view
        // blends between them while the pager scrolls.
        view.setNormalColor(context.getResources().getColor(R.color.text_black));
        view.setSelectedColor(context.getResources().getColor(R.color.colorPrimary));
        // TextView.setTextSize reads 15 as scaled pixels.
        view.setTextSize(15);
        // Each title captures its own index, so a click reports the position it had when it was
        // created.
        view.setOnClickListener(new CouponTabClickListener(this, index));
        return view;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_MATCH_EDGE spans the line across the title's bounds, and the x offset then insets
        // both ends. For example, a 200dp-wide title gets a 200 − 2×45 = 110dp line.
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        indicator.setXOffset(UIUtil.dip2px(context, 45.0));
        // The line is 1dp thick and drawn in colorPrimary, the same colour as the selected title.
        indicator.setLineHeight(UIUtil.dip2px(context, 1.0));
        indicator.setColors(context.getResources().getColor(R.color.colorPrimary));
        return indicator;
    }

    /**
     * The listener can be swapped at any time, because clicks read it afresh.
     */
    public void setListener(CouponTabSelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Copies the entries instead of keeping the caller's list. A null argument throws in addAll
     * after mData has already been cleared.
     */
    public void setData(List<String> data) {
        this.mData.clear();
        this.mData.addAll(data);
        // This runs after the refill, so the navigator recounts and rebuilds the titles with fresh
        // indices.
        notifyDataSetChanged();
    }


    /**
     * Receives the clicked tab's index and title. While no listener is set, clicks are ignored.
     */
    public interface CouponTabSelectListener {
        void onItemSelected(int position, String title);
    }
}
