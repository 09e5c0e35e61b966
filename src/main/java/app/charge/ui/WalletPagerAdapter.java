/*
 * Fragment pager for the wallet screen, sized by the WalletIndicatorItem list passed to setData,
 * the same item type the tab strip uses. Pages come from the fragments list when that slot holds
 * one; otherwise RechargeFragment is created for position 0 and DealRecordFragment for position 1.
 */
package app.charge.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.util.LogUtils;

import com.veldeza.scb_sj.module.charge.fragment.DealRecordFragment;
import com.veldeza.scb_sj.module.charge.fragment.RechargeFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletPagerAdapter extends FragmentPagerAdapter {
    public List<WalletIndicatorAdapter.WalletIndicatorItem> mData = new ArrayList<>();
    /**
     * Preset pages by position; leaving it empty makes getItem create every page.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public WalletPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // A null slot or a list shorter than the position falls through to creating a fragment,
        // which is not saved back into fragments.
        if(fragments.size() > position && fragments.get(position)!=null) {
            fragment = fragments.get(position);
        } else {
            switch (position) {
                case 0:
                    fragment = new RechargeFragment();
                    break;
                case 1:
                    fragment = new DealRecordFragment();
                    break;
                default:
                    // Any position above 1 logs an error and getItem returns null.
                    LogUtils.error("创建fragment出错了");
            }
        }

        return fragment;
    }

    /**
     * Empty override replaces the base handling, so pages moving out of range are not detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {}

    public void setData(List<WalletIndicatorAdapter.WalletIndicatorItem> mData) {
        // Items are copied into the adapter's own list before the change is announced.
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }
}
