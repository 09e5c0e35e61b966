/*
 * Fixed list of two wallet tab entries, each holding a title and an icon, built once in the
 * constructor.
 */
package app.charge.listener;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.module.charge.activity.WalletActivity;

import app.charge.ui.WalletIndicatorAdapter;

import java.util.ArrayList;

public class WalletTabList extends ArrayList<WalletIndicatorAdapter.WalletIndicatorItem> {

    public final WalletActivity activity;

    public WalletTabList(WalletActivity activity) {
        this.activity = activity;
        // Insertion order sets the positions: the ic_wallet entry is position 0 and the
        // ic_deal_record entry is position 1.
        add(new WalletIndicatorAdapter.WalletIndicatorItem("充值余额", R.drawable.ic_wallet));
        add(new WalletIndicatorAdapter.WalletIndicatorItem("交易记录", R.drawable.ic_deal_record));
    }
}
