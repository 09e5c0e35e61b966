package app.charge.ui;

import android.content.Context;
import android.widget.TextView;

import com.veldeza.scb_sj.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Recolors a single wallet tab title. Only e and m change anything.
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
    public void a(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void e(int index, int totalCount) {
        // e sets the title to text_black.
        titleView.setTextColor(context.getResources().getColor(R.color.text_black));
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void m(int index, int totalCount) {
        // m sets the title to colorPrimary.
        titleView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

    }
}
