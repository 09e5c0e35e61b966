/*
 * Created by WalletIndicatorAdapter.getTitleView for each tab, with that tab's inflated title
 * TextView and context; colours are read from resources on every selection callback, and the
 * adapter reference is held but not read here.
 */
package app.charge.ui;

import android.content.Context;
import android.widget.TextView;

import com.veldeza.scb_sj.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Recolors a single wallet tab title. Only onDeselected and onSelected change anything.
 */
public class IndicatorTitleChangeListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final WalletIndicatorAdapter adapter;
    public final TextView titleView;
    public final Context context;

    public IndicatorTitleChangeListener(WalletIndicatorAdapter adapter, TextView titleView, Context context) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.context = context;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // onDeselected sets the title to text_black.
        titleView.setTextColor(context.getResources().getColor(R.color.text_black));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        // onSelected sets the title to colorPrimary.
        titleView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

    }
}
