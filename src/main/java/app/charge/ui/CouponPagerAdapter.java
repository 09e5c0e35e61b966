/*
 * Pager adapter for coupon tabs in which every page is a CouponListFragment: the count follows the
 * title list given to setData, a preset fragment is reused when its slot is non-null, and each
 * returned page gets a Bundle holding its position under FragmentKeys.couponFragmentKey.
 */
package app.charge.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.fragment.keys.FragmentKeys;

import com.veldeza.scb_sj.module.charge.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponPagerAdapter extends FragmentPagerAdapter {

    public List<String> mData = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public CouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if(fragments.size() > position && fragments.get(position) != null) {
            fragment = fragments.get(position);
        } else {
            fragment = new CouponListFragment();
        }

        // Arguments are rebuilt and set on every getItem call, reused fragments included, so each
        // page can read which tab it serves; e.g. position 2 stores 2.
        Bundle bundle = new Bundle();
        bundle.putInt(FragmentKeys.couponFragmentKey, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {}

    public void setData(List<String> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }
}
