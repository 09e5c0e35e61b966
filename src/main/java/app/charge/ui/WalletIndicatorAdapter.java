/*
 * Builds the wallet screen's tab strip for MagicIndicator's CommonNavigator: one tab per
 * WalletIndicatorItem given to setData, each inflated from a layout showing an icon, a title and a
 * leading divider. Each tab gets an IndicatorTitleChangeListener for recolouring and a
 * WalletIndicatorClickListener that reports taps to the optional WalletIndicatorListener set
 * through setListener.
 */
package app.charge.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldeza.scb_sj.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class WalletIndicatorAdapter extends CommonNavigatorAdapter {
    public WalletIndicatorListener mListener;
    public List<WalletIndicatorItem> mData = new ArrayList<>();

    /**
     * Used by WalletIndicatorClickListener to read the listener at click time, so a listener set
     * after the tabs were built still receives taps.
     */
    public static WalletIndicatorListener getListener(WalletIndicatorAdapter adapter) {
        return adapter.mListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView indicator = new CommonPagerTitleView(context);
        WalletIndicatorItem item = mData.get(index);
        //自定义布局
        View view = LayoutInflater.from(context).inflate(R.layout.charge_item_wallet_indicator, null);
        ImageView iconView = view.findViewById(R.id.v_image);
        TextView titleView = view.findViewById(R.id.tv_title);
        View dividerView = view.findViewById(R.id.v_divider);
        // The divider separates a tab from the one before it, so it is hidden on the first tab;
        // e.g. with three items, tabs 1 and 2 show it.
        dividerView.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        iconView.setImageResource(item.getResId());
        titleView.setText(item.getTitle());

        indicator.setContentView(view);
        // The listener gets this tab's own title view, so each tab recolours only itself.
        indicator.setOnPagerTitleChangeListener(new IndicatorTitleChangeListener(this, titleView, context));
        indicator.setOnClickListener(new WalletIndicatorClickListener(this, index, item));
        return indicator;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null supplies no IPagerIndicator, so the selected tab is marked only by its
        // title colour.
        return null;
    }

    public void setListener(WalletIndicatorListener mListener) {
        this.mListener = mListener;
    }
    public void setData(List<WalletIndicatorItem> data) {
        this.mData.clear();
        this.mData.addAll(data);
        // Copies the items and tells the navigator the data changed so it can rebuild the tabs
        // from the new list.
        notifyDataSetChanged();
    }

    /**
     * Callback for tab taps, given the tab index and its item.
     */
    public interface WalletIndicatorListener {
        void onWalletSelected(int position, WalletIndicatorItem item);
    }

    /**
     * Holder of a tab's title text and icon drawable resource id; the no-arg constructor leaves
     * the title null and resId 0.
     */
    public static class WalletIndicatorItem{
        public int resId;
        public String mTitle;
        public WalletIndicatorItem(){}
        public WalletIndicatorItem(String title, int resId){
            this.mTitle=title;
            this.resId=resId;
        }
        public int getResId() {
            return resId;
        }

        public String getTitle() {
            return mTitle;
        }

        @Override
        public String toString() {
            return "CustomData{" +
                    "mTitle='" + mTitle + '\'' +
                    ", resId=" + resId +
                    '}';
        }
    }
}
